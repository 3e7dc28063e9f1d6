/*
 * Protocol-buffer message with a boolean at field number 1 and an int32 at field number 2, built
 * on GeneratedMessageV3. Default values (false and 0) are left off the wire. The serialized size
 * and the hash are computed once and cached in the inherited memo fields. Builders come from
 * FlagMessageBuilder, and DEFAULT_INSTANCE serves as the shared all-default prototype.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class FlagMessage extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Shared all-default message; toBuilder skips the merge for it, and newBuilderForType starts
    * from it.
    */
   public static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
   public static final FlagMessageParser PARSER = new FlagMessageParser();
   public boolean enabled;
   public int value;
   /**
    * Initialization memo: -1 means not yet checked and 1 means initialized; with no required
    * fields, the first check settles on 1.
    */
   public byte memoizedIsInitialized = -1;

   public FlagMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public FlagMessage() {
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final FieldAccessorTable internalGetFieldAccessorTable() {
      return AppProto.FLAG_MESSAGE_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(FlagMessage.class, FlagMessageBuilder.class);
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      boolean enabled = this.enabled;
      // Only true is written, as tag byte 8 followed by one varint byte.
      if (enabled) {
         output.writeBool(1, enabled);
      }

      int value = this.value;
      // Zero is omitted. A negative value still costs ten varint bytes, because int32 is
      // sign-extended to 64 bits.
      if (value != 0) {
         output.writeInt32(2, value);
      }

      // Unknown fields kept from parsing are written after the known ones, so they round-trip.
      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      // memoizedSize starts at -1; once computed, it is returned without looking at the fields
      // again.
      if (size != -1) {
         return size;
      }

      int total = 0;
      if (this.enabled) {
         // Example: enabled true and value 5 give 2 + 2 = 4 bytes, plus the unknown-field size.
         total = CodedOutputStream.computeBoolSize(1, true) + total;
      }

      int value = this.value;
      if (value != 0) {
         total = CodedOutputStream.computeInt32Size(2, value) + total;
      }

      return this.memoizedSize = this.unknownFields.getSerializedSize() + total;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof FlagMessage)) {
         // Arguments that are not a FlagMessage fall through to the generic message comparison.
         return super.equals(other);
      } else {
         FlagMessage that = (FlagMessage)other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.value != that.value) {
            return false;
         } else {
            return this.unknownFields.equals(that.unknownFields);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.memoizedHashCode;
      // Zero counts as not yet computed, so a message whose hash really is 0 recomputes it on
      // every call.
      if (hash != 0) {
         return hash;
      }

      int seed = ProtoHashing.fieldSeed(AppProto.FLAG_MESSAGE_DESCRIPTOR, 779, 37, 1, 53);
      // Internal.hashBoolean gives 1231 for true and 1237 for false; the multipliers 37, 53 and 29
      // mix in each field number and value in turn.
      int partial = (((Internal.hashBoolean(this.enabled) + seed) * 37 + 2) * 53 + this.value) * 29;
      return this.memoizedHashCode = this.unknownFields.hashCode() + partial;
   }

   @Override
   public final FlagMessageBuilder toBuilder() {
      FlagMessageBuilder builder;
      // The default instance has nothing to copy, so a fresh builder is returned without a merge.
      if (this == DEFAULT_INSTANCE) {
         builder = new FlagMessageBuilder();
      } else {
         builder = new FlagMessageBuilder().mergeFrom(this);
      }

      return builder;
   }

   @Override
   public final Message.Builder newBuilderForType(BuilderParent parent) {
      // The new builder receives a method reference to parent.markDirty rather than the parent
      // itself.
      return new FlagMessageBuilder(parent::markDirty);
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public final int getValue() {
      return this.value;
   }
}
