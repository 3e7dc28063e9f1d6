package unnamed;

public final class ToObservable extends n10 implements oH {
   public static final ToObservable INSTANCE = new ToObservable();

   public ToObservable() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return (xi0)value;
   }
}
