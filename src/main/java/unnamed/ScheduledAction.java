/*
 * Zero-argument lambda that passes the TriggerEvent singleton to the wrapped function on each call
 * and returns Unit, discarding that function's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ScheduledAction extends Lambda implements Function0 {
    public final Function1 action;

    public ScheduledAction(final Function1 action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(TriggerEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
