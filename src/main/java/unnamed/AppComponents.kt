package unnamed

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.prefs.Preferences

// The components that MainKt chains together at start-up, from the settings to the view models.

/** The app's settings, kept in the user's preferences so that they last across restarts. */
open class SettingsStore : PlatformBase {
    private val preferences: Preferences = Preferences.userRoot().node("com/cyneren/audioconnect")

    fun preferences(): Preferences = preferences

    /** Whether several phones may stream at once ("IsMultiSessionEnabled"); the server follows it. */
    val multiSessionEnabled: BehaviorSubject<Boolean> by lazy {
        BehaviorSubject.createDefault(preferences.getBoolean("multi_session", true))
    }

    fun setMultiSessionEnabled(enabled: Boolean) {
        preferences.putBoolean("multi_session", enabled)
        multiSessionEnabled.onNext(enabled)
    }

    /** The port that phones connect to. */
    fun serverPort(): Int = preferences.getInt("server_port", NetworkConfig.DEFAULT_PORT)
}

class AppState

class HttpConfig(@JvmField val settings: SettingsStore)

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

class StreamRegistry : StreamRegistryApi() {
    /** The captured, encoded PC audio, one frame at a time; the phone server sends it to every phone. */
    @JvmField val encodedAudio: Subject<ByteChunk> = PublishSubject.create<ByteChunk>().toSerialized()
}

class ServerController(@JvmField val platform: PlatformServices, @JvmField val appState: AppState, @JvmField val streams: StreamRegistry) {
    /** Where the app goes when a phone stops the stream (stop notice or premium prompt). */
    @JvmField val navigator = NavigatorImpl()

    /** The server that phones connect to. */
    val phones: PhoneServer by lazy {
        PhoneServer(NetworkConfig(port = platform.settings().serverPort()), streams.encodedAudio, navigator, KeyInjector())
    }

    /** Starts the phone server; the multi-session setting follows it from then on. */
    fun start(): Int {
        val port = phones.start()
        val settings = platform.settings().multiSessionEnabled.map { MultiSessionMapper.INSTANCE.invoke(it) as SessionSetting }
        val subscription = settings.subscribe(phones::applySetting)
        phones.completion.invokeOnCompletion { subscription.dispose() }
        return port
    }
}

class ServerService(@JvmField val controller: ServerController) {
    fun start(): Int = controller.start()

    fun stop() = controller.phones.stop()
}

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
