package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import com.cyneren.audioconnect.audio.RtAudioJni
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.prefs.Preferences

// The components that MainKt chains together at start-up, from the settings to the view models.

/** The app's settings, kept in the user's preferences so that they last across restarts. */
open class SettingsStore : PlatformBase {
    private val preferences: Preferences = Preferences.userRoot().node("com/cyneren/audioconnect")

    fun preferences(): Preferences = preferences

    /** The settings as a flow of snapshots, for values read through SourceConfig and ConditionalFlowCollector. */
    val preferenceStore: PreferenceStore by lazy { PreferenceStore(preferences) }

    /** Whether several phones may stream at once ("IsMultiSessionEnabled"); the server follows it. */
    val multiSessionEnabled: BehaviorSubject<Boolean> by lazy {
        BehaviorSubject.createDefault(preferences.getBoolean("multi_session", true))
    }

    fun setMultiSessionEnabled(enabled: Boolean) {
        putBoolean("multi_session", enabled)
        multiSessionEnabled.onNext(enabled)
    }

    /** The port that phones connect to. */
    fun serverPort(): Int = preferences.getInt("server_port", NetworkConfig.DEFAULT_PORT)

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
) : ConnectionManagerApi() {
    /** The phones' connection, as the status line shows it: the number of connected phones, or idle. */
    @JvmField val status = MutableStateFlow<StatusState>(StatusIdle)

    /** A question that waits for the user's answer over the main window. */
    @JvmField val overlay = MutableStateFlow<OverlayState?>(null)
}

abstract class DeviceManagerApi

class DeviceManager(@JvmField val platform: PlatformServices) : DeviceManagerApi() {
    /** PortAudio, initialized on first use and terminated at exit (AudioRouter.close). */
    @JvmField val portAudio = PortAudioManager()

    /** The PortAudio capture devices of the source picker, or the devices error. */
    @JvmField val portAudioDevices = DeviceScanner(portAudio)

    /** The capture and render devices of an RtAudio API, each direction of a device as one entry. */
    @Suppress("UNCHECKED_CAST")
    fun rtAudioDevices(api: RtAudioApi): List<DeviceInfo> {
        NativeLibraryLoader.INSTANCE.load(listOf("native-rtaudio"))
        val rtAudio = RtAudioJni(api)
        try {
            rtAudio.init()
            return rtAudio.devices.flatMap { device ->
                Sequence { iterator(DeviceInfoCoroutine(device, api, null) as suspend SequenceScope<DeviceInfo>.() -> Unit) }
            }
        } finally {
            rtAudio.destroy()
        }
    }

    /** The output devices' names; [refresh] reads them again from RtAudio. */
    @JvmField val devices = MutableStateFlow<List<String>>(emptyList())

    /** The chosen output device, kept in the settings; null: the default device. */
    @JvmField val selected = MutableStateFlow(platform.settings().getString(OUTPUT_DEVICE))

    fun refresh() {
        devices.value = rtAudioDevices(RtAudioApi.UNSPECIFIED).filter { it.direction == DeviceDirection.Render }.map { it.name }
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
    /** The captured, encoded PC audio, one frame at a time; the phone server sends it to every phone. */
    @JvmField val encodedAudio: Subject<ByteChunk> = PublishSubject.create<ByteChunk>().toSerialized()

    /** How far the stream being prepared is (0 to 1), null while none is. */
    @JvmField val progress = MutableStateFlow<Float?>(null)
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
    /** Why the server is not serving, null while it is. */
    @JvmField val error = MutableStateFlow<ErrorCause?>(null)

    /** Runs to start the server again after a failure; by default the server starts again. */
    @JvmField var restart: Runnable? = Runnable { start() }

    /** Starts (again); a server that cannot listen shows why. */
    fun retry() {
        error.value = null
        try {
            restart?.run()
        } catch (e: java.io.IOException) {
            error.value = NetworkError(e.message ?: e.toString())
        }
    }

    /** Starts the server; a task failure that stops it shows why, with the retry. */
    fun start(): Int = controller.start().also {
        controller.phones.completion.invokeOnCompletion {
            val reason = (controller.phones.state as? StoppedState)?.reason
            if (reason is FailureReason) error.value = NetworkError(reason.error.message ?: reason.error.toString())
        }
    }

    fun stop() = controller.phones.stop()
}

class ServerAccess(@JvmField val service: ServerService) {
    companion object {
        @JvmField var current: ServerAccess? = null
    }
}

class InputRouting(@JvmField val platform: PlatformServices, @JvmField val devices: DeviceManager) {
    /** The captured PC sound in the app's chunks: 960 frames, 20 ms at 48 kHz, of 16-bit stereo. */
    @JvmField val chunks: PublishSubject<ByteArray> = PublishSubject.create()

