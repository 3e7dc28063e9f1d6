package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.jupiter.api.Test;

class ProtoMessagesTest {
    @Test
    void flagMessageRoundTripsOnTheWire() throws Exception {
        FlagMessage sent = new FlagMessageBuilder().setEnabled(true).setValue(7).build();
        byte[] bytes = sent.toByteArray();
        assertArrayEquals(new byte[]{8, 1, 16, 7}, bytes);
        FlagMessage read = FlagMessage.PARSER.parseFrom(bytes);
        assertEquals(sent, read);
        assertEquals(sent.hashCode(), read.hashCode());
        assertEquals("enabled: true\nvalue: 7\n", read.toString());
        assertEquals(0, FlagMessage.DEFAULT_INSTANCE.getSerializedSize());
    }

    @Test
    void dimensionsParseKeepsUnknownFieldsAndSkipsZeros() throws Exception {
        // width 640, height 480, and an unknown field 9 = 5
        byte[] bytes = {8, (byte) 0x80, 5, 16, (byte) 0xe0, 3, 72, 5};
        Dimensions d = Dimensions.PARSER.parseFrom(bytes);
        assertEquals(640, d.getWidth());
        assertEquals(480, d.getHeight());
        assertEquals(0, d.getDepth());
        assertArrayEquals(bytes, d.toByteArray());
        Dimensions merged = d.toBuilder().mergeFrom(Dimensions.DEFAULT_INSTANCE).build();
        assertEquals(d, merged);
    }

    @Test
    void optionsBuilderReadsWhatProtobufWrites() throws Exception {
        DescriptorProtos.OneofDescriptorProto real = DescriptorProtos.OneofDescriptorProto.newBuilder().setName("payload")
                .setOptions(DescriptorProtos.OneofOptions.newBuilder().addUninterpretedOption(
                        DescriptorProtos.UninterpretedOption.newBuilder().setIdentifierValue("x"))).build();
        OptionEntry entry = new OptionsBuilder().mergeFrom(CodedInputStream.newInstance(real.toByteArray()),
                ExtensionRegistryLite.getEmptyRegistry()).build();
        assertEquals("payload", entry.getText());
        assertEquals(real.getOptions(), entry.getValue());
        assertArrayEquals(real.toByteArray(), entry.toByteArray());
        // a name part without its required is_extension leaves the options uninitialized
        DescriptorProtos.OneofOptions partial = DescriptorProtos.OneofOptions.newBuilder().addUninterpretedOption(
                DescriptorProtos.UninterpretedOption.newBuilder().addName(
                        DescriptorProtos.UninterpretedOption.NamePart.newBuilder().setNamePart("n").buildPartial())
                        .buildPartial()).buildPartial();
        OptionsBuilder builder = new OptionsBuilder().mergeFrom(entry);
        builder.valueBuilder().setMessage(partial);
        builder.bitField |= 2;
        assertFalse(builder.isInitialized());
        assertFalse(builder.buildPartial().isInitialized());
    }

    @Test
    void truncatedInputIsRejected() {
        assertThrows(InvalidProtocolBufferException.class, () -> Dimensions.PARSER.parseFrom(new byte[]{8, (byte) 0x80}));
    }
}
