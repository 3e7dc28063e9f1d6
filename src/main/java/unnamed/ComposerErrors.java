package unnamed;

public abstract class ComposerErrors {
    public static final void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
