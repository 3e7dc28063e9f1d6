/*
 * Downloads a URL into a file and reports progress as an RxJava Observable of event objects. The
 * blocking OkHttp call runs on the scheduler passed to download. runDownload first emits
 * DownloadStarted. It then reports the result as an HTTP-error, failure or completed event,
 * followed by onComplete. Only unexpected exception types end the stream with onError. The
 * Response stays open while the body is written and is closed when the use block ends, or earlier
 * through the cancellable if the subscriber disposes.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Scheduler
import io.reactivex.functions.Cancellable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.BufferedSource
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class FileDownloader {
    /**
     * subscribeOn is needed because executeRequest and writeBody block the thread they run on.
     */
    fun download(url: String, dest: File, calls: Scheduler): Observable<Any> =
        Observable.create(ObservableOnSubscribe { emitter ->
            runDownload(url, dest, emitter)
        }).subscribeOn(calls)

    private fun runDownload(url: String, dest: File, emitter: ObservableEmitter<Any>) {
        try {
            emitter.onNext(DownloadStarted)
            // use closes the Response on every exit path, including when writeBody throws.
            executeRequest(emitter, url).use { id ->
                val code = id.code
                // A status outside 200..299, e.g. 404, is reported as an event, not an error, and
                // the body is never read.
                if (code !in 200..299) {
                    emitter.onNext(DownloadHttpError(code))
                    emitter.onComplete()
                } else {
                    val bodySource = id.body?.source()
                    if (bodySource == null) {
                        emitter.onNext(DownloadFailed(IOException("Empty response body")))
                        emitter.onComplete()
                    } else {
                        // Set once the body is fully written, so a later cancellation is not logged as a canceled download
                        var finished = false
                        // The lambda reads finished when disposal happens, not at registration,
                        // because Kotlin captures the var by reference.
                        emitter.setCancellable(Cancellable { logCancelAndClose(finished, url, id) })
                        writeBody(bodySource, dest)
                        if (!emitter.isDisposed()) {
                            AppLog.INSTANCE.info("Download finished [$url]")
                            // Checked again so that a disposal during logging still counts as a
                            // cancel.
                            finished = !emitter.isDisposed()
                        }
                        // After disposal, RxJava drops these calls, so a cancelled download emits
                        // nothing further.
                        emitter.onNext(DownloadCompleted(dest))
                        emitter.onComplete()
                    }
                }
            }
        } catch (exc: Throwable) {
            // I/O, state and security failures become a DownloadFailed event; any other throwable
            // terminates the stream.
            when (exc) {
                is IOException, is IllegalStateException, is SecurityException -> {
                    emitter.onNext(DownloadFailed(exc))
                    emitter.onComplete()
                }
                else -> {
                    emitter.onError(exc)
                }
            }
        }
    }

    fun writeBody(source: BufferedSource, file: File) {
        file.parentFile.mkdirs()
        val sink = file.outputStream().sink().buffer()
        sink.use {
            // writeAll copies until the source is exhausted, and use flushes and closes the file
            // sink.
            it.writeAll(source)
        }
    }

    private fun logCancelAndClose(finished: Boolean, url: String, id: Response) {
        if (!finished) {
            AppLog.INSTANCE.info("Download canceled [$url]")
        }
        id.close()
    }

    fun executeRequest(emitter: ObservableEmitter<Any>, url: String): Response {
        val builder = OkHttpClient.Builder()
        // Each request builds its own client, whose interceptor is given the emitter.
        builder.interceptors().add(DownloadInterceptor(emitter))
        val client = builder.build()
        val tags = LinkedHashMap<Any, Any>()
        val headerValues = ArrayList<String>(20)
        var target = url
        // WebSocket schemes are requested over plain HTTP(S)
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val address = HttpUrl.Builder().parse(null, target).build()
        val headers = Headers(headerValues.toTypedArray())
        val requestTags: Map<Any, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        return client.newCall(HttpRequest(address, "GET", headers, null, requestTags)).execute()
    }
}
