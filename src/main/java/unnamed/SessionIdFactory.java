package unnamed;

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
      W50 companion = X50.Companion;
      X50 now = rl1.a();
      return new SessionInfo(id, now);
   }
}
