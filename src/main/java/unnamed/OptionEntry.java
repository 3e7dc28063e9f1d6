package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.OneofOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import java.io.IOException;

/** A oneof's descriptor: optional string name = 1; optional OneofOptions options = 2 (built by OptionsBuilder). */
public final class OptionEntry extends GeneratedMessageV3 {
    public static final OptionEntry DEFAULT_INSTANCE = new OptionEntry();
    public int bitField;
    public Object text = "";
    public OneofOptions value;

    public OptionEntry(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public OptionEntry() {
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return OptionsSchema.ACCESSOR_TABLE.ensureFieldAccessorsInitialized(OptionEntry.class, OptionsBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return OptionsSchema.DESCRIPTOR;
    }

    public boolean hasText() {
        return (bitField & 1) != 0;
    }

    public String getText() {
        return text instanceof ByteString ? ((ByteString) text).toStringUtf8() : (String) text;
    }

    public boolean hasValue() {
        return (bitField & 2) != 0;
    }

    public OneofOptions getValue() {
        return value == null ? OneofOptions.getDefaultInstance() : value;
    }

    @Override
    public boolean isInitialized() {
        return !hasValue() || getValue().isInitialized();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (hasText()) {
            if (text instanceof ByteString) output.writeBytes(1, (ByteString) text);
            else output.writeString(1, (String) text);
        }
        if (hasValue()) output.writeMessage(2, getValue());
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (hasText()) {
            size += text instanceof ByteString ? CodedOutputStream.computeBytesSize(1, (ByteString) text)
                    : CodedOutputStream.computeStringSize(1, (String) text);
        }
        if (hasValue()) size += CodedOutputStream.computeMessageSize(2, getValue());
        return memoizedSize = size + unknownFields.getSerializedSize();
    }

    @Override
    public OptionsBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new OptionsBuilder() : new OptionsBuilder().mergeFrom(this);
    }

    @Override
    public OptionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new OptionsBuilder(parent::markDirty);
    }

    @Override
    public OptionEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
