package unnamed;

public final class OptionsBuilder extends MessageBuilder implements BuilderContract {
    public int bitField;
    public Object text;
    public FieldBuilder valueBuilder;
    public OptionValue defaultValue;

    public OptionsBuilder() {
        this.text = "";
    }

    public OptionsBuilder(final BuilderParent parent) {
        super(parent);
        this.text = "";
    }

    public final FieldBuilder valueBuilder() {
        if (this.valueBuilder == null) {
            this.valueBuilder = new FieldBuilder(
                    (this.valueBuilder == null) ?
                            ((this.defaultValue == null) ? OptionValue.DEFAULT_INSTANCE : this.defaultValue)
                            : ((OptionValue) this.valueBuilder.getMessage()),
                    this.parentForChildren(), this.clean
            );
            this.defaultValue = null;
        }
        return this.valueBuilder;
    }

    @Override
    public final AccessorTable accessorTable() {
        return OptionsSchema.ACCESSOR_TABLE.ensureReady(OptionEntry.class, OptionsBuilder.class);
    }

    @Override
    public final MessageType descriptorForType() {
        return OptionsSchema.DESCRIPTOR;
    }

    @Override
    public final OptionEntry buildPartial() {
        final OptionEntry entry = new OptionEntry(this);
        final int bitField = this.bitField;
        int resultBits = 0;
        if ((this.bitField & 0x1) != 0x0) {
            resultBits = 1;
        }
        entry.text = this.text;
        if ((bitField & 0x2) != 0x0) {
            if (this.valueBuilder == null) {
                entry.value = this.defaultValue;
            } else {
                entry.value = (OptionValue) this.valueBuilder.build();
            }
            resultBits |= 0x2;
        }
        entry.bitField = resultBits;
        this.onBuilt();
        return entry;
    }

    public final OptionsBuilder mergeFrom(final OptionEntry entry) {
        if (entry == OptionEntry.DEFAULT_INSTANCE) {
            return this;
        }
        if (entry.hasText()) {
            this.bitField |= 0x1;
            this.text = entry.text;
            this.onChanged();
        }
        if (entry.hasValue()) {
            final OptionValue value = entry.getValue();
            if (this.valueBuilder == null) {
                if ((this.bitField & 0x2) != 0x0 && this.defaultValue != null && this.defaultValue != OptionValue.DEFAULT_INSTANCE) {
                    this.defaultValue = OptionValue.DEFAULT_INSTANCE.toBuilder().mergeFrom(this.defaultValue).mergeFrom(value).buildPartial();
                } else {
                    this.defaultValue = value;
                }
                this.onChanged();
            } else {
                this.valueBuilder.mergeFrom(value);
            }
            this.bitField |= 0x2;
        }
        this.mergeUnknownFieldsFrom(entry.unknownFields);
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return (this.bitField & 0x2) == 0x0 || ((this.valueBuilder == null) ? (this.defaultValue == null ? OptionValue.DEFAULT_INSTANCE : this.defaultValue) : ((OptionValue) this.valueBuilder.getMessage())).isInitialized();
    }

    @Override
    public final OptionsBuilder mergeFrom(final CodedInput input, final ConfigBase configBase) {
        try {
            configBase.getClass();
            int done = 0;
            try {
                while (done == 0) {
                    final int tag = input.readTag();
                    handled:
                    {
                        if (tag != 0) {
                            if (tag == 10) {
                                this.text = input.readBytes();
                                this.bitField |= 0x1;
                                break handled;
                            } else {
                                if (tag == 18) {
                                    input.readMessage(this.valueBuilder().getBuilder(), configBase);
                                    this.bitField |= 0x2;
                                    break handled;
                                }
                                if (this.unknownFieldsBuilder().mergeFieldFrom(tag, input)) {
                                    break handled;
                                }
                            }
                        }
                        done = 1;
                    }
                }
            } catch (final InvalidMessageException e) {
                throw e.unwrapIOException();
            } finally {
                this.onChanged();
            }
            return this;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractBuilder mergeUnknownFields(final UnknownFields unknownFields) {
        return (AbstractBuilder) this.mergeUnknownFieldsFrom(unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromOther(final MessageApi message) {
        if (message instanceof OptionEntry) {
            return this.mergeFrom((OptionEntry) message);
        }
        super.mergeFromOther(message);
        return this;
    }

    @Override
    public final BuilderApi setUnknownFields(final UnknownFields unknownFields) {
        this.unknownFields = unknownFields;
        this.onChanged();
        return this;
    }

    @Override
    public final BuilderApi setField(final FieldRef field, final Object value) {
        return (BuilderApi) this.setFieldValue(field, value);
    }

    @Override
    public final BuilderApi addRepeatedField(final FieldRef field, final Object value) {
        return (BuilderApi) this.addRepeatedFieldValue(field, value);
    }

    @Override
    public final MessageApi build() {
        final OptionEntry entry = this.buildPartial();
        if (entry.isInitialized()) {
            return entry;
        }
        throw AbstractBuilder.uninitializedError(entry);
    }

    @Override
    public final BuilderApi mergeFrom(final MessageApi message) {
        if (message instanceof OptionEntry) {
            return this.mergeFrom((OptionEntry) message);
        }
        super.mergeFromOther(message);
        return this;
    }

    @Override
    public final MessageApi defaultInstanceForType() {
        return OptionEntry.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (OptionsBuilder) this.cloneBuilder();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
