/*
 * Callback that records a copy_url clicked_ok tracking event, then runs the wrapped callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CopyUrlOkAction extends Lambda implements Function0 {
    public final Function0 callback;

    public CopyUrlOkAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tracking runs first, so the event is recorded even if the callback throws.
        EventTracking.tracker.track("copy_url", "clicked_ok");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
