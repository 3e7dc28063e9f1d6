package unnamed;

public final class ColorCompanion {
    public static final ColorCompanion INSTANCE = new ColorCompanion();
}
