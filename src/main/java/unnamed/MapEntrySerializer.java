/*
 * Serializer for Map.Entry values, built on KeyValueSerializer with the given key and value
 * serializers. getKey and getValue read a Map.Entry, and createEntry builds a MapEntry from a key
 * and a value. The MAP-kind descriptor named kotlin.collections.Map.Entry is built once per
 * instance.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class MapEntrySerializer extends KeyValueSerializer {
    public final SerialDescriptor descriptor;

    public MapEntrySerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer, null);
        // Built with an empty array of type parameter descriptors; MapEntryDescriptorBuilder
        // receives both serializers.
        this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlin.collections.Map.Entry", StructureKind.MAP.INSTANCE, new SerialDescriptor[0], new MapEntryDescriptorBuilder(keySerializer, valueSerializer));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object getKey(Object entry) {
        // The cast is unchecked, so an argument that is not a Map.Entry throws ClassCastException.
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
