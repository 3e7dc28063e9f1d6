/*
 * Logger implementation that discards every message and throwable, for places that need a Logger
 * but want no output.
 */
package unnamed;

public final class NoOpLogger implements Logger {

    @Override
    public void verbose(String message) {
        // no-op
    }

    @Override
    public void info(String message) {
        // no-op
    }

    @Override
    public void warn(String message) {
        // no-op
    }

    @Override
    public void error(String message) {
        // no-op
    }

    @Override
    public void logError(String message, Throwable throwable) {
        // no-op
    }
}
