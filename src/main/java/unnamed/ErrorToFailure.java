package unnamed;

public final class ErrorToFailure extends LambdaBase implements ComposableContent2 {
    public static final ErrorToFailure INSTANCE = new ErrorToFailure();

    public ErrorToFailure() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return CompletableTask.assemble(new FailedTask((Throwable) p1));
    }
}
