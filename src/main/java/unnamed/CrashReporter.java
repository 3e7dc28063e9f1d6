package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

public final class CrashReporter implements ValueConsumer {
    public volatile List ignoredExceptions = CollectionUtils.listOf(new ClassReference[]{ClassReferences.of(IOException.class), ClassReferences.of(SocketException.class), ClassReferences.of(InterruptedIOException.class), ClassReferences.of(InterruptedException.class), ClassReferences.of(TimeoutException.class), ClassReferences.of(RejectedExecutionException.class)});

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof UndeliveredException) {
            UndeliveredException undelivered = (UndeliveredException) th;
            Throwable cause = undelivered.getCause();
            if (cause != null ? ExceptionMatcher.matchesAny(cause, this.ignoredExceptions) : false) {
                Dispatchers2 dispatchers2 = Dispatchers2.INSTANCE;
                EventLog.INSTANCE.log("error", "undelivered_exception", undelivered.getCause().getMessage());
                ExceptionUtil.reportDefault(dispatchers2, (Throwable) undelivered, false, 2, (Object) null);
                return;
            }
        }
        Dispatchers2 dispatchers22 = Dispatchers2.INSTANCE;
        EventLog.INSTANCE.log("error", "uncaught_exception", th.getMessage());
        ExceptionUtil.reportDefault(dispatchers22, th, false, 2, (Object) null);
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
