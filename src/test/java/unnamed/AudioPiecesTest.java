package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class AudioPiecesTest {

    static List<byte[]> chunk(BufferChunker chunker, byte[] data, boolean flush, List<byte[]> out) {
        chunker.drainChunks(new ByteSlice(data, 0, data.length), flush, slice -> {
            ByteSlice s = (ByteSlice) slice;
            out.add(Arrays.copyOfRange(s.data, s.offset, s.offset + s.length));
            return kotlin.Unit.INSTANCE;
        });
        return out;
    }

    static byte[] bytes(int from, int count) {
        byte[] b = new byte[count];
        for (int i = 0; i < count; i++) {
            b[i] = (byte) (from + i);
        }
        return b;
    }

    @Test
    void cutsAStreamIntoFixedChunksKeepingTheRest() {
        BufferChunker chunker = new BufferChunker(4);
        List<byte[]> out = new ArrayList<>();
        chunk(chunker, bytes(0, 6), false, out);   // one chunk, 2 bytes kept
        chunk(chunker, bytes(6, 5), false, out);   // 2 + 5: one chunk, 3 kept
        chunk(chunker, bytes(11, 8), false, out);  // 3 + 8: two chunks, 3 kept
        assertEquals(4, out.size());
        assertArrayEquals(bytes(0, 4), out.get(0));
        assertArrayEquals(bytes(4, 4), out.get(1));
        assertArrayEquals(bytes(8, 4), out.get(2));
        assertArrayEquals(bytes(12, 4), out.get(3));
        chunk(chunker, bytes(19, 2), true, out);   // flush: 3 + 2 = one chunk and a 1-byte tail
        assertArrayEquals(bytes(16, 4), out.get(4));
        assertArrayEquals(bytes(20, 1), out.get(5));
    }

    @Test
    void copyKeepsTheBits() {
        AudioConfig config = new AudioConfig(44100, 24, 1);
        assertEquals(new AudioConfig(48000, 24, 1), AudioConfig.copy$default(config, 48000, 0, 0, 6));
        assertEquals(AudioConfig.DEFAULT.hashCode(), new AudioConfig(48000, 16, 2).hashCode());
    }

    @Test
    void mixesEightChannelsWithGainAndClipping() {
        List<short[]> mixed = new ArrayList<>();
        EightChannelMixer mixer = new EightChannelMixer((samples, length) -> mixed.add(Arrays.copyOf(samples, length)));
        for (int c = 0; c < 8; c++) {
            mixer.channel(c).write(new short[]{1000, -1000, 30000}, 0, c == 7 ? 2 : 3);
        }
        ((SimpleMixerChannel) mixer.channel(0)).gain = 0f;
        assertEquals(3, mixer.mix(16));
        assertArrayEquals(new short[]{7000, -7000, Short.MAX_VALUE}, mixed.get(0));
        assertEquals(0, mixer.mix(16));
    }
}
