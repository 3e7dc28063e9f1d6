/*
 * Exposes the shared ten-second default timeout from Timeouts as a packed Duration long.
 */
package unnamed;

public final class TimeSource {
    public final long getDefaultTimeout() {
        return Timeouts.DEFAULT_TIMEOUT;
    }
}
