package unnamed;

public final class EmptyStateBase extends StateBase {
    public static final EmptyStateBase INSTANCE = new EmptyStateBase();

    public EmptyStateBase() {
        super(null);
    }
}
