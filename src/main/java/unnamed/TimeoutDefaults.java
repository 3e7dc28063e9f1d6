package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutDefaults {
    /** 10 seconds, as a kotlin.time.Duration (its raw long). */
    public static final long DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
}
