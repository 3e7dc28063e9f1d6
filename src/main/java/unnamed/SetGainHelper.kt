package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/** A sound server device whose level a volume slider sets: a source (capture) or a sink; no name = the default one. */
class GainDevice(@JvmField val name: String?, @JvmField val input: Boolean)

/** A volume slider's state: the device it controls. */
class GainSource(@JvmField val device: GainDevice?)

object SetGainHelper {
    /** Sets the device's level (0..1) in the sound server through pactl. */
    suspend fun applyGain(device: GainDevice?, gain: Float) {
        if (device == null) return
        withContext(Dispatchers.IO) {
            val kind = if (device.input) "source" else "sink"
            val target = device.name ?: if (device.input) "@DEFAULT_SOURCE@" else "@DEFAULT_SINK@"
            val percent = (gain.coerceIn(0f, 1f) * 100).roundToInt()
            val process = ProcessBuilder("pactl", "set-$kind-volume", target, "$percent%").redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "pactl set-$kind-volume $target: $output" }
        }
    }

    /** [applyGain] for a hand-written state machine, which passes its own continuation. */
    @JvmStatic
    fun setGain(device: GainDevice?, gain: Float, continuation: Continuation<Any?>): Any? =
        suspend { applyGain(device, gain) }.startCoroutineUninterceptedOrReturn(continuation)
}
