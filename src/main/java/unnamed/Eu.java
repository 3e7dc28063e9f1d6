package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class Eu extends EH implements Function1 {
   public Eu(Object receiver) {
      super(1, receiver, Ob.class, "setFocusableWindowState", "setFocusableWindowState(Z)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      boolean focusable = (Boolean)value;
      ((Ob)this.receiver).setFocusableWindowState(focusable);
      return Unit.INSTANCE;
   }
}
