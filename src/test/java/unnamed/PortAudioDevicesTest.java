package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.portaudio.PortAudio;
import org.junit.jupiter.api.Test;

/** PortAudio (the com.portaudio stand-in over libportaudio2) against the PulseAudio null sink. */
class PortAudioDevicesTest {

    @Test
    void listsCaptureDevicesAndTerminatesAtExit() {
        PortAudioManager manager = new PortAudioManager();
        DeviceScanner scanner = new DeviceScanner(manager);
        scanner.scan();
        assertEquals(LoadStatus.Loaded, scanner.status);
        assertTrue(scanner.devices.stream().anyMatch(d -> d.isDefault && d.channels > 0), scanner.devices.toString());

        new PortAudioTerminator(manager).invoke();
        assertFalse(manager.initialized);
        assertThrows(RuntimeException.class, PortAudio::getDeviceCount);
    }

    @Test
    void aFailedListingShowsTheDevicesError() {
        PortAudioManager manager = new PortAudioManager();
        manager.initialized = true; // marked initialized while PortAudio is not
        DeviceScanner scanner = new DeviceScanner(manager);
        scanner.scan();
        assertEquals(LoadStatus.Failed, scanner.status);
        assertSame(DevicesError.INSTANCE, scanner.error.error);
        assertEquals("PA_DEVICES_ERROR", scanner.error.error.code.code);
        assertEquals("PortAudio not initialized", scanner.error.message);
    }
}
