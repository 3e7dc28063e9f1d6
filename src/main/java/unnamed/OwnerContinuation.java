package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public OwnerContinuation(SuspendOwner $receiver, ContinuationHandle $completion) {
        this.this$0 = $receiver;
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
