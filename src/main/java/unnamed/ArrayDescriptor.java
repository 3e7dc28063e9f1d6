/*
 * Describes an array for kotlinx.serialization by wrapping its element descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends ArrayDescriptorBase {
    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
    }

    @Override
    public final String serialName() {
        // Same name whatever the element type.
        return "kotlin.Array";
    }
}
