/*
 * Forwards each emitted value to delegate while counting emissions in the shared CounterHolder.
 * The counter rises before forwarding. Once it reaches limit, the value goes through
 * EmitUtil.emitAbort instead of delegate.emit, and the call always returns suspended. The
 * continuation's label records progress: 1 waits on a normal delegate emit and 2 waits after the
 * abort path.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    @JvmField val counter: CounterHolder,
    @JvmField val limit: Int,
    @JvmField val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override fun emit(value: Any?, completion: Continuation<Any?>?): Any? {
        val continuation: CountingCollectorContinuation
        // completion is reused only when it is this collector's continuation with the sign bit of
        // label set, which marks a resume; subtracting that bit restores the stored step.
        if (completion is CountingCollectorContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = CountingCollectorContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val holder = counter
                val count = holder.count + 1
                holder.count = count

                // Example: with limit 3, the first two emits go to delegate and the third (count
                // 3) takes the abort path; a limit of 0 or 1 sends the very first value there.
                if (count >= limit) {
                    continuation.label = 2
                    EmitUtil.emitAbort(delegate, value, continuation)
                    return suspended
                }

                continuation.label = 1
                if (delegate.emit(value, continuation) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            2 -> {
                ResultUtil.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
