package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer of a primitive array as a list of its elements, read through an ArrayBuilderBase. */
public abstract class PrimitiveArraySerializerBase implements KSerializer {
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializerBase(KSerializer primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public abstract int collectionSize(Object array);

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(this.descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayBuilderBase builder = (ArrayBuilderBase) toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(this.descriptor);
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(this.descriptor);
            for (int index = 0; index < size; index++) {
                readElement(composite, index, builder, false);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(this.descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, index, builder, true);
            }
        }
        composite.endStructure(this.descriptor);
        return builder.build();
    }
}
