package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final long DEFAULT_TIMEOUT;

    static {
        Duration.Companion companion = Duration.Companion;
        DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }
}
