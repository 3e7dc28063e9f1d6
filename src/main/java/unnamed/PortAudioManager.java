package unnamed;

import com.portaudio.DeviceInfo;
import com.portaudio.PortAudio;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Initializes PortAudio once and lists its capture devices; PortAudioTerminator ends it at exit. */
public final class PortAudioManager {
    public boolean initialized;
    /** Held for reading while a stream is open; PortAudio is terminated under the write lock, once none is. */
    public final ReentrantReadWriteLock streams = new ReentrantReadWriteLock();

    public final synchronized void ensureInitialized() {
        if (!initialized) {
            PortAudio.initialize();
            initialized = true;
        }
    }

    public final synchronized List<PortAudioDevice> captureDevices() {
        ensureInitialized();
        int defaultInput = PortAudio.getDefaultInputDevice();
        List<PortAudioDevice> devices = new ArrayList<>();
        int count = PortAudio.getDeviceCount();
        for (int i = 0; i < count; i++) {
            DeviceInfo info = PortAudio.getDeviceInfo(i);
            if (info.maxInputChannels > 0) {
                devices.add(new PortAudioDevice(i, info.name, info.maxInputChannels, (int) info.defaultSampleRate, i == defaultInput));
            }
        }
        return devices;
    }
}
