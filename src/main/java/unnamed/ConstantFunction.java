/*
 * Function1 that returns the captured Session on every call; the argument is only cast to U4, so
 * other types throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ConstantFunction extends Lambda implements Function1 {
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
