package unnamed;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.DescriptorValidationException;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/** Descriptors of the app's messages (src/main/proto/app.proto), built at class load. */
public final class AppProto {
    public static final FileDescriptor FILE;
    public static final Descriptor FLAG_MESSAGE_DESCRIPTOR;
    public static final FieldAccessorTable FLAG_MESSAGE_ACCESSOR_TABLE;
    public static final Descriptor DIMENSIONS_DESCRIPTOR;
    public static final FieldAccessorTable DIMENSIONS_ACCESSOR_TABLE;

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("app.proto").setSyntax("proto3")
                .addMessageType(message("FlagMessage", field("enabled", 1, FieldDescriptorProto.Type.TYPE_BOOL),
                        field("value", 2, FieldDescriptorProto.Type.TYPE_INT32)))
                .addMessageType(message("Dimensions", field("width", 1, FieldDescriptorProto.Type.TYPE_INT32),
                        field("height", 2, FieldDescriptorProto.Type.TYPE_INT32),
                        field("depth", 3, FieldDescriptorProto.Type.TYPE_INT32)))
                .build();
        try {
            FILE = FileDescriptor.buildFrom(proto, new FileDescriptor[0]);
        } catch (DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        FLAG_MESSAGE_DESCRIPTOR = FILE.getMessageTypes().get(0);
        FLAG_MESSAGE_ACCESSOR_TABLE = new FieldAccessorTable(FLAG_MESSAGE_DESCRIPTOR, new String[]{"Enabled", "Value"});
        DIMENSIONS_DESCRIPTOR = FILE.getMessageTypes().get(1);
        DIMENSIONS_ACCESSOR_TABLE = new FieldAccessorTable(DIMENSIONS_DESCRIPTOR, new String[]{"Width", "Height", "Depth"});
    }

    private AppProto() {
    }

    private static DescriptorProto message(String name, FieldDescriptorProto... fields) {
        DescriptorProto.Builder builder = DescriptorProto.newBuilder().setName(name);
        for (FieldDescriptorProto field : fields) {
            builder.addField(field);
        }
        return builder.build();
    }

    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL).setJsonName(name).build();
    }
}
