package unnamed;

public final class TimeSource {
    public final long getDefaultTimeout() {
        return TimeoutDefaults.DEFAULT_TIMEOUT;
    }
}
