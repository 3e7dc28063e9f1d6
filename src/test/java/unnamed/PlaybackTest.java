package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyneren.audioconnect.audio.RtAudioDeviceJni;
import com.cyneren.audioconnect.audio.RtAudioJni;
import com.cyneren.audioconnect.player.stats.NativeAudioStats;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Playback on the null sink, heard on its monitor through parec (.ci/run starts PulseAudio). */
class PlaybackTest {

    @Test
    void aToneWrittenAt44100IsHeardOnTheSinkAt48000() throws Exception {
        NativeLibraryLoader.INSTANCE.load(List.of("native-rtaudio"));
        RtAudioJni lister = new RtAudioJni(RtAudioApi.LINUX_PULSE);
        lister.init();
        RtAudioDeviceJni sink = lister.getDevices().stream().filter(d -> d.isDefaultOutput).findFirst().orElseThrow();
        lister.destroy();

        java.io.File file = java.io.File.createTempFile("monitor", ".raw");
        file.deleteOnExit();

        Process monitor = new ProcessBuilder("parec", "-d", "relay_null.monitor", "--rate=48000", "--channels=2", "--format=s16le", "--latency-msec=20")
                .redirectOutput(file).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        for (int i = 0; i < 100 && file.length() == 0; i++) { // the recording runs
            Thread.sleep(50);
        }
        RtAudioPlayer player = new RtAudioPlayer(RtAudioApi.LINUX_PULSE);
        player.open(sink.getId(), new AudioConfig(44100, 16, 2), 48000, 60);
        byte[] tone = NativeAudioTest.tone(44100, 44100, 1000);
        for (int off = 0; off < tone.length; off += 3528) { // 20 ms packets
            player.write(tone, off, 3528);
            Thread.sleep(20);
        }
        Thread.sleep(300);
        NativeAudioStats stats = player.stats();
        Thread.sleep(2500); // the null sink plays about 2 s behind
        boolean running = player.isPlaying();
        player.close();
        monitor.destroy();
        monitor.waitFor();
        byte[] recorded = java.nio.file.Files.readAllBytes(file.toPath());

        assertTrue(running);
        assertTrue(Math.abs(stats.framesQueued - 48000) < 200, "queued " + stats.framesQueued);
        assertTrue(stats.framesPlayed >= stats.framesQueued - stats.bufferedFrames - 1, "played " + stats.framesPlayed);
        assertTrue(stats.callbacks > 0);
        assertEquals(60, stats.targetLatencyMs);
        // the middle of the recording: find the tone's start, then measure half a second
        int start = 0;
        while (start < recorded.length - 4 && Math.abs((short) ((recorded[start] & 0xff) | (recorded[start + 1] << 8))) < 1000) {
            start += 4;
        }
        assertTrue(recorded.length - start > 48000 * 4 * 3 / 4, "tone heard: " + (recorded.length - start) + " of " + recorded.length);
        assertEquals(1000, NativeAudioTest.pitch(recorded, start + 9600 * 4, 24000, 48000), 5);
    }
}
