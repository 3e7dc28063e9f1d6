package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class FileDownloader {
    fun download(url: String, dest: File, calls: TaskScheduler): EventStream =
        EventStream.create(EventSource { emitter ->
            runDownload(url, dest, emitter)
        }).runOn(calls)

    private fun runDownload(url: String, dest: File, emitter: EventEmitter) {
        try {
            emitter.emit(DownloadStarted)
            executeRequest(emitter, url).use { id ->
                val code = id.code
                if (code !in 200..299) {
                    emitter.emit(DownloadHttpError(code))
                    emitter.complete()
                } else {
                    val bodySource = id.body?.source()
                    if (bodySource == null) {
                        emitter.emit(DownloadFailed(IOException("Empty response body")))
                        emitter.complete()
                    } else {
                        // Set once the body is fully written, so a later cancellation is not logged as a canceled download
                        var finished = false
                        emitter.setCancelAction(Cancellation { logCancelAndClose(finished, url, id) })
                        writeBody(bodySource, dest)
                        if (!emitter.isDisposed()) {
                            AppLogger.log("Download finished [$url]")
                            finished = !emitter.isDisposed()
                        }
                        emitter.emit(DownloadCompleted(dest))
                        emitter.complete()
                    }
                }
            }
        } catch (exc: Throwable) {
            when (exc) {
                is IOException, is IllegalStateException, is SecurityException -> {
                    emitter.emit(DownloadFailed(exc))
                    emitter.complete()
                }
                else -> {
                    emitter.fail(exc)
                }
            }
        }
    }

    fun writeBody(source: BodySource, file: File) {
        file.parentFile.mkdirs()
        val sink = BufferedOutput(StreamSink(file.outputStream(), IoTimeout()))
        sink.use {
            it.writeAll(source)
        }
    }

    private fun logCancelAndClose(finished: Boolean, url: String, id: HttpResponse) {
        if (!finished) {
            AppLogger.log("Download canceled [$url]")
        }
        id.close()
    }

    fun executeRequest(emitter: EventEmitter, url: String): HttpResponse {
        val builder = HttpClientBuilder()
        builder.interceptors.add(DownloadInterceptor(emitter))
        val client = HttpClient(builder)
        val tags = LinkedHashMap<Any, Any>()
        val headerValues = ArrayList<String>(20)
        var target = url
        // WebSocket schemes are requested over plain HTTP(S)
        if (target.startsWith("ws:", ignoreCase = true)) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:", ignoreCase = true)) {
            target = "https:" + target.substring(4)
        }
        val address = UrlBuilder().parse(null, target).build()
        val headers = HeaderList(headerValues.toTypedArray())
        val requestTags: Map<Any, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        return client.newCall(HttpRequest(address, "GET", headers, null, requestTags)).execute()
    }
}
