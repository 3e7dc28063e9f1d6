package unnamed;

public final class ConstantFunction extends n10 implements oH {
   public final Session value;

   public ConstantFunction(Session value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      U4 ignored = (U4)argument;
      return this.value;
   }
}
