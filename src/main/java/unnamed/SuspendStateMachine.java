/*
 * Continuation frame for TaskOwner.execute, whose spilled fields keep values across a suspension.
 * On resume, invokeSuspend stores the result, sets the top bit of flags and calls execute again
 * with this frame as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine extends ContinuationImpl {
    public int spilledInt;
    public Function1 spilledBlock;
    public TaskOwner spilledOwner;
    public Object result;
    public final TaskOwner owner;
    public int flags;

    public SuspendStateMachine(TaskOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return TaskOwner.execute(owner, 0, null, this);
    }
}
