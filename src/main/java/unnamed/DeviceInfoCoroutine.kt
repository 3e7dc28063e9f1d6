/*
 * Yields up to two DeviceInfo entries for one RtAudioDeviceJni into a SequenceScope. A Capture
 * entry comes first when the device has input channels, then a Render entry when it has output
 * channels. Both entries share index, id, name, preferred rate and the converted sample-rate list,
 * and differ in direction, default flag and channel count. label drives the steps: 0 builds and
 * yields the capture entry, 1 resumes after it, and 2 ends after the render entry. The emitter
 * field carries the scope across the first suspension.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.cyneren.audioconnect.audio.RtAudioDeviceJni
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeviceInfoCoroutine(
    @JvmField val device: RtAudioDeviceJni,
    @JvmField val api: RtAudioApi,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var emitter: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val emitter: SequenceScope<Any?>
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                emitter = this.emitter as SequenceScope<Any?>
                // A device with no input channels skips to the render check with nothing yielded.
                // Example: 2 input and 0 output channels yields one Capture entry with channels 2,
                // and 0 and 0 yields nothing.
                if (device.inputChannels > 0L) {
                    val deviceIndex = device.deviceIndex
                    val deviceId = device.id
                    val deviceName = device.name
                    val direction = DeviceDirection.Capture
                    val isDefault = device.isDefaultInput
                    val preferredSampleRate = device.preferredSampleRate.toInt()
                    val sampleRates = device.sampleRates
                    // Each rate is converted with toInt into a new list presized to the source
                    // count, then copied with toList.
                    val rates = ArrayList<Int>(sampleRates.size)
                    for (rate in sampleRates) {
                        rates.add(rate.toInt())
                    }
                    val rateList = rates.toList()
                    val channels = device.inputChannels.toInt()
                    val info = DeviceInfo(
                        deviceIndex, deviceId, deviceName, direction, isDefault,
                        preferredSampleRate, rateList, channels, api
                    )
                    this.emitter = emitter
                    label = 1
                    // The result of emit is not checked; the method always returns suspended here,
                    // and the next run enters step 1, which reloads emitter from the field.
                    emitter.emit(info, this)
                    return suspended
                }
            }
            1 -> {
                // Resuming after the capture entry restores the saved scope, then falls through to
                // the render check below.
                emitter = this.emitter as SequenceScope<Any?>
                ResultUtil.throwOnFailure(result)
            }
            2 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached from step 0 when there are no input channels, or from step 1 after the capture
        // entry was yielded.
        if (device.outputChannels > 0L) {
            val deviceIndex = device.deviceIndex
            val deviceId = device.id
            val deviceName = device.name
            val direction = DeviceDirection.Render
            val isDefault = device.isDefaultOutput
            val preferredSampleRate = device.preferredSampleRate.toInt()
            val sampleRates = device.sampleRates
            val rates = ArrayList<Int>(sampleRates.size)
            for (rate in sampleRates) {
                rates.add(rate.toInt())
            }
            val rateList = rates.toList()
            val channels = device.outputChannels.toInt()
            val info = DeviceInfo(
                deviceIndex, deviceId, deviceName, direction, isDefault,
                preferredSampleRate, rateList, channels, api
            )
            // The field is cleared before the last yield because step 2 returns without needing
            // the scope.
            this.emitter = null
            label = 2
            emitter.emit(info, this)
            return suspended
        }

        return Unit
    }

    /**
     * The sequence scope given as the first argument is stored so that step 0 can read it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val coroutine = DeviceInfoCoroutine(device, api, completion)
        coroutine.emitter = value
        return coroutine
    }

    override fun invoke(emitter: Any?, completion: Any?): Any? {
        return (create(emitter as SequenceScope<Any?>?, completion as Continuation<Any?>?) as DeviceInfoCoroutine)
            .invokeSuspend(Unit)
    }
}
