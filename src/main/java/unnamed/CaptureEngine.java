package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the captured PCM from the capture thread and, while started, cuts it into the app's
 * fixed-size chunks (a ByteSlice each) for the output.
 */
public final class CaptureEngine {
    public final int chunkBytes;
    public final Function1 output;
    public final BlockingQueue<byte[]> pending = new LinkedBlockingQueue<>();

    public CaptureEngine(int chunkBytes, Function1 output) {
        this.chunkBytes = chunkBytes;
        this.output = output;
    }

    public final void push(byte[] data, int offset, int length) {
        pending.offer(Arrays.copyOfRange(data, offset, offset + length));
    }

    public final Completable start(Scheduler scheduler) {
        return Completable.create(emitter -> {
            BufferChunker chunker = new BufferChunker(chunkBytes);
            pending.clear();
            try {
                while (!emitter.isDisposed()) {
                    byte[] data = pending.poll(100, TimeUnit.MILLISECONDS);
                    if (data != null) {
                        chunker.drainChunks(new ByteSlice(data, 0, data.length), false, output);
                    }
                }
            } catch (InterruptedException e) {
                // disposed
            }
            emitter.onComplete();
        }).subscribeOn(scheduler);
    }
}
