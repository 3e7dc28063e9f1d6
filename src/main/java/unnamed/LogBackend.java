package unnamed;

/**
 * Hands the app logger's lines on to tinylog, as configured in MainKt.
 */
public final class LogBackend implements Logger {
    @Override
    public void verbose(String message) {
        org.tinylog.Logger.debug(message);
    }

    @Override
    public void info(String message) {
        org.tinylog.Logger.info(message);
    }

    @Override
    public void warn(String message) {
        org.tinylog.Logger.warn(message);
    }

    @Override
    public void error(String message) {
        org.tinylog.Logger.error(message);
    }

    @Override
    public void logError(String message, Throwable throwable) {
        org.tinylog.Logger.error(throwable, message);
    }
}
