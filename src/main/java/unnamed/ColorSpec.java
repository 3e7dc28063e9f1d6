package unnamed;

/** The colour of a text, packed. */
public final class ColorSpec {
    public final long color;

    public ColorSpec(long color) {
        this.color = color;
    }
}
