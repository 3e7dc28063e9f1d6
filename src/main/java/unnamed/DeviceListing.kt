package unnamed

import com.cyneren.audioconnect.audio.RtAudioDeviceJni
import kotlin.coroutines.Continuation

/** The scope of a `sequence {}` block that yields the devices. */
typealias FlowEmitter = SequenceScope<Any?>

/** yield(value) for a hand-written state machine, which passes its own continuation. */
fun SequenceScope<Any?>.emit(value: Any?, cont: Continuation<*>): Any? = SequenceYield.yieldValue(this, value, cont)

enum class DeviceDirection { Capture, Render }

/** One direction of an RtAudio device, as the device pickers show it. */
data class DeviceInfo(
    @JvmField val index: Int,
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val direction: DeviceDirection,
    @JvmField val isDefault: Boolean,
    @JvmField val preferredSampleRate: Int,
    @JvmField val sampleRates: List<Int>,
    @JvmField val channels: Int,
    @JvmField val api: RtAudioApi,
)

object DeviceNames {
    @JvmStatic
    fun name(device: RtAudioDeviceJni): String = device.name
}

object ListUtil {
    @JvmStatic
    fun <T> toList(list: List<T>): List<T> = list.toList()
}
