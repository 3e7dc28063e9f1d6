package unnamed;

public final class Eu extends EH implements oH {
   public Eu(Object receiver) {
      super(1, receiver, Ob.class, "setFocusableWindowState", "setFocusableWindowState(Z)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      boolean focusable = (Boolean)value;
      ((Ob)this.receiver).setFocusableWindowState(focusable);
      return Ei1.a;
   }
}
