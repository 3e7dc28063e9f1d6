@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MergeCoroutine(
    @JvmField val flows: Array<ValueFlow>,
    @JvmField val fallback: Function0<*>,
    @JvmField val transform: Invokable3,
    @JvmField val collector: FlowSink,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), Invokable2 {
    lateinit var channel: Channel2
    lateinit var marks: ByteArray
    @JvmField var remaining = 0
    @JvmField var round = 0
    @JvmField var label = 0
    @JvmField var state: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var round: Int
        var remaining: Int
        val marks: ByteArray
        val channel: Channel2
        val values: Array<Any?>
        var received: Any? = null
        var hasReceived: Boolean
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val scope = state as TaskScope?
                remaining = flows.size
                if (remaining == 0) {
                    return Unit
                }
                values = arrayOfNulls(remaining)
                Arrays.fill(values, 0, remaining, Sentinels.UNSET)
                channel = ChannelFactory.create(remaining, null, 6)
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
                var item = ReceiveResult.getOrNull(received) as SelectResult? ?: return Unit

                // Drain pending values until a slot is updated twice in the same round
                while (true) {
                    val index = item.index
                    val previous = values[index]
                    values[index] = item.value
                    if (previous === Sentinels.UNSET) remaining--

                    if (marks[index].toInt() == round) break

                    marks[index] = round.toByte()

                    item = ReceiveResult.getOrNull(channel.tryReceive()) as SelectResult? ?: break
                }

                if (remaining == 0) {
                    val results = fallback.invoke() as Array<Any?>?

                    if (results == null) {
                        state = values
                        this.channel = channel
                        this.marks = marks
                        this.remaining = remaining
                        this.round = round
                        label = 2
                        if (transform.invoke(collector, values, this) === suspended) return suspended
                    } else {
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
                hasReceived = false
                continue
            }

            round = (round + 1).toByte().toInt()
            state = values
            this.channel = channel
            this.marks = marks
            this.remaining = remaining
            this.round = round
            label = 1
            received = channel.receiveCatching(this)
            if (received === suspended) return suspended
            hasReceived = true
        }
    }

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val coroutine = MergeCoroutine(flows, fallback, transform, collector, completion)
        coroutine.state = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope?, completion as CoroutineContinuation?) as MergeCoroutine)
            .invokeSuspend(Unit)
    }
}
