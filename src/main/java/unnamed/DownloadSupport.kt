package unnamed

import io.reactivex.ObservableEmitter
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import java.io.File

/** The builder of [input], resolved against [base] when one is given. */
fun HttpUrl.Builder.parse(base: HttpUrl?, input: String): HttpUrl.Builder =
    base?.newBuilder(input) ?: input.toHttpUrl().newBuilder()

fun HttpRequest(url: HttpUrl, method: String, headers: Headers, body: RequestBody?, tags: Map<Any, Any>): Request {
    val builder = Request.Builder().url(url).headers(headers).method(method, body)
    for ((type, tag) in tags) {
        @Suppress("UNCHECKED_CAST")
        builder.tag(type as Class<Any>, tag)
    }
    return builder.build()
}

/** What a download reports, in order: started, progress, then one of completed, HTTP error or failed. */
sealed class DownloadEvent

object DownloadStarted : DownloadEvent()

data class DownloadProgress(val bytesRead: Long, val contentLength: Long) : DownloadEvent()

data class DownloadHttpError(val code: Int) : DownloadEvent()

data class DownloadFailed(val error: Throwable) : DownloadEvent()

data class DownloadCompleted(val file: File) : DownloadEvent()

/** Reports the bytes of each response body read so far as DownloadProgress on [emitter]. */
class DownloadInterceptor(private val emitter: ObservableEmitter<Any>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body, emitter)).build()
    }

    private class ProgressBody(private val body: ResponseBody, private val emitter: ObservableEmitter<Any>) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var total = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    if (read > 0) {
                        total += read
                        if (!emitter.isDisposed) emitter.onNext(DownloadProgress(total, body.contentLength()))
                    }
                    return read
                }
            }.buffer()
        }

        override fun contentType() = body.contentType()

        override fun contentLength() = body.contentLength()

        override fun source() = source
    }
}
