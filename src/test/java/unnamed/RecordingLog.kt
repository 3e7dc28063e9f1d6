package unnamed

import java.util.Collections

/** Installs itself as the app logger's backend and keeps each line. */
class RecordingLog : Logger {
    val lines: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val previous = LogConfig.backend

    init {
        LogConfig.backend = this
    }

    fun restore() {
        LogConfig.backend = previous
    }

    override fun verbose(message: String) { lines.add("V $message") }
    override fun info(message: String) { lines.add("I $message") }
    override fun warn(message: String) { lines.add("W $message") }
    override fun error(message: String) { lines.add("E $message") }
    override fun logError(message: String, throwable: Throwable) { lines.add("E $message") }
}
