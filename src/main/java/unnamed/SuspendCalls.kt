package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [block] on behalf of the state machine [cont]: its result, or COROUTINE_SUSPENDED and a later resume of [cont]. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

fun FlowCollector<Any?>.emit(value: Any?, cont: Continuation<*>): Any? = callSuspending(cont) { emit(value) }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? = callSuspending(cont) { collect(collector) }
