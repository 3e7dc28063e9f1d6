package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeWithArgument extends n10 implements Function0 {
   public final oH action;
   public final PainterResource argument;

   public InvokeWithArgument(oH action, PainterResource argument) {
      super(0);
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      this.action.invoke(this.argument);
      return Ei1.a;
   }
}
