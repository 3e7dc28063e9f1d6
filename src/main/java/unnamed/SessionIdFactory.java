/*
 * Singleton function that ignores its argument and returns a new SessionInfo built from a random
 * UUID string and the current Clock.System instant, so ids differ per call.
 */
package unnamed;

import kotlin.time.Clock;
import kotlin.time.Instant;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.UUID;

public final class SessionIdFactory extends Lambda implements Function1 {
   public static final SessionIdFactory INSTANCE = new SessionIdFactory();

   public SessionIdFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      String id = UUID.randomUUID().toString();
      Instant now = Clock.System.INSTANCE.now();
      return new SessionInfo(id, now);
   }
}
