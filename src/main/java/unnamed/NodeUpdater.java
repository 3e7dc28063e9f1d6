package unnamed;

/** The updater of the node just started or used. */
public class NodeUpdater {
    public final androidx.compose.runtime.Composer composer;

    public NodeUpdater(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /** Hands the value to the node when it is new or changed. */
    public static void set(Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        Updater.set(composer, value, setter);
    }
}
