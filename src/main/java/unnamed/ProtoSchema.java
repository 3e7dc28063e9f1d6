package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/** The Dimensions message's descriptor and accessor table. */
public final class ProtoSchema {
    public static final Descriptor dimensionsDescriptor = AppProto.DIMENSIONS_DESCRIPTOR;
    public static final FieldAccessorTable dimensionsFieldAccessorTable = AppProto.DIMENSIONS_ACCESSOR_TABLE;

    private ProtoSchema() {
    }
}
