package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fakephone.FakePhone;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The phones' sound played on the chosen output device, heard on the null sinks' monitors (.ci/run starts PulseAudio). */
class PhonePlaybackTest {
    final AppModel app = TestAppsKt.testApp();
    final ShutdownTasks services = TestAppsKt.startServices(app);
    final String server = "127.0.0.1:" + app.server.controller.getPhones().config.port;

    @AfterEach
    void stop() {
        services.runAll();
    }

    DeviceInfo playing() {
        return app.audioRouter.output.playing.getValue();
    }

    /** Records the sinks' monitors as 48 kHz 16-bit stereo, from when each has begun until stop(). */
    static final class Recording {
        final File[] files;
        final Process[] recorders;

        Recording(String... sinks) throws Exception {
            files = new File[sinks.length];
            recorders = new Process[sinks.length];
            for (int i = 0; i < sinks.length; i++) {
                files[i] = File.createTempFile("monitor", ".raw");
                files[i].deleteOnExit();
                recorders[i] = new ProcessBuilder("parec", "-d", sinks[i] + ".monitor", "--rate=48000", "--channels=2", "--format=s16le",
                        "--latency-msec=20").redirectOutput(files[i]).start();
            }
            for (File file : files) {
                PhoneServerTest.await(() -> file.length() > 0);
            }
        }

        byte[][] stop() throws Exception {
            byte[][] recorded = new byte[files.length][];
            for (int i = 0; i < files.length; i++) {
                recorders[i].destroy();
                recorders[i].waitFor();
                recorded[i] = Files.readAllBytes(files[i].toPath());
            }
            return recorded;
        }
    }

    /** The amplitude of the frequency in the left channel, in each half second of the recording, a quarter second apart (Goertzel). */
    static double[] levels(byte[] pcm, double hz) {
        double k = 2 * Math.cos(2 * Math.PI * hz / 48000);
        double[] levels = new double[Math.max(0, (pcm.length / 4 - 24000) / 12000 + 1)];
        for (int w = 0; w < levels.length; w++) {
            double s1 = 0, s2 = 0;
            for (int i = w * 12000; i < w * 12000 + 24000; i++) {
                double s0 = (short) ((pcm[4 * i] & 0xff) | (pcm[4 * i + 1] << 8)) + k * s1 - s2;
                s2 = s1;
                s1 = s0;
            }
            levels[w] = Math.sqrt(Math.max(0, s1 * s1 + s2 * s2 - k * s1 * s2)) / 24000;
        }
        return levels;
    }

    /** The first window from [from] on where the condition holds, or -1. */
    static int window(int from, double[] levels, java.util.function.IntPredicate condition) {
        for (int w = from; w < levels.length; w++) {
            if (condition.test(w)) {
                return w;
            }
        }
        return -1;
    }

    @Test
    void aPhonesToneAt44100IsHeardAt440HzOnTheSinkAt48000() throws Exception {
        Recording recording = new Recording("relay_null");
        try (FakePhone phone = new FakePhone("Tone", "127.0.0.31").connect(server)) {
            phone.sendTone(440, 44100, 2).join();
            assertEquals("Null Output", playing().name);
            assertEquals(48000, playing().preferredSampleRate);
            Thread.sleep(1000);
        }
        double[] heard = levels(recording.stop()[0], 440);
        assertTrue(window(0, heard, w -> heard[w] > 3000) >= 0, Arrays.toString(heard));
    }

    @Test
    void choosingAnotherDeviceMovesTheSoundThere() throws Exception {
        Process load = new ProcessBuilder("pactl", "load-module", "module-null-sink", "sink_name=relay_other",
                "sink_properties=device.description=Other").start();
        String module = new String(load.getInputStream().readAllBytes()).strip();
        load.waitFor();
        try (FakePhone phone = new FakePhone("Tone", "127.0.0.32").connect(server)) {
            Recording recording = new Recording("relay_null", "relay_other");
            phone.sendTone(440, 44100, 5);
            PhoneServerTest.await(() -> playing() != null);
            Thread.sleep(1000);
            app.deviceManager.select("Other");
            PhoneServerTest.await(() -> playing() != null && playing().name.equals("Other"));
            Thread.sleep(2500);
            byte[][] heard = recording.stop();
            double[] before = levels(heard[0], 440);
            double[] chosen = levels(heard[1], 440);
            String seen = Arrays.toString(before) + " " + Arrays.toString(chosen);
            int first = window(0, before, w -> before[w] > 3000);
            assertTrue(first >= 0, seen);
            assertTrue(window(first, chosen, w -> w < before.length && chosen[w] > 3000 && before[w] < 300) >= 0, seen);
        } finally {
            new ProcessBuilder("pactl", "unload-module", module).start().waitFor();
        }
    }

    @Test
    void twoPhonesAreMixedAndOneThatLeavesIsNoLongerHeard() throws Exception {
        int playbacks = AudioExitTest.streams("sink-inputs");
        Recording recording = new Recording("relay_null");
        try (FakePhone first = new FakePhone("A", "127.0.0.33").connect(server)) {
            first.sendTone(440, 44100, 6);
            try (FakePhone second = new FakePhone("B", "127.0.0.34").connect(server)) {
                second.sendTone(1000, 44100, 6);
                Thread.sleep(2000);
            }
            Thread.sleep(2500);
        }
        PhoneServerTest.await(() -> playing() == null);
        assertEquals(playbacks, AudioExitTest.streams("sink-inputs"));
        byte[] heard = recording.stop()[0];
        double[] low = levels(heard, 440);
        double[] high = levels(heard, 1000);
        String seen = Arrays.toString(low) + " " + Arrays.toString(high);
        int both = window(0, low, w -> low[w] > 3000 && high[w] > 3000);
        assertTrue(both >= 0, seen);
        assertTrue(window(both, low, w -> low[w] > 3000 && high[w] < 300) >= 0, seen);
    }
}
