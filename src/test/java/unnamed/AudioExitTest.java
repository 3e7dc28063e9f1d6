package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** At exit the audio router aborts and closes its streams and terminates PortAudio (.ci/run starts PulseAudio). */
class AudioExitTest {

    static int streams(String kind) throws Exception {
        Process p = new ProcessBuilder("pactl", "list", "short", kind).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out.isBlank() ? 0 : out.strip().split("\n").length;
    }

    @Test
    void exitClosesCaptureAndPlaybackAndTerminatesPortAudio() throws Exception {
        PlatformServices platform = new ServiceLocator(new AppState(), new SettingsStore());
        DeviceManager devices = new DeviceManager(platform);
        InputRouting input = new InputRouting(platform, devices);
        OutputRouting output = new OutputRouting(devices, platform);
        AudioRouter router = new AudioRouter(platform, devices, input, output, new ControlRouting(platform));
        List<byte[]> chunks = java.util.Collections.synchronizedList(new ArrayList<>());
        input.chunks.subscribe(chunks::add);

        int recordings = streams("source-outputs");
        int playbacks = streams("sink-inputs");
        devices.portAudioDevices.scan();
        PortAudioDevice source = devices.portAudioDevices.devices.stream().filter(d -> d.isDefault).findFirst().orElseThrow();
        ShutdownTasks tasks = new ShutdownTasks();
        ShutdownTasks.addTasks(tasks, new DefaultBackgroundServices(platform, router,
                new ConnectionManager(platform, new AppState(), new SessionStore(), new StatusMonitor(platform))).closeables());
        try {
            input.startCapture(source, AudioConfig.DEFAULT);
            output.openPlayer(RtAudioApi.LINUX_PULSE, 1, AudioConfig.DEFAULT, 48000, 40);
            for (int i = 0; i < 100 && chunks.isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertTrue(devices.portAudio.initialized);
            assertEquals(recordings + 1, streams("source-outputs"));
            assertEquals(playbacks + 1, streams("sink-inputs"));
            assertFalse(chunks.isEmpty());
            assertTrue(List.copyOf(chunks).stream().allMatch(c -> c.length == 3840));
        } finally {
            tasks.runAll();
        }
        Thread.sleep(300);
        assertFalse(devices.portAudio.initialized);
        assertEquals(recordings, streams("source-outputs"));
        assertEquals(playbacks, streams("sink-inputs"));
    }
}
