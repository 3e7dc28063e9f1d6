package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readText
import kotlinx.coroutines.isActive
import okio.BufferedSource
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext

// The names of the Ktor client pieces: the plain-text response transform and the OkHttp engine's body pump.
typealias PipelineContext = io.ktor.util.pipeline.PipelineContext<HttpResponseContainer, HttpClientCall>
typealias TypedContent = HttpResponseContainer
typealias ByteInput = ByteReadChannel
typealias ClientCall = HttpClientCall
typealias SourceChannel = BufferedSource
typealias JobContext = CoroutineContext
typealias TransferSink = HttpRequestData
typealias WriterScope = io.ktor.utils.io.WriterScope
typealias BufferedChannel = io.ktor.utils.io.ByteWriteChannel

val HttpResponseContainer.body: Any get() = response

val HttpResponseContainer.typeInfo: io.ktor.util.reflect.TypeInfo get() = expectedType

/** Decodes text responses; [fallbackCharset] serves a response that names no charset. */
class PlainTextDecoder(@JvmField val fallbackCharset: Charset = Charsets.UTF_8)

object MessageCharsets {
    @JvmStatic
    fun charsetOf(response: HttpResponse): Charset? = response.charset()
}

object PacketText {
    @JvmStatic
    fun readText(packet: ByteReadPacket, charset: Charset): String = packet.readText(charset)
}

object JobContexts {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

class IntHolder {
    @JvmField var value = 0
}

/** Reads the next bytes of [source] into the channel's buffer; [buffer] holds the count, -1 at the end. */
class ChunkTransfer(private val buffer: IntHolder, private val source: BufferedSource, private val sink: HttpRequestData) :
    (ByteBuffer) -> Unit {
    override fun invoke(target: ByteBuffer) {
        buffer.value = try {
            source.read(target)
        } catch (cause: Throwable) {
            throw if (cause is java.net.SocketTimeoutException) SocketTimeoutException(sink, cause) else cause
        }
    }
}
