/*
 * Window exception handler that logs a Compose error's message, then rethrows the same throwable.
 */
package unnamed;

import androidx.compose.ui.window.WindowExceptionHandler;

public final class ComposeErrorLogger implements WindowExceptionHandler {
    public static final ComposeErrorLogger INSTANCE = new ComposeErrorLogger();

    @Override
    public final void onException(Throwable th) {
        AppLog.INSTANCE.error("Error caught by compose: " + th.getMessage());
        // sneakyThrow always throws, so this outer throw is never reached; it only satisfies the
        // compiler.
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
