package unnamed;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/** Descriptor of OptionEntry: protobuf's own OneofDescriptorProto (name = 1, options = 2). */
public final class OptionsSchema {
    public static final Descriptor DESCRIPTOR = DescriptorProtos.OneofDescriptorProto.getDescriptor();
    public static final FieldAccessorTable ACCESSOR_TABLE = new FieldAccessorTable(DESCRIPTOR, new String[]{"Name", "Options"});

    private OptionsSchema() {
    }
}
