package unnamed;

import androidx.compose.ui.window.WindowExceptionHandler;

/** Handles an exception thrown in a window's composition (Compose's window exception handler). */
public interface ErrorHandler2 extends WindowExceptionHandler {
    void handle(Throwable th);

    @Override
    default void onException(Throwable throwable) {
        handle(throwable);
    }
}
