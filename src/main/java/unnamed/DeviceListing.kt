package unnamed

import kotlin.coroutines.Continuation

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
