package unnamed;

/**
 * The app logger: writes to the configured backend and passes errors and events on to the error hub.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    public final void info(String message) {
        LogConfig.backend.info(message);
    }

    public final void warn(String message) {
        LogConfig.backend.warn(message);
    }

    public final void error(String message) {
        LogConfig.backend.error(message);
    }

    public final void error(String message, Throwable throwable) {
        LogConfig.backend.logError(message, throwable);
    }

    public final void logError(String message, Throwable throwable) {
        LogConfig.backend.logError(message, throwable);
    }

    public final void report(Throwable throwable, boolean fatal) {
        ErrorReports.hub.report(throwable, fatal);
    }

    public final void recordEvent(String name, Object details) {
        ErrorReports.hub.recordEvent(name, details);
    }
}