    private val output: (Any?) -> Unit = { slice -> (slice as ByteSlice).let { chunks.onNext(it.data.copyOfRange(it.offset, it.offset + it.length)) } }

    private val chunkBytes = 960 * AudioConfig.DEFAULT.channels * AudioConfig.DEFAULT.bits / 8

    @JvmField val capture = CaptureController(
        CaptureBackendFactory(
            { qualifier -> qualifier },
            { PortAudioCapture(devices.portAudio, chunkBytes, output) },
            { error("The IPC capture helper runs on Windows only") },
            { RtAudioCapture(CaptureEngine(chunkBytes, output)) },
        )
    )

    private var running: Disposable? = null

    /** Whether a source is being captured. */
    @JvmField val capturing = MutableStateFlow(false)

    /** Captures the source until stopped; failures are retried as CaptureStarter says. */
    @Synchronized
    fun startCapture(source: AudioSource, config: AudioConfig) {
        stopCapture()
        running = capture.start(CaptureSelection(source), config).subscribe({}, { AppLog.INSTANCE.logError("Capture ended", it) })
        capturing.value = true
    }

    @Synchronized
    fun stopCapture() {
        running?.dispose()
        running = null
        capturing.value = false
    }
}

class OutputRouting(@JvmField val devices: DeviceManager, @JvmField val platform: PlatformServices) {
    private val players = mutableListOf<RtAudioPlayer>()

    /** The output device that the phones' sound plays on, null while none plays. */
    @JvmField val playing = MutableStateFlow<DeviceInfo?>(null)

    private var player: RtAudioPlayer? = null
    private var mixer: EightChannelMixer? = null
    private var format: AudioConfig? = null

    /** The phones that send, each with its mixer channel and when it last sent. */
    private val senders = LinkedHashMap<Any, Sender>()

    private class Sender(val channel: Int, var last: Long)

    /**
     * Plays a phone's 16-bit PCM on the chosen output device (the default one when none is chosen). The first
     * sound opens the player in its format; the phones are mixed, a channel each, as far as all of them have sent
     * (a phone more than 200 ms behind is not waited for).
     */
    @Synchronized
    fun play(phone: Any, config: AudioConfig, pcm: ByteArray) {
        if (player == null && open(config) == null) return
        if (config != format) {
            AppLog.INSTANCE.warn("Not mixing $config into the playback of $format")
            return
        }
        val mixer = mixer!!
        val sender = senders[phone] ?: (0 until mixer.channels.size).firstOrNull { i -> senders.values.none { it.channel == i } }
            ?.let { Sender(it, 0).also { sender -> senders[phone] = sender } } ?: return
        sender.last = System.nanoTime()
        val samples = ShortArray(pcm.size / 2).also { pcm16(pcm).get(it) }
        mixer.channel(sender.channel).write(samples, 0, samples.size)
        val pending = senders.values.map { mixer.channel(it.channel).pending() }
        mixer.mix(maxOf(pending.min(), pending.max() - config.sampleRate * config.channels / 5))
    }

    private fun open(config: AudioConfig): RtAudioPlayer? {
        val outputs = devices.rtAudioDevices(RtAudioApi.UNSPECIFIED).filter { it.direction == DeviceDirection.Render }
        val device = outputs.firstOrNull { it.name == devices.selected.value } ?: outputs.firstOrNull { it.isDefault } ?: return null
        val player = try {
            openPlayer(device.api, device.id, config, device.preferredSampleRate, TARGET_LATENCY_MS)
        } catch (e: IllegalStateException) {
            AppLog.INSTANCE.logError("Could not open ${device.name}", e)
            return null
        }
        this.player = player
        format = config
        mixer = EightChannelMixer { samples, length ->
            val bytes = ByteArray(length * 2).also { pcm16(it).put(samples, 0, length) }
            player.write(bytes, 0, bytes.size)
        }
        playing.value = device
        AppLog.INSTANCE.info("Playing the phones' sound ($config) on ${device.name} at ${device.preferredSampleRate} Hz")
        return player
    }

