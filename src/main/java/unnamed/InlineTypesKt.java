package unnamed;

import java.util.Set;

public abstract class InlineTypesKt {

    /**
     * Descriptors of the four built-in inline types, built once at class load.
     */
    public static final Set inlineSerializers;

    static {
        inlineSerializers = SetBuilders.setOf(new TypeDescriptor[]{
                BuiltinSerializers.serializer(FirstInlineType.COMPANION).getDescriptor(),
                BuiltinSerializers.serializer(SecondInlineType.COMPANION).getDescriptor(),
                BuiltinSerializers.serializer(ThirdInlineType.COMPANION).getDescriptor(),
                BuiltinSerializers.serializer(FourthInlineType.COMPANION).getDescriptor()});
    }

    public static final boolean isInlineSerializer(TypeDescriptor sd) {
        // The isInline check runs first, so non-inline descriptors skip the set lookup.
        return sd.isInline() && inlineSerializers.contains(sd);
    }
}
