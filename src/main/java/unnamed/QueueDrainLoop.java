/*
 * Drains a capture buffer's batch queue inside an RxJava Completable. Each byte array in each
 * batch is wrapped and written to the output target's writer until the subscription is disposed.
 * invoke adapts drainOn to a one-argument function of a Scheduler, and the blocking loop is
 * started on that scheduler at subscription.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Scheduler;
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

   public static final void drain(CaptureBuffer buffer, OutputTarget target, CompletableEmitter emitter) {
      try {
         while (!emitter.isDisposed()) {
            // The 100 ms timed wait bounds how long a disposal goes unnoticed while the queue is
            // idle; a null batch just loops back to that check.
            List batch = buffer.batches.poll(100L, TimeUnit.MILLISECONDS);
            if (batch == null) {
               continue;
            }

            int size = batch.size();

            for (int i = 0; i < size; i++) {
               byte[] bytes = (byte[])batch.get(i);
               target.writer.write(ByteSlices.wrapWithDefaults(bytes, 0, 3));
            }
         }

         // Disposal and interruption both end the Completable normally; only TransportException is
         // reported as an error.
         emitter.onComplete();
      } catch (InterruptedException e) {
         emitter.onComplete();
      } catch (TransportException e) {
         emitter.onError(e);
      }
   }

   public final Completable drainOn(Scheduler scheduler) {
      CaptureBuffer buffer = this.buffer;
      OutputTarget target = this.target;
      return Completable.create(emitter -> {
         drain(buffer, target, emitter);
      }).subscribeOn(scheduler);
   }

   @Override
   public final Object invoke(Object scheduler) {
      return this.drainOn((Scheduler)scheduler);
   }
}
