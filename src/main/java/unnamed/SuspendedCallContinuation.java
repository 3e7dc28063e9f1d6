package unnamed;

public final class SuspendedCallContinuation extends ContinuationBase {
    public final SuspendingService this$0;
    public Object result;
    public PendingRequest cont;
    public int label;

    public SuspendedCallContinuation(final SuspendingService this$0, final ContinuationRef completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call((PendingRequest) null, (ContinuationRef) this);
    }
}
