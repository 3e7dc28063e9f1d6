package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the shared Provider2Serializer instance.
     */
    public final TypeSerializer serializer() {
        return Provider2Serializer.INSTANCE;
    }
}
