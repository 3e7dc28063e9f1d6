package unnamed

import com.cyneren.audioconnect.audio.InputStreamCallback
import com.cyneren.audioconnect.audio.RtAudioJni
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Capture from an RtAudio device into the [engine], which cuts it into the app's chunks. */
class RtAudioCapture(@JvmField val engine: CaptureEngine) {

    /** Opens the device's input stream and keeps it until cancelled. */
    suspend fun capture(device: RtAudioDevice, config: AudioConfig) {
        NativeLibraryLoader.INSTANCE.load(listOf("native-rtaudio"))
        val rtAudio = RtAudioJni(device.api)
        try {
            rtAudio.init()
            val buffer = ByteArray(engine.chunkBytes)
            rtAudio.openInputStream(
                device.id, config.channels, config.sampleRate, StreamParams("Capture"),
                buffer, 0, buffer.size, InputStreamCallback { data, offset, length -> engine.push(data, offset, length) }
            )
            awaitCancellation()
        } finally {
            rtAudio.destroy()
        }
    }
}

/** The RtAudio capture as the coroutine of CaptureStarter's rxCompletable. */
class RtAudioCaptureTask(
    @JvmField val capture: RtAudioCapture,
    @JvmField val device: RtAudioDevice,
    @JvmField val config: AudioConfig,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = capture.capture(device, config)
}
