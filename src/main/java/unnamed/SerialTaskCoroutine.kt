/*
 * Takes each element from owner.tasks in turn and runs it as a suspend function, one at a time,
 * until the channel reports no more elements. It then consumes the channel with a null cause. On
 * any failure it consumes the channel with that exception and rethrows it. Label 1 means suspended
 * in hasNext, and label 2 means suspended inside a task.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class SerialTaskCoroutine(
    @JvmField val owner: CoroutineOwner,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Channel and iterator are written to these fields before every suspension point, so that a
     * resumed call can restore them.
     */
    @JvmField var channel: ReceiveChannel<Any?>? = null
    @JvmField var iterator: ChannelCursor? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumedLabel = label
        var current = result
        val channel: ReceiveChannel<Any?>?
        var iterator: ChannelCursor? = null
        var awaitingHasNext: Boolean
        when (resumedLabel) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val tasks = owner.tasks
                channel = tasks
                try {
                    iterator = ChannelCursor(tasks)
                } catch (e: Throwable) {
                    ChannelUtil.cancelConsumed(channel, e)
                    throw e
                }
                awaitingHasNext = true
            }
            1 -> {
                channel = this.channel
                iterator = this.iterator
                // This resumes from hasNext, so result already holds the Boolean answer and the
                // loop must not ask again.
                awaitingHasNext = false
            }
            2 -> {
                channel = this.channel
                iterator = this.iterator
                // This resumes after a task finished, so the loop must fetch the next hasNext
                // answer.
                awaitingHasNext = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Runs every queued task; the channel is cancelled with the failure on any error
        try {
            // For label 0, the result was already checked in the first branch.
            if (resumedLabel != 0) {
                ResultUtil.throwOnFailure(result)
            }
            while (true) {
                if (awaitingHasNext) {
                    this.channel = channel
                    this.iterator = iterator
                    label = 1
                    // If hasNext returns without suspending, the answer is used at once. Otherwise
                    // it arrives later as result through branch 1.
                    current = iterator!!.hasNext(this)
                    if (current === suspended) return suspended
                }
                awaitingHasNext = true
                if (!(current as Boolean)) break

                // The task receives this coroutine as its continuation. Its return value is
                // ignored unless it signals suspension.
                val task = iterator!!.next() as Function1<Continuation<Any?>, Any?>
                this.channel = channel
                this.iterator = iterator
                label = 2
                if (task.invoke(this) === suspended) return suspended
            }
        } catch (e: Throwable) {
            ChannelUtil.cancelConsumed(channel, e)
            throw e
        }

        // Reached only when hasNext returned false.
        ChannelUtil.cancelConsumed(channel, null)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return SerialTaskCoroutine(owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<Any?>?) as SerialTaskCoroutine)
            .invokeSuspend(Unit)
    }
}
