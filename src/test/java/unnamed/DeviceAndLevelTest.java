package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import fakephone.FakePhone;
import org.junit.jupiter.api.Test;

/** Device listing and the level of the sound the phones get, against PulseAudio (.ci/run starts it with the null sink relay_null). */
class DeviceAndLevelTest {

    @Test
    void listsCaptureAndRenderDevices() {
        DeviceManager devices = new DeviceManager(new ServiceLocator(new AppState(), new SettingsStore()));
        List<DeviceInfo> list = devices.rtAudioDevices(RtAudioApi.LINUX_PULSE);
        DeviceInfo capture = list.stream().filter(d -> d.direction == DeviceDirection.Capture && d.isDefault).findFirst().orElseThrow();
        DeviceInfo render = list.stream().filter(d -> d.direction == DeviceDirection.Render && d.isDefault).findFirst().orElseThrow();
        assertEquals("Monitor of Null Output", capture.name);
        assertEquals("Null Output", render.name);
        assertEquals(2, render.channels);
        assertEquals(48000, render.preferredSampleRate);
        assertTrue(render.sampleRates.contains(44100));
        assertEquals(RtAudioApi.LINUX_PULSE, render.api);
        assertEquals(list.size(), list.stream().distinct().count());
    }

    @Test
    void theLevelScalesThePcSoundThePhonesGet() throws Exception {
        AppModel app = TestAppsKt.testApp();
        ShutdownTasks tasks = TestAppsKt.startServices(app);
        Process tone = new ProcessBuilder("sh", "-c",
                "sox -n -r 48000 -c 2 -b 16 -e signed -t raw - synth 6 sine 440 vol 0.5 | pacat -d relay_null --rate=48000 --channels=2 --format=s16le")
                .inheritIO().start();
        try (FakePhone phone = new FakePhone("Level", "127.0.0.21").connect("127.0.0.1:" + ((ActiveState) app.server.controller.getPhones().state).port)) {
            for (int i = 0; i < 100 && phone.peak.get() < 10000; i++) { // the tone reaches the phone
                Thread.sleep(50);
            }
            int full = peakAt(app.audioRouter, phone, 1f);
            assertTrue(Math.abs(full - 16384) < 200, "full " + full);
            assertEquals(full / 2.0, peakAt(app.audioRouter, phone, 0.5f), full * 0.02);
            assertEquals(0, peakAt(app.audioRouter, phone, 0f));
            app.audioRouter.setLevel(0.5f);
        } finally {
            tone.destroy();
            tasks.runAll();
        }
        // after a restart the kept level applies
        AudioRouter restarted = new AudioRouter(app.platform, app.deviceManager, new InputRouting(app.platform, app.deviceManager),
                new OutputRouting(app.deviceManager, app.platform), new ControlRouting(app.platform));
        assertEquals(0.5f, restarted.level.getValue());
    }

    /** The peak that the phone gets in the second after the slider moved to the level. */
    static int peakAt(AudioRouter router, FakePhone phone, float level) throws Exception {
        router.setLevel(level);
        Thread.sleep(400);
        phone.peak.set(0);
        Thread.sleep(600);
        return phone.peak.get();
    }
}
