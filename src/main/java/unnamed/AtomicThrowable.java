/*
 * Gathers errors from concurrent callers without locks: addThrowable merges each one into the held
 * value with a compare-and-set retry loop, and terminate swaps in a terminal marker and returns
 * what was gathered, after which additions return false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {
   public final boolean addThrowable(Throwable error) {
      Throwable current;
      Throwable update;

      do {
         current = (Throwable)this.get();
         if (current == ExceptionHelper.TERMINATED) {
            return false;
         }

         if (current == null) {
            update = error;
         } else {
            // A later error is combined with the held one in a CompositeException, so neither is
            // lost.
            update = new CompositeException(Arrays.asList(new Throwable[]{current, error}));
         }
      } while (!this.compareAndSet(current, update));

      return true;
   }

   public final Throwable terminate() {
      Throwable current = (Throwable)this.get();
      Throwable marker = ExceptionHelper.TERMINATED;
      // Repeat terminate calls skip the swap and return the marker.
      if (current != marker) {
         current = (Throwable)this.getAndSet(marker);
      }

      return current;
   }
}
