package unnamed

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import okio.BufferedSource
import java.nio.ByteBuffer
import java.nio.charset.Charset

/** Decodes text responses; [fallbackCharset] serves a response that names no charset. */
class PlainTextDecoder(@JvmField val fallbackCharset: Charset = Charsets.UTF_8)

class IntHolder {
    @JvmField var value = 0
}

/** Reads the next bytes of [source] into the channel's buffer; [lastRead] holds the count, -1 at the end. */
class ChunkTransfer(private val lastRead: IntHolder, private val source: BufferedSource, private val requestData: HttpRequestData) :
    (ByteBuffer) -> Unit {
    override fun invoke(target: ByteBuffer) {
        lastRead.value = try {
            source.read(target)
        } catch (cause: Throwable) {
            throw if (cause is java.net.SocketTimeoutException) SocketTimeoutException(requestData, cause) else cause
        }
    }
}
