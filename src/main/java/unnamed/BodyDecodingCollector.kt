/*
 * Turns a raw byte-channel response body into a String when the expected type is String. It reads
 * all remaining bytes and decodes them, then passes a new container downstream with proceedWith;
 * for any other type or body shape it returns without proceeding.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.charset
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText

class BodyDecodingCollector(
    private val codec: PlainTextDecoder
) {
    suspend fun run(session: PipelineContext<HttpResponseContainer, HttpClientCall>, message: HttpResponseContainer) {
        val typeInfo = message.expectedType
        val body = message.response

        if (typeInfo.type == String::class && body is ByteReadChannel) {
            val textContent = body.readRemaining()
            val call = session.context
            // Uses the charset from the response's Content-Type, or the codec's fallback when the
            // response names none.
            val charset = call.response.charset() ?: codec.fallbackCharset
            val textBody = textContent.readText(charset)
            val newMessage = HttpResponseContainer(typeInfo, textBody)
            session.proceedWith(newMessage)
        }
    }
}
