/*
 * Recognises descriptors of the unsigned number types by set membership, checked only after the
 * descriptor reports itself inline.
 */
package unnamed;

import java.util.Set;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.collections.SetsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineTypesKt {

    /**
     * Descriptors of the four unsigned number types, built once at class load.
     */
    public static final Set unsignedNumberDescriptors;

    static {
        unsignedNumberDescriptors = SetsKt.setOf(new SerialDescriptor[]{
                BuiltinSerializersKt.serializer(UInt.Companion).getDescriptor(),
                BuiltinSerializersKt.serializer(ULong.Companion).getDescriptor(),
                BuiltinSerializersKt.serializer(UByte.Companion).getDescriptor(),
                BuiltinSerializersKt.serializer(UShort.Companion).getDescriptor()});
    }

    public static final boolean isUnsignedNumber(SerialDescriptor descriptor) {
        // The inline check runs first and short-circuits, so non-inline descriptors never reach
        // the set lookup. A descriptor matches only if it equals one of the four built at class
        // load.
        return descriptor.isInline() && unsignedNumberDescriptors.contains(descriptor);
    }
}
