package unnamed;

public final class DisableAction extends LambdaBase implements ComposableContent2 {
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
