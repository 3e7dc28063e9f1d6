package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class DisableAction extends Lambda implements Function1 {
    public static final DisableAction INSTANCE = new DisableAction();

    public DisableAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        SwitchState state = (SwitchState) object;
        if (state.isOn()) {
            state.setOn(false);
        }
        return Unit.INSTANCE;
    }
}
