package unnamed;

public final class ByteSlices {
    public static ByteSlice wrap(byte[] data, int offset, int length) {
        return new ByteSlice(data, offset, length);
    }
}
