package unnamed;

import java.util.Map;

public final class MapEntrySerializer extends KeyValueSerializer {
    public final MapEntryDescriptor descriptor;

    public MapEntrySerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer, null);
        this.descriptor = (MapEntryDescriptor) SerialDescriptorBuilder.build("kotlin.collections.Map.Entry", MapKind.INSTANCE, new SerialDescriptor[0], new MapEntryDescriptorBuilder(keySerializer, valueSerializer));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object getKey(Object entry) {
        return ((Map.Entry) entry).getKey();
    }

    @Override
    public final Object getValue(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    @Override
    public final Object createEntry(Object key, Object value) {
        return new MapEntry(key, value);
    }
}
