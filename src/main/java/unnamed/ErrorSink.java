package unnamed;

/**
 * One destination of the error hub: the log, crash reporting or event tracking.
 */
public interface ErrorSink {
    void report(Throwable throwable, boolean fatal);

    void recordEvent(String name, Object details);
}
