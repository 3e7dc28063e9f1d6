package unnamed;

public abstract class GroupEnds {
    /** Ends four groups in order; true ends a node. */
    public static final void endGroups(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
