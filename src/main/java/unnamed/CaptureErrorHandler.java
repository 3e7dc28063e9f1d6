package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Records a capture failure on the controller; the retry follows. */
public final class CaptureErrorHandler extends Lambda implements Function1 {
    public final CaptureController controller;

    public CaptureErrorHandler(CaptureController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object error) {
        AppLog.INSTANCE.logError("Capture failed", (Throwable) error);
        controller.lastError = (Throwable) error;
        controller.failures++;
        return Unit.INSTANCE;
    }
}
