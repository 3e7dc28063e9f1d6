package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

/** The IPC capture's drain: batches from a fake capture helper (sox PCM) reach the output's writer. */
class IpcDrainTest {

    static byte[] soxTone() throws Exception {
        Process sox = new ProcessBuilder("sox", "-n", "-r", "48000", "-c", "2", "-b", "16", "-e", "signed", "-t", "raw", "-",
                "synth", "0.2", "sine", "440").start();
        byte[] pcm = sox.getInputStream().readAllBytes();
        sox.waitFor();
        return pcm;
    }

    static void queue(CaptureBuffer buffer, byte[] pcm) {
        List<byte[]> batch = new ArrayList<>();
        for (int off = 0; off < pcm.length; off += 3840) {
            batch.add(Arrays.copyOfRange(pcm, off, Math.min(pcm.length, off + 3840)));
            if (batch.size() == 4) {
                buffer.batches.add(batch);
                batch = new ArrayList<>();
            }
        }
        buffer.batches.add(batch);
    }

    @Test
    void drainsTheHelpersBatchesToTheWriter() throws Exception {
        byte[] pcm = soxTone();
        CaptureBuffer buffer = new CaptureBuffer();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        OutputTarget target = new OutputTarget(frame -> {
            synchronized (sent) {
                sent.write(frame.data, frame.offset, frame.length);
            }
        });
        queue(buffer, pcm);
        TestObserver<Void> drain = ((io.reactivex.Completable) new QueueDrainLoop(buffer, target).invoke(Schedulers.io())).test();
        for (int i = 0; i < 50 && sent.size() < pcm.length; i++) {
            Thread.sleep(20);
        }
        drain.dispose();
        synchronized (sent) {
            assertArrayEquals(pcm, sent.toByteArray());
        }
    }

    @Test
    void aFailedWriteFailsTheDrain() throws Exception {
        CaptureBuffer buffer = new CaptureBuffer();
        queue(buffer, soxTone());
        List<ByteSlice> written = new ArrayList<>();
        OutputTarget target = new OutputTarget(frame -> {
            if (written.size() == 2) {
                throw new TransportException("peer gone", null);
            }
            written.add(frame);
        });
        new QueueDrainLoop(buffer, target).drainOn(Schedulers.io()).test()
                .awaitDone(5, TimeUnit.SECONDS)
                .assertError(TransportException.class);
        assertEquals(2, written.size());
    }
}