    /** Moves the phones' sound to the device chosen now. */
    @Synchronized
    fun reopen() {
        val config = format ?: return
        closePlayback()
        open(config)
    }

    /** Phones that left or sent nothing for [idleMillis] leave the mix; with none left, the player closes. */
    @Synchronized
    fun keepSenders(phones: Collection<Any>, idleMillis: Long) {
        val now = System.nanoTime()
        senders.entries.removeIf { (phone, sender) -> phone !in phones || now - sender.last > idleMillis * 1_000_000 }
        if (senders.isEmpty() && player != null) {
            closePlayback()
            format = null
        }
    }

    private fun closePlayback() {
        val player = player ?: return
        val stats = player.stats()
        AppLog.INSTANCE.info("Playback on ${playing.value?.name} ended: ${stats.framesPlayed} frames played, " +
            "${stats.underruns} underruns, latency ${stats.latencyMs} ms")
        closePlayer(player)
        this.player = null
        playing.value = null
    }

    /** Opens the output device to play a phone's sound (config) on it; close it with closePlayer. */
    @Synchronized
    fun openPlayer(api: RtAudioApi, deviceId: Long, config: AudioConfig, deviceSampleRate: Int, targetLatencyMs: Int): RtAudioPlayer {
        val player = RtAudioPlayer(api)
        player.open(deviceId, config, deviceSampleRate, targetLatencyMs)
        players.add(player)
        return player
    }

    @Synchronized
    fun closePlayer(player: RtAudioPlayer) {
        if (players.remove(player)) player.close()
    }

    @Synchronized
    fun closeAll() {
        players.forEach { it.close() }
        players.clear()
        player = null
        mixer = null
        format = null
        senders.clear()
        playing.value = null
    }

    companion object {
        const val TARGET_LATENCY_MS = 60
    }
}

class ControlRouting(@JvmField val platform: PlatformServices)

abstract class AudioRouterApi

/** The 16-bit little-endian samples of [pcm], read and written in place. */
private fun pcm16(pcm: ByteArray): java.nio.ShortBuffer = java.nio.ByteBuffer.wrap(pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).asShortBuffer()

class AudioRouter(
    @JvmField val platform: PlatformServices,
    @JvmField val devices: DeviceManager,
    @JvmField val input: InputRouting,
    @JvmField val output: OutputRouting,
    @JvmField val control: ControlRouting,
) : AudioRouterApi(), AutoCloseable {
    /** Whether audio is being routed (the PC sound captured); the level applies then. */
    @JvmField val routed = input.capturing

    /** The level (0 to 1) of the PC's sound that the phones get, kept in the settings. */
    @JvmField val level = MutableStateFlow(platform.settings().preferences().getFloat(LEVEL, 1f))

    fun setLevel(value: Float) {
        level.value = value.coerceIn(0f, 1f)
        platform.settings().preferences().putFloat(LEVEL, level.value)
    }

    /** Scales each 16-bit sample of the captured [pcm] by the level, in place (0: silence). */
    fun applyLevel(pcm: ByteArray): ByteArray {
        val level = level.value
        if (level == 1f) return pcm
        val samples = pcm16(pcm)
        for (i in 0 until samples.limit()) samples.put(i, Math.round(samples.get(i) * level).toShort())
        return pcm
    }

    companion object {
        const val LEVEL = "level"
    }

    /** The route that the Settings page's Status section shows: a phone's sound on the output device, else the captured PC sound. */
    @JvmField val audio = AudioViewModel()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        scope.launch {
            combine(input.capturing, output.playing, devices.selected) { capturing, device, chosen ->
                audio.sourceState.value = when {
                    device != null && chosen != null -> SelectedSource(device)
                    device != null || capturing -> DefaultSource(null)
                    else -> NoSource
                }
                audio.microphone.value = device != null
                audio.active.value = device != null || capturing
            }.collect()
        }
        // another output device chosen: the phones' sound moves to it
        scope.launch { devices.selected.drop(1).collect { output.reopen() } }
    }

