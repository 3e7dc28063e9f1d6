/*
 * kotlinx.serialization serializer for double[], built on a primitive-array base that works with
 * the Double element serializer. Encoding writes each element with its index. Decoding appends
 * each decoded double to a growable DoubleArrayBuilder.
 */
package unnamed;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DoubleArraySerializer extends PrimitiveArraySerializerBase {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        // Element serializer for a single Double, handed to the base class.
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }

    @Override
    public final int collectionSize(Object array) {
        return ((double[]) array).length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object array, int size) {
        double[] doubles = (double[]) array;
        // Writes only the first size elements; size comes from the caller, not from the array
        // length.
        for (int index = 0; index < size; index++) {
            SerialDescriptor descriptor = this.descriptor;
            double value = doubles[index];
            // The encoder must be an AbstractEncoder or the cast throws.
            AbstractEncoder streamEncoder = (AbstractEncoder) encoder;
            // The element index is announced before the value, so the encoder knows which slot the
            // double fills.
            streamEncoder.encodeElement(descriptor, index);
            streamEncoder.encodeDouble(value);
        }
    }

    @Override
    public final Object toBuilder(Object array) {
        double[] doubles = (double[]) array;
        // The builder is seeded with the given array, so decoding can continue from existing
        // contents.
        return new DoubleArrayBuilder(doubles);
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object arrayBuilder, boolean checkIndex) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) arrayBuilder;
        // index is used only to decode; the value is stored at the builder's own position.
        double value = decoder.decodeDoubleElement(this.descriptor, index);
        // Makes room for one more element before the write below, so the buffer never overflows.
        ArrayBuilderBase.ensureCapacityDefault(builder, 0, 1, null);
        double[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        // Stores at the old position after it has been advanced; for example, position 3 writes
        // buffer[3] and leaves position at 4.
        buffer[position] = value;
    }
}
