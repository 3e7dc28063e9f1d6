/*
 * Error callback that reports a throwable to the scanner as a devices error with its message, then
 * sets the scanner's status to Failed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class FailureHandler extends Lambda implements Function1 {
    public final DeviceScanner target;

    public FailureHandler(final DeviceScanner target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable error = (Throwable) o;
        String message = error.getMessage();
        // A null message becomes an empty string before ErrorInfo is built.
        if (message == null) {
            message = "";
        }
        this.target.reportError(new ErrorInfo(DevicesError.INSTANCE, message));
        this.target.setStatus(LoadStatus.Failed);
        return Unit.INSTANCE;
    }
}
