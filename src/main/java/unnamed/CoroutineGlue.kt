package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.CancellationException

// The calls of the state machines that stand for kotlinx.coroutines functions with default arguments
// (the mask says which argument takes its default) or for suspend calls made with an explicit continuation.

object Launcher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start as CoroutineStart,
            block as suspend CoroutineScope.() -> Unit
        )
}

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, overflow: BufferOverflow?, mask: Int): Channel<Any?> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity, if (mask and 2 != 0) BufferOverflow.SUSPEND else overflow!!)
}

object ChannelCloser {
    @JvmStatic
    fun close(channel: SendChannel<*>, cause: Throwable?, mask: Int, marker: Any?): Boolean =
        channel.close(if (mask and 1 != 0) null else cause)
}

object ChannelUtil {
    /** Cancels a channel that a consumer has finished with, with the consumer's failure as the cause. */
    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel<*>?, cause: Throwable?) {
        channel!!.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) } })
    }
}

object ArrayUtil {
    @JvmStatic
    fun copyInto(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int, mask: Int): Array<Any?> =
        source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, if (mask and 4 != 0) 0 else startIndex, if (mask and 8 != 0) source.size else endIndex)
}

object Sentinels {
    /** A slot that has not received a value yet. */
    @JvmField val UNSET = Any()
}

/** A closed channel's ChannelResult as receiveCatching hands it to a resumed state machine. */
class ReceiveResult(@JvmField val value: Any?) {
    companion object {
        private val CLOSED = Any()

        @JvmStatic
        fun getOrNull(holder: Any?): Any? = when {
            holder === CLOSED -> null
            holder is ChannelResult<*> -> holder.getOrNull()
            else -> holder
        }

        internal fun of(result: ChannelResult<Any?>): Any? = if (result.isSuccess) result.getOrNull() else CLOSED
    }
}

/** receiveCatching for a state machine: the element (or the closed marker) at once, or COROUTINE_SUSPENDED and a ReceiveResult resume. */
fun ReceiveChannel<Any?>.receiveCatching(cont: Continuation<*>): Any? {
    val outcome = callSuspending(cont) { ReceiveResult(ReceiveResult.of(receiveCatching())) }
    return if (outcome is ReceiveResult) outcome.value else outcome
}

/** Sends each value of one flow of a combine as IndexedValue(index, value). */
class ChannelSender(private val channel: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}

/** A channel's iterator, stepped by a state machine. */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    private val iterator: ChannelIterator<Any?> = channel.iterator()

    fun hasNext(cont: Continuation<*>): Any? = callSuspending(cont) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

/** The number of values a collector has passed on so far. */
class CounterHolder {
    @JvmField var count = 0
}

object EmitUtil {
    /** Emits the last value wanted, then aborts the flow: always suspends or throws. */
    @JvmStatic
    fun emitAbort(collector: FlowCollector<Any?>, value: Any?, cont: Continuation<*>): Any? = callSuspending(cont) {
        collector.emit(value)
        throw FlowAbortException(collector)
    }
}

/** A status flow that falls back to false, after logging, when it fails. */
@Suppress("UNCHECKED_CAST")
fun Flow<Boolean>.orFalseOnError(): Flow<Boolean> =
    catch(ErrorHandlerCoroutine(null) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
