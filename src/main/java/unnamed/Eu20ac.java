package unnamed;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class Eu20ac extends Lambda implements Function1 {
   public final AbstractCollection h;

   public Eu20ac(AbstractCollection collection) {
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
