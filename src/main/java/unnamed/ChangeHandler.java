package unnamed;

public final class ChangeHandler extends LambdaBase implements UnaryFunction {
    public static final ChangeHandler INSTANCE = new ChangeHandler();

    public ChangeHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Change change = (Change) p1;
        return UnitValue.INSTANCE;
    }
}
