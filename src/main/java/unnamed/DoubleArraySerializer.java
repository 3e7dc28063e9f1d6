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
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((double[]) obj).length;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            SerialDescriptor descriptor = this.descriptor;
            double d = dArr[i2];
            AbstractEncoder streamEncoder = (AbstractEncoder) encoder;
            streamEncoder.encodeElement(descriptor, i2);
            streamEncoder.encodeDouble(d);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        return new DoubleArrayBuilder(dArr);
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        double d = decoder.decodeDoubleElement(this.descriptor, i);
        ArrayBuilderBase.ensureCapacityDefault(builder, 0, 1, null);
        double[] dArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        dArr[i2] = d;
    }
}
