package unnamed;

/**
 * Passes each error and event to the sinks that are installed: the base sink always, the remote
 * ones only while error reporting is on.
 */
public final class ErrorReportHub {
    public volatile ErrorSink baseSink;
    public volatile ErrorSink primarySink;
    public volatile ErrorSink secondarySink;

    public final void report(Throwable throwable, boolean fatal) {
        for (ErrorSink sink : new ErrorSink[]{baseSink, primarySink, secondarySink}) {
            if (sink != null) {
                sink.report(throwable, fatal);
            }
        }
    }

    public final void recordEvent(String name, Object details) {
        for (ErrorSink sink : new ErrorSink[]{baseSink, primarySink, secondarySink}) {
            if (sink != null) {
                sink.recordEvent(name, details);
            }
        }
    }
}
