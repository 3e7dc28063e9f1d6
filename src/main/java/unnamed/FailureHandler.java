package unnamed;

public final class FailureHandler extends LambdaBase implements ComposableContent2 {
    public final DeviceScanner target;

    public FailureHandler(final DeviceScanner target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable error = (Throwable) o;
        String message = error.getMessage();
        if (message == null) {
            message = "";
        }
        this.target.reportError(new ErrorInfo(DevicesError.FAILED, message));
        this.target.setStatus(LoadStatus.Failed);
        return UnitResult.INSTANCE;
    }
}
