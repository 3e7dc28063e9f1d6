package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Ref

/** Where the server listens for phones, and the largest UDP payload it sends. */
class NetworkConfig @JvmOverloads constructor(
    @JvmField val bindAddress: String = "0.0.0.0",
    @JvmField val port: Int = DEFAULT_PORT,
    @JvmField val maxPacketSize: Int = 1400,
) {
    companion object {
        const val DEFAULT_PORT = 59101
    }
}

/** A slice of a byte array: one UDP payload. */
class ByteChunk(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val length: Int) {
    constructor(data: ByteArray) : this(data, 0, data.size)

    companion object {
        /** The keep-alive datagram: no payload. */
        @JvmField val KEEP_ALIVE = ByteChunk(ByteArray(0))
    }
}

/** A registered phone: its session and the packet addressed to its UDP port. */
class Target(@JvmField val session: Session, @JvmField val packet: DatagramPacket)

/** A session that audio and notices can be sent to. */
interface Session

/** Where a session's control-channel events go; the default drops them (NoOpEventSink). */
interface EventSink {
    fun post(event: Any) {}
}

/** Something to tell every connected phone. */
sealed class Notification
class StatusNotification(@JvmField val value: String) : Notification()
class ResultNotification(@JvmField val value: String) : Notification()

class StatusPayload(@JvmField val value: String)
class ResultPayload(@JvmField val value: String)
class StatusEvent(@JvmField val payload: StatusPayload) {
    override fun toString() = "StatusEvent(${payload.value})"
}
class ResultEvent(@JvmField val payload: ResultPayload) {
    override fun toString() = "ResultEvent(${payload.value})"
}

/** A limit on how long something may take. */
class Timeout(@JvmField val duration: Long, marker: DefaultConstructorMarker?)

/** Opens the packet stream on a new socket. */
class SocketStreamFactory(private val broadcaster: UdpBroadcaster) : (Any?) -> Any? {
    override fun invoke(socket: Any?): Any? = broadcaster.packetStream(socket as DatagramSocket)
}

/** Closes the socket when the last phone is gone. */
object SocketCloser : (Any?) -> Any? {
    override fun invoke(socket: Any?): Any? {
        (socket as Closeable).close()
        return Unit
    }
}

/** Cuts one encoded audio frame into payloads no larger than the configured packet size. */
class SourceMapper(private val broadcaster: UdpBroadcaster) : (Any?) -> Any? {
    override fun invoke(frame: Any?): Any? {
        val chunk = frame as ByteChunk
        val max = broadcaster.config.maxPacketSize
        val chunks = ArrayList<ByteChunk>()
        var offset = 0
        do {
            val length = minOf(max, chunk.length - offset)
            chunks.add(ByteChunk(chunk.data, chunk.offset + offset, length))
            offset += length
        } while (offset < chunk.length)
        return Observable.just<List<ByteChunk>>(chunks) as ObservableSource<*>
    }
}

/** Notes when audio was last sent. */
class SentTracker(private val lastSent: Ref.LongRef) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        lastSent.element = System.currentTimeMillis()
        return Unit
    }
}

/** How long no audio has been sent. */
class IdleTimeReader(private val lastSent: Ref.LongRef) : (Any?) -> Any? {
    override fun invoke(tick: Any?): Any? = System.currentTimeMillis() - lastSent.element
}

/** Idle once no audio has gone out for a keep-alive period. */
object IdleCheck : (Any?) -> Any? {
    const val IDLE_AFTER_MS = 500L

    override fun invoke(elapsed: Any?): Any? = (elapsed as Long) >= IDLE_AFTER_MS
}

/** While idle, a keep-alive datagram every period; nothing while audio flows. */
object KeepAliveMapper : (Any?) -> Any? {
    override fun invoke(idle: Any?): Any? =
        if (idle as Boolean) Observable.interval(0L, IdleCheck.IDLE_AFTER_MS, TimeUnit.MILLISECONDS).map { listOf(ByteChunk.KEEP_ALIVE) }
        else Observable.empty<List<ByteChunk>>()
}

/** Sends each list of payloads to every registered phone. */
class PacketSender(private val broadcaster: UdpBroadcaster, private val socket: DatagramSocket) : (Any?) -> Any? {
    override fun invoke(chunks: Any?): Any? {
        for (target in broadcaster.targets) {
            UdpBroadcaster.sendAll(broadcaster, socket, (target as Target).packet, chunks as List<*>)
        }
        return Unit
    }
}
