package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gets the capture backends from the service registry: qualifierResolver turns a NamedQualifier into
 * the registry's key, each provider returns the backend bound under that key.
 */
public final class CaptureBackendFactory {
    public final Function1 qualifierResolver;
    public final Function1 portAudioProvider;
    public final Function1 ipcProvider;
    public final Function1 rtAudioProvider;

    public CaptureBackendFactory(Function1 qualifierResolver, Function1 portAudioProvider, Function1 ipcProvider, Function1 rtAudioProvider) {
        this.qualifierResolver = qualifierResolver;
        this.portAudioProvider = portAudioProvider;
        this.ipcProvider = ipcProvider;
        this.rtAudioProvider = rtAudioProvider;
    }
}
