package unnamed

/** Installs remote error reporting on the error hub once the settings allow it. */
class w86i(
    @JvmField val primarySinkFactory: SinkFactory<PrimaryErrorSink>,
    @JvmField val secondarySinkFactory: SinkFactory<SecondaryErrorSink>,
) {
    @JvmField var installed: Boolean = false
}

fun interface SinkFactory<T> {
    fun create(): T
}

class ErrorReportingFactory(@JvmField val container: ServiceContainer) : () -> w86i {
    override fun invoke() = w86i({ PrimaryErrorSink() }, { SecondaryErrorSink() })
}

/** Crash reporting: errors go to the remote crash-report service. */
class PrimaryErrorSink : ErrorSink {
    override fun report(throwable: Throwable, fatal: Boolean) {}

    override fun recordEvent(name: String, details: Any?) {}
}

/** Event tracking: events and errors go to the remote analytics service. */
class SecondaryErrorSink : ErrorSink {
    override fun report(throwable: Throwable, fatal: Boolean) {}

    override fun recordEvent(name: String, details: Any?) {}
}

/** The app-level crash-reporting client, closed at exit. */
class jH0 : AutoCloseable {
    override fun close() {}
}
