package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class QueueDrainLoop extends Lambda implements Function1 {
   public final CaptureBuffer buffer;
   public final OutputTarget target;

   public QueueDrainLoop(CaptureBuffer buffer, OutputTarget target) {
      super(1);
      this.buffer = buffer;
      this.target = target;
   }

   public static final void drain(CaptureBuffer buffer, OutputTarget target, n8 emitter) {
      try {
         while (!((b8)emitter).b()) {
            List batch = (List)buffer.batches.poll(100L, TimeUnit.MILLISECONDS);
            if (batch == null) {
               continue;
            }

            int size = batch.size();

            for (int i = 0; i < size; i++) {
               byte[] bytes = (byte[])batch.get(i);
               target.writer.write(YL0.b(bytes, 0, 3));
            }
         }

         ((b8)emitter).a();
      } catch (InterruptedException e) {
         Dispatchers2 log = Dispatchers2.INSTANCE;
         ((b8)emitter).a();
      } catch (TransportException e) {
         ((b8)emitter).a(e);
      }
   }

   public final V7 drainOn(XI0 scheduler) {
      CaptureBuffer buffer = this.buffer;
      OutputTarget target = this.target;
      return V7.a((D8)emitter -> {
         drain(buffer, target, emitter);
      }).a(scheduler);
   }

   @Override
   public final Object invoke(Object scheduler) {
      return this.drainOn((XI0)scheduler);
   }
}
