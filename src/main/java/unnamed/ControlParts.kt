package unnamed

import io.reactivex.Completable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Handles one kind of command from the phone. */
fun interface CommandHandler {
    fun execute(request: CommandRequest): Completable
}

/** Platform switches. */
object PlatformFeatures {
    /** The app turns the phone's media keys into key actions on this computer. */
    @JvmField var mediaKeysEnabled = true

    /** Where the default source is the whole system's sound (the Windows capture helper) rather than the default device. */
    @JvmField var primaryPlaybackTarget = System.getProperty("os.name").startsWith("Windows")
}

/** Takes the app's outgoing messages. */
fun interface MessageChannel {
    fun send(message: Message)
}

open class MessageSender(@JvmField val channel: MessageChannel)

/** Sends media-key messages to the key injector. */
class MediaKeySender(channel: MessageChannel) : MessageSender(channel)

/** A place the app can show. */
interface Destination

/** The phone stopped the stream. */
class StopNotice : Destination {
    override fun equals(other: Any?) = other is StopNotice
    override fun hashCode() = 1
    override fun toString() = "StopNotice"
}

/** The phone asks for premium to go on; nothing here grants it. */
class PremiumPrompt : Destination {
    override fun equals(other: Any?) = other is PremiumPrompt
    override fun hashCode() = 2
    override fun toString() = "PremiumPrompt"
}

/** The stream stopped for a reason this app does not know. */
class GenericStopNotice : Destination {
    override fun equals(other: Any?) = other is GenericStopNotice
    override fun hashCode() = 3
    override fun toString() = "GenericStopNotice"
}

interface Navigator

/** Keeps the destination the app shows; the main window shows each one as it comes ([onNavigate]). */
class NavigatorImpl : Navigator {
    private val current = MutableStateFlow<Destination?>(null)
    val destination: StateFlow<Destination?> get() = current
    @JvmField var onNavigate: ((Destination) -> Unit)? = null

    fun navigate(destination: Destination) {
        AppLog.INSTANCE.info("Navigate to $destination")
        current.value = destination
        onNavigate?.invoke(destination)
    }
}

/** The branches of UsageLimitCollector's `when` over StopReason: 1 stop notice, 2 premium prompt, 3 unknown reason. */
object Wu {
    @JvmField val `$SwitchMap$unnamed$Uu` = IntArray(StopReason.values().size).also {
        it[StopReason.USER_REQUESTED.ordinal] = 1
        it[StopReason.NEED_PREMIUM_FOR_MULTI.ordinal] = 2
        it[StopReason.NEED_PREMIUM_FOR_UNLIMITED_DURATION.ordinal] = 2
        it[StopReason.UNRECOGNIZED.ordinal] = 3
    }
}

/** The key injector: performs the media key of each message on this computer, through xdotool on X11. */
class KeyInjector @JvmOverloads constructor(private val command: List<String> = listOf("xdotool", "key")) : MessageChannel {
    override fun send(message: Message) {
        val key = message.mediaKey ?: return
        val keysym = KEYSYMS[key.keyCode] ?: return
        AppLog.INSTANCE.info("Media key $keysym")
        try {
            ProcessBuilder(command + keysym).inheritIO().start()
        } catch (e: java.io.IOException) {
            AppLog.INSTANCE.warn("No key injector for $keysym: ${e.message}")
        }
    }

    companion object {
        /** X keysyms of the media keys, by MediaKeyCode number. */
        @JvmField val KEYSYMS = mapOf(
            0 to "XF86AudioMute", 1 to "XF86AudioRaiseVolume", 2 to "XF86AudioLowerVolume",
            3 to "XF86AudioNext", 4 to "XF86AudioPrev", 7 to "XF86AudioStop", 8 to "XF86AudioPlay",
        )
    }
}
