/*
 * Handles throwables passed to it as an RxJava Consumer. An UndeliverableException whose cause
 * matches the ignoredExceptions list is logged and swallowed; anything else is logged and then
 * rethrown unchecked.
 */
package unnamed;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

public final class RxErrorHandler implements Consumer {
    /**
     * Exception classes whose undelivered causes are only logged; the field is volatile, so other
     * threads see a replaced list.
     */
    public volatile List ignoredExceptions = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(IOException.class), Reflection.getOrCreateKotlinClass(SocketException.class), Reflection.getOrCreateKotlinClass(InterruptedIOException.class), Reflection.getOrCreateKotlinClass(InterruptedException.class), Reflection.getOrCreateKotlinClass(TimeoutException.class), Reflection.getOrCreateKotlinClass(RejectedExecutionException.class)});

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof UndeliverableException) {
            UndeliverableException undelivered = (UndeliverableException) th;
            Throwable cause = undelivered.getCause();
            // A null cause counts as no match and falls through to the rethrow path.
            if (cause != null ? ExceptionMatcher.matchesAny(cause, this.ignoredExceptions) : false) {
                EventLog.INSTANCE.log("error", "undelivered_exception", undelivered.getCause().getMessage());
                // Logs the wrapping UndeliverableException, not just its cause.
                ExceptionUtil.logException(AppLog.INSTANCE, undelivered, false, 2, null);
                return;
            }
        }
        EventLog.INSTANCE.log("error", "uncaught_exception", th.getMessage());
        ExceptionUtil.logException(AppLog.INSTANCE, th, false, 2, null);
        // sneakyThrow never returns; the outer throw only lets the compiler see that the method
        // ends here.
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without a throws
        // clause.
        throw (T) thrown;
    }
}
