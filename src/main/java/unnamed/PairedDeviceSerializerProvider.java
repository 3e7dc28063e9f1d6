package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairedDeviceSerializerProvider {
    /**
     * Always returns the shared PairedDeviceSerializer instance.
     */
    public final KSerializer serializer() {
        return PairedDeviceSerializer.INSTANCE;
    }
}
