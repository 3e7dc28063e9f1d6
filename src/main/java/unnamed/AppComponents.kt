package unnamed

import com.cyneren.audioconnect.audio.RtAudioDeviceJni
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.prefs.Preferences

// The components that MainKt chains together at start-up, from the settings to the view models.

/** The app's settings, kept in the user's preferences so that they last across restarts. */
open class SettingsStore : PlatformBase {
    private val preferences: Preferences = Preferences.userRoot().node("com/cyneren/audioconnect")

    fun preferences(): Preferences = preferences

    private val changes = MutableStateFlow(0L).also { flow -> preferences.addPreferenceChangeListener { flow.value++ } }

    /** Emits on start and after each change of a setting. */
    fun changes(): Flow<Long> = changes

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
        preferences.flush()
        changes.value++
    }

    fun getString(key: String): String? = preferences.get(key, null)

    fun putString(key: String, value: String?) {
        if (value == null) preferences.remove(key) else preferences.put(key, value)
        preferences.flush()
        changes.value++
    }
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
) : ConnectionManagerApi() {
    /** The phones' connection, as the status line shows it: the number of connected phones, or idle. */
    @JvmField val status = MutableStateFlow<StatusState>(StatusIdle)

    /** A question that waits for the user's answer over the main window. */
    @JvmField val overlay = MutableStateFlow<OverlayState?>(null)
}

abstract class DeviceManagerApi

class DeviceManager(@JvmField val platform: PlatformServices) : DeviceManagerApi() {
    /** The output devices' names; [refresh] reads them again from RtAudio. */
    @JvmField val devices = MutableStateFlow<List<String>>(emptyList())

    /** The chosen output device, kept in the settings; null: the default device. */
    @JvmField val selected = MutableStateFlow(platform.settings().getString(OUTPUT_DEVICE))

    fun refresh() {
        val player = RtAudioPlayer(DeviceConfig.UNSPECIFIED)
        player.rtAudio.init()
        devices.value = player.rtAudio.devices.filter { it.outputChannels > 0 }.map(RtAudioDeviceJni::getName)
        player.rtAudio.destroy()
    }

    fun select(name: String) {
        platform.settings().putString(OUTPUT_DEVICE, name)
        selected.value = name
    }

    companion object {
        const val OUTPUT_DEVICE = "outputDevice"
    }
}

abstract class StreamRegistryApi

class StreamRegistry : StreamRegistryApi() {
    /** How far the stream being prepared is (0 to 1), null while none is. */
    @JvmField val progress = MutableStateFlow<Float?>(null)
}

class ServerController(@JvmField val platform: PlatformServices, @JvmField val appState: AppState, @JvmField val streams: StreamRegistry)

class ServerService(@JvmField val controller: ServerController) {
    /** Why the server is not serving, null while it is. */
    @JvmField val error = MutableStateFlow<ErrorCause?>(null)

    /** Runs to start the server again after a failure. */
    @JvmField var restart: Runnable? = null

    fun retry() {
        error.value = null
        restart?.run()
    }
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
) : AudioRouterApi() {
    /** Whether audio is being routed; the level applies then. */
    @JvmField val routed = MutableStateFlow(false)

    /** The playback level (0 to 1) that the audio part applies, kept in the settings. */
    @JvmField val level = MutableStateFlow(platform.settings().preferences().getFloat(LEVEL, 1f))

    fun setLevel(value: Float) {
        level.value = value.coerceIn(0f, 1f)
        platform.settings().preferences().putFloat(LEVEL, level.value)
    }

    companion object {
        const val LEVEL = "level"
    }
}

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
    @JvmField val store = ScreenStore(appModel)
    @JvmField val registry = ScreenRegistry(appModel)

    companion object {
        lateinit var INSTANCE: ThemeRegistry
    }
}
