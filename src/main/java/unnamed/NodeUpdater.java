package unnamed;

/** The updater of the node just started or used. */
public final class NodeUpdater {
    public final androidx.compose.runtime.Composer composer;

    public NodeUpdater(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
