/*
 * Holds one constant, a ten-second kotlin.time Duration in its packed long form, set once when the
 * class loads.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final long DEFAULT_TIMEOUT;

    static {
        DEFAULT_TIMEOUT = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }
}
