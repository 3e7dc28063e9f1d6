/*
 * Zero-argument function that binds a DeviceOption to a one-argument action; each invoke calls
 * action with that same argument, discards its result and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InvokeWithArgument extends Lambda implements Function0 {
   public final Function1 action;
   public final DeviceOption argument;

   public InvokeWithArgument(Function1 action, DeviceOption argument) {
      super(0);
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      this.action.invoke(this.argument);
      return Unit.INSTANCE;
   }
}
