/*
 * Predicate that always answers false; the getClass call only makes a null argument throw before
 * that answer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class AlwaysFalsePredicate extends Lambda implements Function1 {
   public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate();

   public AlwaysFalsePredicate() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      ((FilterItem)item).getClass();
      return Boolean.FALSE;
   }
}
