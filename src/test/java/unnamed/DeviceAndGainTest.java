package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.jupiter.api.Test;

/** Device listing and the volume slider against PulseAudio (.ci/run starts it with the null sink relay_null). */
class DeviceAndGainTest {

    static String pactl(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = "pactl";
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).strip();
        p.waitFor();
        return out;
    }

    @Test
    void listsCaptureAndRenderDevices() {
        DeviceManager devices = new DeviceManager(new ServiceLocator(new AppState(), new SettingsStore()));
        List<DeviceInfo> list = devices.rtAudioDevices(DeviceConfig.LINUX_PULSE);
        DeviceInfo capture = list.stream().filter(d -> d.direction == DeviceDirection.Capture && d.isDefault).findFirst().orElseThrow();
        DeviceInfo render = list.stream().filter(d -> d.direction == DeviceDirection.Render && d.isDefault).findFirst().orElseThrow();
        assertEquals("Monitor of Null Output", capture.name);
        assertEquals("Null Output", render.name);
        assertEquals(2, render.channels);
        assertEquals(48000, render.preferredSampleRate);
        assertTrue(render.sampleRates.contains(44100));
        assertEquals(DeviceConfig.LINUX_PULSE, render.api);
        assertEquals(list.size(), list.stream().distinct().count());
    }

    @Test
    void theSliderDragSetsTheDeviceLevel() throws Exception {
        String module = pactl("load-module", "module-null-sink", "sink_name=gain_test");
        try {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
            GainSource slider = new GainSource(new GainDevice("gain_test", false));
            new DragUpdateListener(false, scope, slider).invoke(0.35f, 0.8f);
            assertTrue(waitForVolume("35%"), pactl("get-sink-volume", "gain_test"));
            new DragUpdateListener(true, scope, slider).invoke(0.35f, 0.8f);
            assertTrue(waitForVolume("80%"), pactl("get-sink-volume", "gain_test"));
        } finally {
            pactl("unload-module", module);
        }
    }

    static boolean waitForVolume(String percent) throws Exception {
        for (int i = 0; i < 50; i++) {
            if (pactl("get-sink-volume", "gain_test").contains("/  " + percent + " /") || pactl("get-sink-volume", "gain_test").contains("/ " + percent + " /")) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }
}
