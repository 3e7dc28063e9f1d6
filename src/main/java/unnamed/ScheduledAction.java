package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScheduledAction extends LambdaBase implements Function0 {
    public final ComposableContent2 $action;

    public ScheduledAction(final ComposableContent2 $action) {
        super(0);
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke(TriggerEvent.INSTANCE);
        return UnitResult.INSTANCE;
    }
}
