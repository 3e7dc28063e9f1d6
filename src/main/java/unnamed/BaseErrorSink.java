package unnamed;

/**
 * The sink that is always installed: it writes reports and events to the log.
 */
public final class BaseErrorSink implements ErrorSink {
    @Override
    public void report(Throwable throwable, boolean fatal) {
        LogConfig.backend.info("Reported " + (fatal ? "fatal " : "") + "error: " + throwable);
    }

    @Override
    public void recordEvent(String name, Object details) {
        LogConfig.backend.info("Event " + name + ": " + details);
    }
}
