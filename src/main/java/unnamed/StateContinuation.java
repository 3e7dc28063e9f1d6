/*
 * Continuation that resumes StateHolder.run. invokeSuspend stores the resumed result and sets the
 * sign bit of label, so run can tell a resumption from a fresh call. It then re-enters run with
 * itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class StateContinuation extends ContinuationImpl {
   public StateHolder holder;
   public CoroutineScope scope;
   public Object result;
   public final StateHolder owner;
   public int label;

   public StateContinuation(StateHolder owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
