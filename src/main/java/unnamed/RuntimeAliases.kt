package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names the hand-written state machines use for the coroutine types.
typealias CoroutineContinuation = Continuation<Any?>
typealias Invokable2 = Function2<Any?, Any?, Any?>
typealias Invokable3 = Function3<Any?, Any?, Any?, Any?>
typealias TaskScope = CoroutineScope
typealias FlowSink = FlowCollector<Any?>
typealias ValueChannel = kotlinx.coroutines.channels.SendChannel<Any?>
typealias Channel2 = kotlinx.coroutines.channels.Channel<Any?>
typealias InputChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
typealias SelectResult = IndexedValue<Any?>
/** A queued `suspend () -> Unit` task as the runtime sees it. */
typealias SuspendTask = Function1<Continuation<Any?>, Any?>
typealias ValueFlow = Flow<Any?>

/** Runs [block] on behalf of the state machine [cont]: its result, or COROUTINE_SUSPENDED and a later resume of [cont]. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<*>): Any? = callSuspending(cont) { emit(value) }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? = callSuspending(cont) { collect(collector) }
