package unnamed
// TEMPORARY, never committed: stands for the lead's Dispatchers2 and EventLog until they are on main.
class Dispatchers2 {
    fun info(m: String) = println("INFO $m")
    fun warn(m: String) = println("WARN $m")
    fun error(m: String) = println("ERROR $m")
    fun error(m: String, t: Throwable) = println("ERROR $m $t")
    fun logError(m: String, t: Throwable) = println("ERROR $m $t")
    fun report(t: Throwable, fatal: Boolean) = println("REPORT $t")
    fun recordEvent(n: String, d: Any?) = println("EVENT $n $d")
    companion object { @JvmField val INSTANCE = Dispatchers2() }
}
class EventLog {
    fun logEvent(n: String, d: Any?) = println("LOGEVENT $n $d")
    companion object { @JvmField val INSTANCE = EventLog() }
}
