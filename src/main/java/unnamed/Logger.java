package unnamed;

/**
 * Where the app logger's lines go: tinylog at run time, nothing at all before the set-up.
 */
public interface Logger {
    void verbose(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void logError(String message, Throwable throwable);
}