    /** At exit: the capture streams are aborted and closed, the players closed, PortAudio terminated. */
    override fun close() {
        scope.cancel()
        input.stopCapture()
        output.closeAll()
        // PortAudio ends once the capture threads have closed their streams (at most 2 s)
        val streams = devices.portAudio.streams.writeLock()
        val idle = streams.tryLock(2, java.util.concurrent.TimeUnit.SECONDS)
        try {
            PortAudioTerminator(devices.portAudio).invoke()
        } finally {
            if (idle) streams.unlock()
        }
    }
}

abstract class BackgroundServicesApi

/**
 * The background jobs: the phone server (ServerAccess.current) listens from the start, and the sound of
 * the default capture device is captured and sent to the phones. What must be closed at exit is handed to the shutdown tasks.
 */
abstract class BackgroundServices(
    @JvmField val platform: PlatformServices,
    @JvmField val audioRouter: AudioRouter,
    @JvmField val connectionManager: ConnectionManager,
) : BackgroundServicesApi() {
    private val server: ServerService? = ServerAccess.current?.service

    private val relay: Disposable? = server?.let { service ->
        // a server that cannot listen (its port in use) shows why in the main window, with the retry
        service.retry()
        audioRouter.input.chunks.subscribe { chunk -> service.controller.streams.encodedAudio.onNext(ByteChunk(audioRouter.applyLevel(chunk), 0, chunk.size)) }
    }

    /** The phones' sound on the output device; a phone that leaves or sends nothing for a second leaves the mix. */
    private val playback: Disposable? = server?.controller?.phones?.let { phones ->
        val output = audioRouter.output
        CompositeDisposable(
            phones.received.subscribe { (session, audio) -> output.play(session, AudioConfig(audio.sampleRate, 16, audio.channels), audio.pcm) },
            Observable.combineLatest(phones.sessions, Observable.interval(250, TimeUnit.MILLISECONDS)) { sessions, _ -> sessions }
                .subscribe { output.keepSenders(it, 1000) },
        )
    }

    init {
        // the PC sound for the phones: the default capture device; a failing capture is retried as CaptureStarter says
        if (server != null) {
            val sources = audioRouter.devices.portAudioDevices
            sources.scan()
            sources.devices.firstOrNull { it.isDefault }?.let { audioRouter.input.startCapture(it, AudioConfig.DEFAULT) }
        }
    }

    fun closeables(): Set<AutoCloseable> =
        // the phones stop reaching the audio router before it closes
        setOf<Any?>(server?.let { AutoCloseable { relay?.dispose(); playback?.dispose(); it.stop() } }, audioRouter, connectionManager)
            .filterIsInstance<AutoCloseable>().toSet()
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
) : AppModelApi() {
    init {
        // the status line counts the connected phones
        server.controller.phones.sessions.subscribe {
            connectionManager.status.value = if (it.isEmpty()) StatusIdle else StatusWithValue(it.size.toLong())
        }
        // a stop notice or the premium prompt from a phone shows over the main window; confirming only closes it
        server.controller.navigator.onNavigate = { destination ->
            val (title, text) = when (destination) {
                is PremiumPrompt -> ResourceKeys.premiumTitle to ResourceKeys.premiumText
                is StopNotice -> ResourceKeys.stopTitle to ResourceKeys.stopText
                else -> ResourceKeys.stopTitle to ResourceKeys.stopOtherText
            }
            connectionManager.overlay.value = OverlayState(title.resolve(), text.resolve(), Runnable {})
        }
    }
}

/** Holds the view-model factories that the screens read. */
class ViewModelRegistry(@JvmField val appModel: AppModel) {
    @JvmField val store = ScreenStore(appModel)
    @JvmField val registry = ScreenRegistry(appModel)

    companion object {
        lateinit var INSTANCE: ViewModelRegistry
    }
}
