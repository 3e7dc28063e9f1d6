package unnamed;

/** A colour as the composables read it: the packed value of a Compose colour. */
public final class Color {
    /** Color(0x00000000) in sRGB, packed. */
    public static final long TRANSPARENT = 0L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorMath.withAlpha(color, alpha);
    }
}
