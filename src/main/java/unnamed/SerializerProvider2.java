package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    /**
     * Always returns the shared Provider2Serializer instance.
     */
    public final KSerializer serializer() {
        return Provider2Serializer.INSTANCE;
    }
}
