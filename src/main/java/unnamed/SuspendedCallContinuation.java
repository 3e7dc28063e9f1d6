/*
 * Coroutine continuation for SuspendingService.call that saves the resumed value and re-enters
 * call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public final SuspendingService service;
    public Object result;
    public PendingRequest cont;
    public int label;

    public SuspendedCallContinuation(final SuspendingService service, final Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering call with a null request and itself as
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.call((PendingRequest) null, (Continuation) this);
    }
}
