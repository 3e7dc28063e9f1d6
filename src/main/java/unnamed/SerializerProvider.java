package unnamed;

public final class SerializerProvider {
    public final SerializerHandle serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
