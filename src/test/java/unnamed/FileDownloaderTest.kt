package unnamed

import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class FileDownloaderTest {
    private val payload = Random(7).nextBytes(300_000)
    private val release = CountDownLatch(1)
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var log: RecordingLog

    @TempDir
    lateinit var dir: File

    @BeforeEach
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file") { ex ->
            ex.sendResponseHeaders(200, payload.size.toLong())
            ex.responseBody.use { it.write(payload) }
        }
        server.createContext("/slow") { ex ->
            ex.sendResponseHeaders(200, payload.size.toLong())
            ex.responseBody.use {
                it.write(payload, 0, 65_536)
                it.flush()
                release.await(5, TimeUnit.SECONDS)
                it.write(payload, 65_536, payload.size - 65_536)
            }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        log = RecordingLog()
    }

    @AfterEach
    fun stop() {
        log.restore()
        release.countDown()
        server.stop(0)
    }

    private fun download(path: String, dest: File): List<Any> =
        FileDownloader().download(base + path, dest, Schedulers.io()).timeout(10, TimeUnit.SECONDS).toList().blockingGet()

    private fun logged() = log.lines.toString()

    @Test
    fun fileArrivesWholeWithProgress() {
        val dest = File(dir, "sub/update.bin")
        val events = download("/file", dest)
        assertEquals(DownloadStarted, events.first())
        assertEquals(DownloadCompleted(dest), events.last())
        val progress = events.filterIsInstance<DownloadProgress>()
        assertTrue(progress.size > 1)
        assertEquals(DownloadProgress(payload.size.toLong(), payload.size.toLong()), progress.last())
        assertEquals(progress.map { it.bytesRead }.sorted(), progress.map { it.bytesRead })
        assertArrayEquals(payload, dest.readBytes())
        // the completed download disposes its emitter, which runs the cancel action: no cancellation is logged
        assertTrue(logged().contains("Download finished [$base/file]"))
        assertFalse(logged().contains("Download canceled"))
    }

    @Test
    fun httpErrorAndFailureAreReported() {
        assertEquals(listOf(DownloadStarted, DownloadHttpError(404)), download("/missing", File(dir, "a")))
        server.stop(0)
        val events = download("/file", File(dir, "b"))
        assertEquals(DownloadStarted, events.first())
        assertTrue((events.last() as DownloadFailed).error is IOException)
        assertEquals(2, events.size)
        assertFalse(File(dir, "b").exists())
    }

    @Test
    fun cancelledDownloadIsReported() {
        val events = LinkedBlockingQueue<Any>()
        val subscription = FileDownloader().download("$base/slow", File(dir, "c"), Schedulers.io()).subscribe({ events.add(it) }, {})
        assertEquals(DownloadStarted, events.poll(5, TimeUnit.SECONDS))
        assertTrue(events.poll(5, TimeUnit.SECONDS) is DownloadProgress)
        subscription.dispose()
        assertTrue(logged().contains("Download canceled [$base/slow]"))
        assertFalse(logged().contains("Download finished [$base/slow]"))
    }
}
