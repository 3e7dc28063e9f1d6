package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.Closeable
import java.util.concurrent.atomic.AtomicLong

/** A connected phone as the server's session list knows it. */
interface RemoteSession : Session

/** The phone's end of the control connection: its address and where events for it go. */
class RemoteClient(@JvmField val host: String, @JvmField val events: EventSink)

/** The phone's name and the connection to close when the session ends. */
class DeviceLink(val name: String, @JvmField val connection: Closeable)

/** Whether the control connection is still up. */
class ConnectionInfo {
    @Volatile @JvmField var connected = true
}

/** What a session is made with: its first configuration, its counters and its connection state. */
class SessionFactory(@JvmField val connectionInfo: ConnectionInfo, private val settings: SessionSettings) {
    fun createConfig() = SessionConfig(settings.multiSessionEnabled)
    fun createStats() = SessionStats()
}

/** The settings that a session starts with. */
data class SessionSettings(@JvmField val multiSessionEnabled: Boolean)

/** A session's configuration; each setting that reaches the session gives the configuration that follows. */
data class SessionConfig(@JvmField val multiSessionEnabled: Boolean) {
    fun transform(): Function<Any, Any> = Function { setting ->
        if (setting is MultiSessionEnabled) copy(multiSessionEnabled = setting.enabled) else this
    }
}

/** The configuration that a session works with now. */
data class SessionState(@JvmField val config: SessionConfig)

/** Counters of a session. */
class SessionStats {
    @JvmField val messages = AtomicLong()
}

/** Keeps the newest configuration on its session. */
class ConfigUpdater(private val session: DeviceSession) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        session.currentState = SessionState(config as SessionConfig)
        return config
    }
}

/** Logs each configuration a session takes. */
object ConfigObserver : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        AppLog.INSTANCE.info("Session configuration: $config")
        return Unit
    }
}

/** A request to a phone. */
class RequestSpec(@JvmField val name: String)

/** Sends a request and reports its result as it comes. */
fun interface RequestChannel {
    fun send(request: RequestSpec): Observable<Any>
}

/** The requests of one session. */
class RequestSender(@JvmField val session: DeviceSession)

fun interface RequestSenderFactory {
    fun create(session: DeviceSession): RequestSender
}

/** Ends the session when a request of it fails. */
class RequestObserver(private val session: DeviceSession) : (Any?) -> Any? {
    override fun invoke(notification: Any?): Any? {
        val error = (notification as io.reactivex.Notification<*>).error
        if (error != null) session.onError(error)
        return Unit
    }
}

/** An analytics session: its id and when it began. */
data class SessionInfo(val id: String, val startedAt: kotlin.time.Instant)
