package unnamed;

public abstract class GroupStarts {
    /** Starts three groups in order. */
    public static final void start(ComposerImpl composer, int first, int second, int third) {
        composer.startReplaceableGroup(first);
        composer.startReplaceableGroup(second);
        composer.startReplaceableGroup(third);
    }
}
