package unnamed;

public final class SetBooleanFunction extends BoundReference implements ComposableContent2 {
    public SetBooleanFunction(Object receiver) {
        super(1, receiver, SettableValue.class, "set", "set(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        ((SettableValue) this.receiver).set(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
