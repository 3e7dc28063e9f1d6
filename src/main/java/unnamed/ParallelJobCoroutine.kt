/*
 * Collects one flow, chosen by index from flows, into a ChannelSender that forwards into the
 * shared channel under that index. Every job launched from the same array shares the AtomicInteger
 * remaining. Whichever job decrements it to zero, on success or failure, closes the channel so the
 * receiver learns that all flows are done. Failures are rethrown after the decrement.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ParallelJobCoroutine(
    @JvmField val flows: Array<Flow<Any?>>,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger,
    @JvmField val channel: Channel<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                try {
                    // An index outside flows throws inside the try, so even that case counts down
                    // before rethrowing.
                    val flow = flows[index]
                    val sender = ChannelSender(channel, index)
                    label = 1
                    if (flow.collect(sender, this) === suspended) return suspended
                } catch (e: Throwable) {
                    // The last finished job closes the shared channel
                    if (remaining.decrementAndGet() == 0) ChannelCloser.close(channel, null, 1, null)
                    throw e
                }
            }
            1 -> {
                try {
                    // A failure delivered on resume counts down like one in step 0, so each job
                    // decrements exactly once on every path.
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    if (remaining.decrementAndGet() == 0) ChannelCloser.close(channel, null, 1, null)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached after a successful collect, whether it finished at once or after a resume.
        // Example: with three flows, the third job to finish brings the count from 1 to 0 and
        // closes the channel.
        if (remaining.decrementAndGet() == 0) ChannelCloser.close(channel, null, 1, null)

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // The copy shares the same counter and channel; creating it does not change the count.
        return ParallelJobCoroutine(flows, index, remaining, channel, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<Any?>?) as ParallelJobCoroutine)
            .invokeSuspend(Unit)
    }
}
