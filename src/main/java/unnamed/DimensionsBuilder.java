/*
 * Protocol Buffers builder for a message with three int32 fields, width, height and depth, held in
 * plain fields until buildPartial copies them into a new Dimensions and calls onBuilt. Values
 * arrive either by merging another Dimensions, which overwrites only nonzero fields, or by parsing
 * the wire format. Anything else read from the wire, or carried in another message's unknown
 * fields, is kept in the unknown field set. Mutating paths call onChanged so a parent builder
 * learns of the change.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DimensionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public int width_;
    public int height_;
    public int depth_;

    public DimensionsBuilder() {
        super();
    }

    public DimensionsBuilder(BuilderParent parent) {
        super(BuilderParents.of(parent));
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return AppProto.DIMENSIONS_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Dimensions.class, DimensionsBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return AppProto.DIMENSIONS_DESCRIPTOR;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Dimensions.DEFAULT_INSTANCE;
    }


    @Override
    public Dimensions build() {
        Dimensions result = buildPartial();
        // build differs from buildPartial only by this check: a result that reports itself
        // uninitialized is thrown as an uninitialized-message exception instead of being returned.
        if (result.isInitialized())
            return result;
        else
            throw newUninitializedMessageException(result);
    }

    @Override
    public Dimensions buildPartial() {
        Dimensions result = new Dimensions(this);
        result.width_ = this.width_;
        result.height_ = this.height_;
        result.depth_ = this.depth_;
        onBuilt();
        return result;
    }


    @Override
    public DimensionsBuilder clone() {
        return (DimensionsBuilder) super.clone();
    }

    /**
     * Same dispatch as mergeFrom(Message): a Dimensions takes the field-by-field path, and any
     * other message takes the base builder's generic merge.
     */
    public DimensionsBuilder mergeFromMessage(Message other) {
        if (other instanceof Dimensions)
            return mergeFrom((Dimensions) other);
        else
            super.mergeFrom(other);
        return this;
    }

    @Override
    public DimensionsBuilder mergeFrom(Message other) {
        if (other instanceof Dimensions)
            return mergeFrom((Dimensions) other);
        else
            super.mergeFrom(other);
        return this;
    }

    public DimensionsBuilder mergeFrom(Dimensions other) {
        // Merging the default instance changes nothing, so this returns at once without calling
        // onChanged.
        if (other == Dimensions.DEFAULT_INSTANCE) return this;
        // A zero in other counts as unset and cannot clear a value. Merging width 0 and height 7
        // into a builder holding width 5 leaves width 5 and sets height 7.
        if (other.width_ != 0) {
            width_ = other.width_;
            onChanged();
        }
        if (other.height_ != 0) {
            height_ = other.height_;
            onChanged();
        }
        if (other.depth_ != 0) {
            depth_ = other.depth_;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public DimensionsBuilder mergeFrom(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
            throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by 3 plus wire type 0 for varints, so
                // 8, 16 and 24 are fields 1, 2 and 3. Tag 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown fields are kept; mergeFieldFrom returns false on an end-group
                        // tag, which also ends this loop.
                        if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        width_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        height_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        depth_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the parse failure wraps one, and the
            // protocol exception itself otherwise.
            throw e.unwrapIOException();
        } finally {
            // Runs even on failure, so fields read before the error stay in the builder and the
            // change is still reported.
            onChanged();
        }
        return this;
    }

    @Override
    public DimensionsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DimensionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public DimensionsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
    }

    @Override
    public DimensionsBuilder setField(FieldDescriptor field, Object value) {
        return (DimensionsBuilder) super.setField(field, value);
    }

    @Override
    public DimensionsBuilder addRepeatedField(FieldDescriptor field, Object value) {
        return (DimensionsBuilder) super.addRepeatedField(field, value);
    }

}
