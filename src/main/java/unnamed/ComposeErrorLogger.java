package unnamed;

public final class ComposeErrorLogger implements ErrorHandler2 {
    public static final ComposeErrorLogger INSTANCE = new ComposeErrorLogger();

    @Override
    public final void handle(Throwable th) {
        AppLog.INSTANCE.error("Error caught by compose: " + th.getMessage());
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
