package unnamed;

public final class DisposeOnCancel extends LambdaBase implements ComposableContent2 {
    public final DisposableResource disposable;

    public DisposeOnCancel(DisposableResource disposableResource) {
        super(1);
        this.disposable = disposableResource;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.disposable.dispose();
        return UnitValue.INSTANCE;
    }
}
