package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress

class HttpClientTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val config = HttpConfig(SettingsStore())

    @BeforeEach
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update.json") { ex ->
            val body = """{"version":"0.28.0","url":"http://127.0.0.1/u.zip","notes":"Grüße \"neu\""}""".toByteArray(Charsets.ISO_8859_1)
            ex.responseHeaders.add("Content-Type", "application/json; charset=iso-8859-1")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/plain") { ex ->
            val body = "Grüße".toByteArray(Charsets.ISO_8859_1)
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @AfterEach
    fun stop() = server.stop(0)

    @Test
    @Suppress("UNCHECKED_CAST")
    fun fetchesTextThroughTheInterceptors() = runBlocking {
        val text = config.fetchText("$base/update.json")
        val info = Json.decodeFromString(UpdateInfoSerializerProvider().serializer() as KSerializer<UpdateInfo>, text)
        assertEquals(UpdateInfo("0.28.0", "http://127.0.0.1/u.zip", "Grüße \"neu\""), info)
        val missing = runCatching { config.fetchText("$base/missing") }.exceptionOrNull()
        assertEquals(404, (missing as ClientRequestException).response.status.value)
    }

    @Test
    fun textWithoutCharsetIsDecodedWithTheSettingsFallback() = runBlocking {
        val settings = SettingsStore()
        settings.preferences().put("http_fallback_charset", "ISO-8859-1")
        try {
            assertEquals("Grüße", HttpConfig(settings).fetchText("$base/plain"))
        } finally {
            settings.preferences().remove("http_fallback_charset")
        }
        // UTF-8, the default, does not fit these bytes
        val failure = runCatching { HttpConfig(settings).fetchText("$base/plain") }.exceptionOrNull()
        assertEquals("MalformedInputException", failure!!::class.simpleName)
    }
}
