package unnamed;

public final class Eu20ac extends n10 implements oH {
   public final com6 h;

   public Eu20ac(com6 collection) {
      super(1);
      this.h = collection;
   }

   @Override
   public final Object invoke(Object element) {
      String text;
      if (element == this.h) {
         text = "(this Collection)";
      } else {
         text = String.valueOf(element);
      }

      return text;
   }
}
