package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyneren.audioconnect.audio.RtAudioDeviceJni;
import com.cyneren.audioconnect.audio.RtAudioJni;
import io.reactivex.disposables.Disposable;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.jupiter.api.Test;

/** Capture of the null sink's monitor while a tone plays into the sink (.ci/run starts PulseAudio). */
class CaptureTest {
    static final int CHUNK = 960 * 2 * 2; // 20 ms of 48 kHz stereo 16-bit

    final List<Integer> sizes = java.util.Collections.synchronizedList(new ArrayList<>());
    final ByteArrayOutputStream captured = new ByteArrayOutputStream();

    CaptureController controller() {
        CaptureEngine engine = new CaptureEngine(CHUNK, slice -> {
            ByteSlice s = (ByteSlice) slice;
            synchronized (captured) {
                sizes.add(s.length);
                captured.write(s.data, s.offset, s.length);
            }
            return Unit.INSTANCE;
        });
        RtAudioCapture rtAudio = new RtAudioCapture(engine);
        return new CaptureController(new CaptureBackendFactory(q -> q, q -> null, q -> null,
                q -> ((NamedQualifier) q).name.equals("RTAUDIO_CAPTURE") ? rtAudio : null));
    }

    static RtAudioDevice defaultCaptureDevice() {
        NativeLibraryLoader.INSTANCE.load(List.of("native-rtaudio"));
        RtAudioJni rtAudio = new RtAudioJni(RtAudioApi.LINUX_PULSE);
        rtAudio.init();
        RtAudioDeviceJni device = rtAudio.getDevices().stream().filter(d -> d.isDefaultInput).findFirst().orElseThrow();
        rtAudio.destroy();
        return new RtAudioDevice(device.getId(), device.getName(), RtAudioApi.LINUX_PULSE);
    }

    @Test
    void capturesTheDefaultDeviceInFixedChunks() throws Exception {
        Disposable capture = controller().start(new CaptureSelection(defaultCaptureDevice()), AudioConfig.DEFAULT).subscribe();
        for (int i = 0; i < 100 && sizes.isEmpty(); i++) { // the capture runs
            Thread.sleep(50);
        }
        Process tone = new ProcessBuilder("sh", "-c",
                "sox -n -r 48000 -c 2 -b 16 -e signed -t raw - synth 1.5 sine 440 vol 0.5 | pacat -d relay_null --rate=48000 --channels=2 --format=s16le")
                .inheritIO().start();
        tone.waitFor();
        Thread.sleep(300);
        capture.dispose();
        byte[] pcm;
        synchronized (captured) {
            pcm = captured.toByteArray();
            assertTrue(sizes.size() > 50, "chunks " + sizes.size());
            assertTrue(sizes.stream().allMatch(n -> n == CHUNK), sizes.toString());
        }
        // the loudest second of the capture holds the tone
        int best = 0;
        long bestEnergy = -1;
        for (int start = 0; start + 48000 * 4 <= pcm.length; start += 4800 * 4) {
            long energy = 0;
            for (int i = start; i < start + 48000 * 4; i += 400) {
                short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                energy += Math.abs(s);
            }
            if (energy > bestEnergy) {
                bestEnergy = energy;
                best = start;
            }
        }
        assertEquals(440, NativeAudioTest.pitch(pcm, best, 48000, 48000), 3);
    }

    @Test
    void aFailedCaptureGoesToTheErrorHandlerAndIsRetried() throws Exception {
        CaptureController controller = controller();
        Disposable capture = controller.start(new CaptureSelection(new RtAudioDevice(99, "gone", RtAudioApi.LINUX_PULSE)), AudioConfig.DEFAULT).subscribe();
        Thread.sleep(1000);
        assertEquals(2, controller.failures, "the first try and the retry after 100 ms");
        assertTrue(controller.lastError instanceof IllegalStateException, String.valueOf(controller.lastError));
        capture.dispose();
    }
}
