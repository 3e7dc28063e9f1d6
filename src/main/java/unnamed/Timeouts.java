package unnamed;

public abstract class Timeouts {
    public static final long DEFAULT_TIMEOUT;

    static {
        DurationCompanion companion = DurationValues.COMPANION;
        DEFAULT_TIMEOUT = DurationMath.of(10, TimeUnitKind.SECONDS);
    }
}
