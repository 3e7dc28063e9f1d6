/*
 * Turns one element of a collection into text for display, using String.valueOf.
 */
package unnamed;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class CollectionElementFormatter extends Lambda implements Function1 {
   public final AbstractCollection collection;

   public CollectionElementFormatter(AbstractCollection collection) {
      super(1);
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object element) {
      String text;
      // An element that is the collection itself prints as a placeholder, because formatting the
      // collection would call this again and recurse without end.
      if (element == this.collection) {
         text = "(this Collection)";
      } else {
         text = String.valueOf(element);
      }

      return text;
   }
}
