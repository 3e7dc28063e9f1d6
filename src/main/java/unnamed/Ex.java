package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class Ex extends AtomicReference {
   public final boolean a(Throwable error) {
      bA terminated = cA.a;
      Throwable current;
      Throwable update;

      do {
         current = (Throwable)this.get();
         if (current == cA.a) {
            return false;
         }

         if (current == null) {
            update = error;
         } else {
            update = new xe(Arrays.asList(new Throwable[]{current, error}));
         }
      } while (!this.compareAndSet(current, update));

      return true;
   }

   public final Throwable a() {
      bA terminated = cA.a;
      Throwable current = (Throwable)this.get();
      bA marker = cA.a;
      if (current != marker) {
         current = (Throwable)this.getAndSet(marker);
      }

      return current;
   }
}
