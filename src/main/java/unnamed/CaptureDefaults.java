package unnamed;

public final class CaptureDefaults {
    public static final CaptureDefaults INSTANCE = new CaptureDefaults();
}
