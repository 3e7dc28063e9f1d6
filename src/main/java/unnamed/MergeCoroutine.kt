/*
 * Combines several flows. Each flow gets its own ParallelJobCoroutine that sends IndexedValue
 * items into one shared channel, and this coroutine keeps the latest value for every index. Once
 * every index has produced at least one value, each received batch calls transform with the
 * collector and the values. When fallback returns an array, transform receives that array after
 * ArrayUtil.copyInto with the values. The fields channel, marks, remaining, round and state hold
 * the loop's locals across suspensions: label 1 resumes from a receive, and labels 2 and 3 resume
 * from transform.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergeCoroutine(
    @JvmField val flows: Array<Flow<Any?>>,
    @JvmField val fallback: Function0<*>,
    @JvmField val transform: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var channel: Channel<Any?>
    /**
     * One byte per flow recording the round in which its slot was last written, used to stop
     * draining when an index repeats.
     */
    lateinit var marks: ByteArray
    /**
     * Count of slots still holding Sentinels.UNSET; transform runs only after it reaches zero.
     */
    @JvmField var remaining = 0
    /**
     * Kept within byte range so it compares equal to the bytes stored in marks.
     */
    @JvmField var round = 0
    @JvmField var label = 0
    /**
     * Holds the CoroutineScope before step 0 runs and the values array after it.
     */
    @JvmField var state: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var round: Int
        var remaining: Int
        val marks: ByteArray
        val channel: Channel<Any?>
        val values: Array<Any?>
        var received: Any? = null
        var hasReceived: Boolean
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val scope = state as CoroutineScope?
                remaining = flows.size
                // With no flows, nothing is launched and the coroutine ends at once with Unit.
                if (remaining == 0) {
                    return Unit
                }
                values = arrayOfNulls(remaining)
                Arrays.fill(values, 0, remaining, Sentinels.UNSET)
                channel = ChannelFactory.create(remaining, null, 6)
                // Shared countdown: each job decrements it when it finishes, and the one reaching
                // zero closes the channel, which ends this loop.
                val active = AtomicInteger(remaining)
                for (index in 0 until remaining) {
                    Launcher.launch(scope, null, 0, ParallelJobCoroutine(flows, index, active, channel, null), 3)
                }
                marks = ByteArray(remaining)
                round = 0
                hasReceived = false
            }
            1 -> {
                round = this.round
                remaining = this.remaining
                marks = this.marks
                channel = this.channel
                values = state as Array<Any?>
                ResultUtil.throwOnFailure(result)
                received = (result as ReceiveResult).value
                hasReceived = true
            }
            2, 3 -> {
                round = this.round
                remaining = this.remaining
                marks = this.marks
                channel = this.channel
                values = state as Array<Any?>
                ResultUtil.throwOnFailure(result)
                hasReceived = false
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (hasReceived) {
                // A closed channel gives null from getOrNull, which ends the merge with Unit.
                var item = ReceiveResult.getOrNull(received) as IndexedValue<Any?>? ?: return Unit

                // Drain pending values until a slot is updated twice in the same round
                while (true) {
                    val index = item.index
                    val previous = values[index]
                    values[index] = item.value
                    // Only the first value for a slot lowers remaining; later values just replace
                    // the earlier one.
                    if (previous === Sentinels.UNSET) remaining--

                    if (marks[index].toInt() == round) break

                    // Example: in round 1, items (0,a), (1,b), (0,c) store a, then b, then
                    // overwrite a with c and stop at the repeated index 0, so transform sees c and
                    // b.
                    marks[index] = round.toByte()

                    // tryReceive does not suspend; an empty or closed channel gives null and ends
                    // the drain.
                    item = ReceiveResult.getOrNull(channel.tryReceive()) as IndexedValue<Any?>? ?: break
                }

                // Example: with three flows, transform is not called until all three slots have
                // left UNSET; after that every batch triggers a call.
                if (remaining == 0) {
                    // fallback is invoked on every batch; a null result means the values array
                    // itself is passed on.
                    val results = fallback.invoke() as Array<Any?>?

                    if (results == null) {
                        state = values
                        this.channel = channel
                        this.marks = marks
                        this.remaining = remaining
                        this.round = round
                        label = 2
                        // The live values array is passed, so later items overwrite the same array
                        // the transform was given.
                        if (transform.invoke(collector, values, this) === suspended) return suspended
                    } else {
                        // The array from fallback, after this copy call with values, is what
                        // transform receives instead of values.
                        ArrayUtil.copyInto(values, results, 0, 0, 0, 14)
                        state = values
                        this.channel = channel
                        this.marks = marks
                        this.remaining = remaining
                        this.round = round
                        label = 3
                        if (transform.invoke(collector, results, this) === suspended) return suspended
                    }
                }
                // After a batch and any transform call, the loop returns to a suspending receive.
                hasReceived = false
                continue
            }

            // Each suspending receive starts a new round, so marks from earlier batches no longer
            // match. The byte cast wraps the counter, so 127 plus 1 becomes -128.
            round = (round + 1).toByte().toInt()
            state = values
            this.channel = channel
            this.marks = marks
            this.remaining = remaining
            this.round = round
            label = 1
            // All locals are saved to fields before receiving so that step 1 can restore them on
            // resume.
            received = channel.receiveCatching(this)
            if (received === suspended) return suspended
            hasReceived = true
        }
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // The new instance shares flows, fallback, transform and collector, and state receives the
        // scope.
        val coroutine = MergeCoroutine(flows, fallback, transform, collector, completion)
        coroutine.state = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<Any?>?) as MergeCoroutine)
            .invokeSuspend(Unit)
    }
}
