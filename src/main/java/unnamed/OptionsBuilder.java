/*
 * Protocol-buffer builder for OptionEntry messages with two optional fields: field 1, text, and
 * field 2, a OneofOptions message. Bit 0x1 of bitField marks text as set and bit 0x2 marks the
 * message as set, and buildPartial carries these bits onto the entry. The message lives in value
 * until valueBuilder() is first called, then only inside the nested SingleFieldBuilderV3, and each
 * read checks which holder is active. Data arrives through mergeFrom from another entry or from a
 * CodedInputStream, and build() rejects a result whose set nested message is not initialized.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos.OneofOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

public final class OptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 0x1 for text, 0x2 for the nested message.
     */
    public int bitField;
    /**
     * Typed as Object because it holds either a String or the ByteString read at tag 10.
     */
    public Object text;
    public SingleFieldBuilderV3 valueBuilder;
    public OneofOptions value;

    public OptionsBuilder() {
        this.text = "";
    }

    public OptionsBuilder(final BuilderParent parent) {
        super(BuilderParents.of(parent));
        this.text = "";
    }

    public final SingleFieldBuilderV3 valueBuilder() {
        // Creates the nested builder on first use, seeded with value or the default instance when
        // value is null, and hands it this builder's parent for children and isClean().
        if (this.valueBuilder == null) {
            this.valueBuilder = new SingleFieldBuilderV3(
                    (this.valueBuilder == null) ?
                            ((this.value == null) ? OneofOptions.getDefaultInstance() : this.value)
                            : ((OneofOptions) this.valueBuilder.getMessage()),
                    this.getParentForChildren(), this.isClean()
            );
            // From here the nested builder is the only holder of the message; buildPartial,
            // mergeFrom and isInitialized branch on valueBuilder being non-null.
            this.value = null;
        }
        return this.valueBuilder;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        // Table linking OptionEntry and this builder to the schema, initialized on first request.
        return OptionsSchema.ACCESSOR_TABLE.ensureFieldAccessorsInitialized(OptionEntry.class, OptionsBuilder.class);
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return OptionsSchema.DESCRIPTOR;
    }

    @Override
    public final OptionEntry buildPartial() {
        final OptionEntry entry = new OptionEntry(this);
        final int bitField = this.bitField;
        int resultBits = 0;
        // Text is copied even when its bit is clear, but the bit carries over only when set:
        // bitField 0x3 yields entry bits 0x3, and 0x2 yields 0x2.
        if ((this.bitField & 0x1) != 0x0) {
            resultBits = 1;
        }
        entry.text = this.text;
        if ((bitField & 0x2) != 0x0) {
            // The message comes from whichever holder is active.
            if (this.valueBuilder == null) {
                entry.value = this.value;
            } else {
                entry.value = (OneofOptions) this.valueBuilder.build();
            }
            resultBits |= 0x2;
        }
        entry.bitField = resultBits;
        this.onBuilt();
        return entry;
    }

    public final OptionsBuilder mergeFrom(final OptionEntry entry) {
        // Merging the default instance changes nothing, so it returns before touching unknown
        // fields or calling onChanged.
        if (entry == OptionEntry.DEFAULT_INSTANCE) {
            return this;
        }
        // A set text in the incoming entry replaces the current one rather than combining with it.
        if (entry.hasText()) {
            this.bitField |= 0x1;
            this.text = entry.text;
            this.onChanged();
        }
        if (entry.hasValue()) {
            final OneofOptions value = entry.getValue();
            if (this.valueBuilder == null) {
                // Without a nested builder, a set non-default message is merged field by field
                // with the incoming one; otherwise the incoming message is taken as is.
                if ((this.bitField & 0x2) != 0x0 && this.value != null && this.value != OneofOptions.getDefaultInstance()) {
                    this.value = OneofOptions.newBuilder().mergeFrom(this.value).mergeFrom(value).buildPartial();
                } else {
                    this.value = value;
                }
                this.onChanged();
            } else {
                // With a nested builder active, merging goes through it so value stays null.
                this.valueBuilder.mergeFrom(value);
            }
            this.bitField |= 0x2;
        }
        super.mergeUnknownFields(entry.getUnknownFields());
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only a set nested message can make this false; with bit 0x2 clear neither holder is
        // read.
        return (this.bitField & 0x2) == 0x0 || ((this.valueBuilder == null) ? (this.value == null ? OneofOptions.getDefaultInstance() : this.value) : ((OneofOptions) this.valueBuilder.getMessage())).isInitialized();
    }

    @Override
    public final OptionsBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        try {
            // getClass() throws NullPointerException up front when extensionRegistry is null.
            extensionRegistry.getClass();
            int done = 0;
            try {
                while (done == 0) {
                    // Tag 0 marks the end of input and ends the loop, as does an unknown tag that
                    // mergeFieldFrom declines, such as an end-group tag.
                    final int tag = input.readTag();
                    handled:
                    {
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), read as raw bytes.
                            if (tag == 10) {
                                this.text = input.readBytes();
                                this.bitField |= 0x1;
                                break handled;
                            } else {
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); the message is
                                // parsed into the child builder, so a repeated occurrence merges
                                // into what was read before.
                                if (tag == 18) {
                                    input.readMessage(this.valueBuilder().getBuilder(), extensionRegistry);
                                    this.bitField |= 0x2;
                                    break handled;
                                }
                                // Any other field is kept in the unknown field set instead of
                                // being dropped.
                                if (this.getUnknownFieldSetBuilder().mergeFieldFrom(tag, input)) {
                                    break handled;
                                }
                            }
                        }
                        done = 1;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // A parse error caused by an IOException is rethrown as that IOException;
                // otherwise the parse error itself is thrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, since fields read before the failure are already
                // stored.
                this.onChanged();
            }
            return this;
        } catch (final Throwable thrown) {
            // Checked exceptions escape through sneakyThrow without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final OptionsBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (OptionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Same dispatch as mergeFrom(Message): an OptionEntry uses the typed merge, any other message
     * the descriptor-based merge of the base class.
     */
    public final OptionsBuilder mergeFromOther(final Message message) {
        if (message instanceof OptionEntry) {
            return this.mergeFrom((OptionEntry) message);
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final OptionsBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        this.onChanged();
        return this;
    }

    @Override
    public final OptionsBuilder setField(final FieldDescriptor field, final Object value) {
        return (OptionsBuilder) super.setField(field, value);
    }

    @Override
    public final OptionsBuilder addRepeatedField(final FieldDescriptor field, final Object value) {
        return (OptionsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final OptionEntry build() {
        // Returns the entry only if its set nested message is initialized; otherwise the base
        // class builds the exception from the entry.
        final OptionEntry entry = this.buildPartial();
        if (entry.isInitialized()) {
            return entry;
        }
        throw newUninitializedMessageException(entry);
    }

    @Override
    public final OptionsBuilder mergeFrom(final Message message) {
        if (message instanceof OptionEntry) {
            return this.mergeFrom((OptionEntry) message);
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final OptionEntry getDefaultInstanceForType() {
        return OptionEntry.DEFAULT_INSTANCE;
    }

    @Override
    public final OptionsBuilder clone() {
        // The copy comes from the base class; the cast only narrows the return type.
        return (OptionsBuilder) super.clone();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
