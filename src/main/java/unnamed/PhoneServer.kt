package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList

/** Where the server is in its life. */
sealed class ServerState
object PendingState : ServerState() {
    override fun toString() = "Pending"
}
class ActiveState(@JvmField val port: Int) : ServerState() {
    override fun toString() = "Active(port=$port)"
}
class StoppedState(@JvmField val reason: Any?) : ServerState() {
    override fun toString() = "Stopped($reason)"
}

/** Why the server stopped: a failed server task. */
data class FailureReason(@JvmField val error: Throwable)

/** The details recorded with a server task failure. */
data class FailureDetails(@JvmField val error: Throwable)

/**
 * The server that phones connect to. Each phone opens a control connection, names itself, and gets a
 * [DeviceSession]; the captured audio goes to it over UDP through the [UdpBroadcaster]; what the phone
 * sends (media keys, stop notices, link changes, its sound) reaches the app.
 */
class PhoneServer(
    @JvmField val config: NetworkConfig,
    audio: Observable<ByteChunk>,
    private val navigator: Navigator,
    keyChannel: MessageChannel,
    private val onLinkChange: (LinkState) -> Unit = {},
) {
    @Volatile @JvmField var state: ServerState = PendingState
    @JvmField val completion: CompletableJob = Job()
    @JvmField val broadcaster = UdpBroadcaster(config, audio)
    private val mediaKeys = MediaKeyCommand(MediaKeySender(keyChannel))
    private val usageLimits = UsageLimitCollector(navigator)
    private val sessionList = CopyOnWriteArrayList<DeviceSession>()
    private val sessionsSubject = BehaviorSubject.createDefault<List<DeviceSession>>(emptyList())
    @Volatile private var multiSession: MultiSessionEnabled = MultiSessionEnabled(true)
    @Volatile private var serverSocket: ServerSocket? = null

    /** The connected phones, as they come and go. */
    val sessions: Observable<List<DeviceSession>> get() = sessionsSubject

    /** The sound that the phones send, each with its session. */
    @JvmField val received: Subject<Pair<DeviceSession, PhoneMessage.Audio>> =
        PublishSubject.create<Pair<DeviceSession, PhoneMessage.Audio>>().toSerialized()

    fun setState(state: ServerState) {
        AppLog.INSTANCE.info("Server state: $state")
        this.state = state
    }

    /** Listens for phones; the accept loop runs on its own thread. */
    fun start(): Int {
        val socket = ServerSocket(config.port, 50, InetAddress.getByName(config.bindAddress))
        serverSocket = socket
        setState(ActiveState(socket.localPort))
        thread("phone-server") {
            while (!socket.isClosed) {
                val phone = try {
                    socket.accept()
                } catch (e: IOException) {
                    if (state is StoppedState) break else throw e
                }
                thread("phone-" + phone.inetAddress.hostAddress) { serve(phone) }
            }
        }
        return socket.localPort
    }

    init {
        // However the server stops (stop() or a failed server task), it stops listening and ends every session.
        completion.invokeOnCompletion {
            serverSocket?.close()
            for (session in sessionList) session.disconnect()
        }
    }

    /** Stops listening and ends every session. */
    fun stop() {
        setState(StoppedState(null))
        completion.complete()
    }

    /** Tells every connected phone. */
    fun broadcast(notification: Notification): Completable = broadcaster.broadcast(notification)

    /** A setting for the sessions; the multi-session one also decides whether a second phone may join. */
    fun applySetting(setting: SessionSetting) {
        if (setting is MultiSessionEnabled) multiSession = setting
        for (session in sessionList) session.settingUpdates.onNext(setting)
    }

    private fun thread(name: String, body: () -> Unit) {
        val errors = ServerTaskErrorHandler(this)
        Thread({
            try {
                body()
            } catch (e: Throwable) {
                errors.invoke(e)
            }
        }, name).apply { isDaemon = true }.start()
    }

    private fun serve(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val output = BufferedOutputStream(socket.getOutputStream())
        val hello = PhoneWire.readFrame(input)?.let { PhoneWire.readPhoneMessage(it) } as? PhoneMessage.Hello
        if (hello == null || (!multiSession.enabled && sessionList.isNotEmpty())) {
            AppLog.INSTANCE.info("Refusing the device at ${socket.inetAddress.hostAddress}: " +
                    if (hello == null) "no hello" else "multi-session is off")
            socket.close()
            return
        }
        val events = object : EventSink {
            override fun post(event: Any) = synchronized(output) { PhoneWire.writeFrame(output, PhoneWire.event(event)) }
        }
        val client = RemoteClient(socket.inetAddress.hostAddress, events)
        val settings = SessionSettings(multiSession.enabled)
        val factory = SessionFactory(ConnectionInfo(), settings)
        val session = DeviceSession(client, Timeouts.DEFAULT_TIMEOUT, DeviceLink(hello.name, socket), factory,
            RequestSenderFactory { RequestSender(it) }, { closed: Any? -> removed(closed as DeviceSession) }, settings)
        session.disposables.add(broadcaster.register(session).subscribe({}, { session.onError(it) }))
        session.settingUpdates.onNext(multiSession)
        sessionList.add(session)
        sessionsSubject.onNext(sessionList.toList())
        AppLog.INSTANCE.info("Remote device connected: ${hello.name} at ${client.host}")
        try {
            while (!session.closed) {
                val frame = PhoneWire.readFrame(input) ?: break
                session.stats.messages.incrementAndGet()
                when (val message = PhoneWire.readPhoneMessage(frame)) {
                    is PhoneMessage.CommandBody -> mediaKeys.execute(CommandRequest(message.command))
                        .subscribe({}, { AppLog.INSTANCE.error("Media key failed", it) })
                    is PhoneMessage.Stop -> {
                        runBlocking { usageLimits.emit(message.event) }
                        break
                    }
                    is PhoneMessage.Link -> onLinkChange(LinkState(Network(NetworkCapabilities(message.report.unmetered))))
                    is PhoneMessage.Audio -> received.onNext(session to message)
                    else -> AppLog.INSTANCE.info("Ignoring a message from ${hello.name}")
                }
            }
        } catch (e: IOException) {
            if (!session.closed) session.onError(e)
        } finally {
            factory.connectionInfo.connected = false
            session.disconnect()
        }
    }

    private fun removed(session: DeviceSession) {
        sessionList.remove(session)
        sessionsSubject.onNext(sessionList.toList())
    }
}
