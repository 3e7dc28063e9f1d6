package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;

/** proto3 message Dimensions { int32 width = 1; int32 height = 2; int32 depth = 3; } */
public final class Dimensions extends GeneratedMessageV3 {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    public static final Parser<Dimensions> PARSER = new DimensionsParser();
    public int width_;
    public int height_;
    public int depth_;

    public Dimensions(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public Dimensions() {
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AppProto.DIMENSIONS_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Dimensions.class, DimensionsBuilder.class);
    }

    @Override
    public Descriptor getDescriptorForType() {
        return AppProto.DIMENSIONS_DESCRIPTOR;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (width_ != 0) output.writeInt32(1, width_);
        if (height_ != 0) output.writeInt32(2, height_);
        if (depth_ != 0) output.writeInt32(3, depth_);
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if (width_ != 0) size += CodedOutputStream.computeInt32Size(1, width_);
        if (height_ != 0) size += CodedOutputStream.computeInt32Size(2, height_);
        if (depth_ != 0) size += CodedOutputStream.computeInt32Size(3, depth_);
        return memoizedSize = size + unknownFields.getSerializedSize();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Dimensions)) return super.equals(other);
        Dimensions that = (Dimensions) other;
        return width_ == that.width_ && height_ == that.height_ && depth_ == that.depth_
                && unknownFields.equals(that.unknownFields);
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 19 * 41 + AppProto.DIMENSIONS_DESCRIPTOR.hashCode();
        hash = (37 * hash + 1) * 53 + width_;
        hash = (37 * hash + 2) * 53 + height_;
        hash = (37 * hash + 3) * 53 + depth_;
        return memoizedHashCode = 29 * hash + unknownFields.hashCode();
    }

    public int getWidth() {
        return width_;
    }

    public int getHeight() {
        return height_;
    }

    public int getDepth() {
        return depth_;
    }

    @Override
    public DimensionsBuilder toBuilder() {
        return this == DEFAULT_INSTANCE ? new DimensionsBuilder() : new DimensionsBuilder().mergeFrom(this);
    }

    @Override
    public DimensionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return new DimensionsBuilder(parent::markDirty);
    }

    @Override
    public Dimensions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Dimensions> getParserForType() {
        return PARSER;
    }
}
