package unnamed;

/**
 * The backend that the app logger writes to; MainKt installs tinylog's before the first line.
 */
public final class LogConfig {
    public static volatile Logger backend = new NoOpLogger();
}
