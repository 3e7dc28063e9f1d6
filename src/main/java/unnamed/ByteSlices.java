package unnamed;

public final class ByteSlices {
    public static ByteSlice wrap(byte[] data, int offset, int length) {
        return new ByteSlice(data, offset, length);
    }

    /** A slice from offset to the end of bytes; bit 1 of mask takes offset 0. */
    public static ByteSlice wrapWithDefaults(byte[] bytes, int offset, int mask) {
        if ((mask & 1) != 0) {
            offset = 0;
        }
        return wrap(bytes, offset, bytes.length - offset);
    }
}
