package unnamed;

/** A frame over a whole byte array: the defaults-taking form (mask bit 1: offset 0, bit 2: to the end). */
public final class YL0 {
    public static ByteSlice b(byte[] bytes, int offset, int mask) {
        if ((mask & 1) != 0) {
            offset = 0;
        }
        return ByteSlices.wrap(bytes, offset, bytes.length - offset);
    }
}
