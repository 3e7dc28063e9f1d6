/*
 * Zero-argument lambda that, when run, reports the captured throwable to AppLog with the flag set
 * to false and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReportThrowable extends Lambda implements Function0 {
    public final Throwable error;

    public ReportThrowable(Throwable error) {
        super(0);
        this.error = error;
    }

    @Override
    public final Object invoke() {
        AppLog.INSTANCE.report(this.error, false);
        return Unit.INSTANCE;
    }
}
