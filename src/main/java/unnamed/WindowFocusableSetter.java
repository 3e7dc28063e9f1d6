/*
 * Function reference that applies a Boolean argument to setFocusableWindowState on the Window it
 * was bound to, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import java.awt.Window;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class WindowFocusableSetter extends FunctionReferenceImpl implements Function1 {
   public WindowFocusableSetter(Object receiver) {
      super(1, receiver, Window.class, "setFocusableWindowState", "setFocusableWindowState(Z)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      // An argument that is null or not a Boolean throws here.
      boolean focusable = (Boolean)value;
      ((Window)this.receiver).setFocusableWindowState(focusable);
      return Unit.INSTANCE;
   }
}
