package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class NodeUpdates {
    /** Sets the last value of the node, then hands on its updater. */
    public static final NodeUpdater setAndUpdate(Composer composer, Object value, Function2 setter, ComposerImpl composerImpl, Composer same) {
        Updater.set(composer, value, setter);
        return new NodeUpdater(composerImpl.real);
    }
}
