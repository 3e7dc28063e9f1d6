package unnamed;

import java.util.Collections;
import java.util.List;

/** The PortAudio device listing shown in the source picker: the devices, or the devices error. */
public final class DeviceScanner {
    public final PortAudioManager manager;
    public volatile List<PortAudioDevice> devices = Collections.emptyList();
    public volatile ErrorInfo error;
    public volatile LoadStatus status = LoadStatus.Loading;

    public DeviceScanner(PortAudioManager manager) {
        this.manager = manager;
    }

    public final void scan() {
        setStatus(LoadStatus.Loading);
        try {
            devices = manager.captureDevices();
            error = null;
            setStatus(LoadStatus.Loaded);
        } catch (Throwable throwable) {
            new FailureHandler(this).invoke(throwable);
        }
    }

    public final void reportError(ErrorInfo error) {
        this.error = error;
    }

    public final void setStatus(LoadStatus status) {
        this.status = status;
    }
}
