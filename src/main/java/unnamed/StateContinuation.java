package unnamed;

public final class StateContinuation extends Bi {
   public StateHolder holder;
   public mk scope;
   public Object result;
   public final StateHolder owner;
   public int label;

   public StateContinuation(StateHolder owner, Ai continuation) {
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
