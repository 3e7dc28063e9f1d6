package unnamed;

/** libsamplerate's converter types, by their libsamplerate number. */
public final class ConverterType {
    public static final int SINC_BEST_QUALITY = 0;
    public static final int SINC_MEDIUM_QUALITY = 1;
    public static final int SINC_FASTEST = 2;
    public static final int ZERO_ORDER_HOLD = 3;
    public static final int LINEAR = 4;

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    public static int fromId(int id) {
        if (id < SINC_BEST_QUALITY || id > LINEAR) {
            throw new IllegalArgumentException("Unknown converter type " + id);
        }
        return id;
    }
}
