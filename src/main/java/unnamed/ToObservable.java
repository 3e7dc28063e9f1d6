/*
 * Singleton identity function that casts its argument to an RxJava Observable and returns it
 * unchanged; any other type throws.
 */
package unnamed;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ToObservable extends Lambda implements Function1 {
   public static final ToObservable INSTANCE = new ToObservable();

   public ToObservable() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return (Observable)value;
   }
}
