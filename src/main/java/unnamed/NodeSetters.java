package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class NodeSetters {
    /** Sets the node's measure policy, density, layout direction and view configuration, then hands on its updater. */
    public static final NodeUpdater setAll(Composer c1, Object policy, Function2 policySetter, Composer c2, Object density, Function2 densitySetter,
                                           Composer c3, Object direction, Function2 directionSetter, Composer c4, Object configuration,
                                           Function2 configurationSetter, ComposerImpl composer, Composer same) {
        Updater.set(c1, policy, policySetter);
        Updater.set(c2, density, densitySetter);
        Updater.set(c3, direction, directionSetter);
        return NodeUpdates.setAndUpdate(c4, configuration, configurationSetter, composer, same);
    }
}
