package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

public final class FlagMessageBuilder extends GeneratedMessageV3.Builder<FlagMessageBuilder> {
    public boolean enabled;
    public int value;

    public FlagMessageBuilder() {
    }

    public FlagMessageBuilder(unnamed.BuilderParent parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppProto.FLAG_MESSAGE_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FlagMessage.class, FlagMessageBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return AppProto.FLAG_MESSAGE_DESCRIPTOR;
    }

    @Override
    public FlagMessage getDefaultInstanceForType() {
        return FlagMessage.DEFAULT_INSTANCE;
    }

    @Override
    public FlagMessage build() {
        FlagMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FlagMessage buildPartial() {
        FlagMessage result = new FlagMessage(this);
        result.enabled = this.enabled;
        result.value = this.value;
        onBuilt();
        return result;
    }

    @Override
    public FlagMessageBuilder mergeFrom(Message other) {
        if (other instanceof FlagMessage) {
            return mergeFrom((FlagMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public FlagMessageBuilder mergeFrom(FlagMessage other) {
        if (other == FlagMessage.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.enabled) {
            this.enabled = true;
        }
        if (other.value != 0) {
            this.value = other.value;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public FlagMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.enabled = input.readBool();
                } else if (tag == 16) {
                    this.value = input.readInt32();
                } else if (!parseUnknownField(input, registry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
        return this;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public FlagMessageBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        onChanged();
        return this;
    }

    public FlagMessageBuilder clearEnabled() {
        return setEnabled(false);
    }

    public int getValue() {
        return this.value;
    }

    public FlagMessageBuilder setValue(int value) {
        this.value = value;
        onChanged();
        return this;
    }

    public FlagMessageBuilder clearValue() {
        return setValue(0);
    }
}
