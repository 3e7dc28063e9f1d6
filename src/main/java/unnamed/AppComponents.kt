package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.prefs.Preferences

// The components that MainKt chains together at start-up, from the settings to the view models.

/** The app's settings, kept in the user's preferences so that they last across restarts. */
open class SettingsStore : PlatformBase {
    private val preferences: Preferences = Preferences.userRoot().node("com/cyneren/audioconnect")

    fun preferences(): Preferences = preferences
}

class AppState

/** The app's HTTP settings and the client built from them. */
class HttpConfig(@JvmField val settings: SettingsStore) {
    /** Connect, read and write timeout of each call, in milliseconds (setting "http_timeout_ms"). */
    val timeoutMillis: Long
        get() = settings.preferences().getLong("http_timeout_ms", 10_000L)

    /** The charset of a text response that names none (setting "http_fallback_charset"). */
    val fallbackCharset: java.nio.charset.Charset
        get() = java.nio.charset.Charset.forName(settings.preferences().get("http_fallback_charset", "UTF-8"))

    /**
     * Ktor over OkHttp; a text response body is read and decoded by BodyDecodingCollector ahead of Ktor's own
     * transforms. A non-2xx answer throws a ResponseException.
     */
    val client: io.ktor.client.HttpClient by lazy {
        io.ktor.client.HttpClient(io.ktor.client.engine.okhttp.OkHttp) {
            expectSuccess = true
            engine {
                config {
                    connectTimeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                    readTimeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                    writeTimeout(timeoutMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
                }
            }
        }.also { client ->
            val decodeText = io.ktor.util.pipeline.PipelinePhase("DecodeText")
            client.responsePipeline.insertPhaseBefore(io.ktor.client.statement.HttpResponsePipeline.Transform, decodeText)
            val decoder = PlainTextDecoder(fallbackCharset)
            client.responsePipeline.intercept(decodeText) { BodyDecodingCollector(decoder).run(this, subject) }
        }
    }

    /** The body of [url] as text, decoded by its charset. */
    suspend fun fetchText(url: String): String =
        client.get(url).body()
}

class NetworkDefaults

abstract class NetworkStackApi

class NetworkStack(@JvmField val httpConfig: HttpConfig, @JvmField val defaults: NetworkDefaults) : NetworkStackApi()

class DiscoveryService(@JvmField val network: NetworkStack)

class PairingService(@JvmField val network: NetworkStack)

class SessionStore

class StatusMonitor(@JvmField val platform: PlatformServices)

abstract class ConnectionManagerApi

class ConnectionManager(
    @JvmField val platform: PlatformServices,
    @JvmField val appState: AppState,
    @JvmField val sessionStore: SessionStore,
    @JvmField val statusMonitor: StatusMonitor,
) : ConnectionManagerApi()

abstract class DeviceManagerApi

class DeviceManager(@JvmField val platform: PlatformServices) : DeviceManagerApi()

abstract class StreamRegistryApi

class StreamRegistry : StreamRegistryApi()

class ServerController(@JvmField val platform: PlatformServices, @JvmField val appState: AppState, @JvmField val streams: StreamRegistry)

class ServerService(@JvmField val controller: ServerController)

class ServerAccess(@JvmField val service: ServerService) {
    companion object {
        @JvmField var current: ServerAccess? = null
    }
}

class InputRouting(@JvmField val platform: PlatformServices, @JvmField val devices: DeviceManager)

class OutputRouting(@JvmField val devices: DeviceManager, @JvmField val platform: PlatformServices)

class ControlRouting(@JvmField val platform: PlatformServices)

abstract class AudioRouterApi

class AudioRouter(
    @JvmField val platform: PlatformServices,
    @JvmField val devices: DeviceManager,
    @JvmField val input: InputRouting,
    @JvmField val output: OutputRouting,
    @JvmField val control: ControlRouting,
) : AudioRouterApi()

abstract class BackgroundServicesApi

/** The background jobs; what of them must be closed at exit is handed to the shutdown tasks. */
abstract class BackgroundServices(
    @JvmField val platform: PlatformServices,
    @JvmField val audioRouter: AudioRouter,
    @JvmField val connectionManager: ConnectionManager,
) : BackgroundServicesApi() {
    fun closeables(): Set<AutoCloseable> = setOf<Any>(audioRouter, connectionManager).filterIsInstance<AutoCloseable>().toSet()
}

class NativeBackgroundServices(platform: PlatformServices, audioRouter: AudioRouter, connectionManager: ConnectionManager) :
    BackgroundServices(platform, audioRouter, connectionManager)

class DefaultBackgroundServices(platform: PlatformServices, audioRouter: AudioRouter, connectionManager: ConnectionManager) :
    BackgroundServices(platform, audioRouter, connectionManager)

abstract class AppModelApi

class AppModel(
    @JvmField val platform: PlatformServices,
    @JvmField val connectionManager: ConnectionManager,
    @JvmField val audioRouter: AudioRouter,
    @JvmField val appState: AppState,
    @JvmField val deviceManager: DeviceManager,
    @JvmField val server: ServerService,
    @JvmField val streams: StreamRegistry,
) : AppModelApi()

/** Holds the view-model factories that the screens read. */
class ThemeRegistry(@JvmField val appModel: AppModel) {
    companion object {
        lateinit var INSTANCE: ThemeRegistry
    }
}
