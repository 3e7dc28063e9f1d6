/*
 * Handles a flow failure by logging the throwable through ExceptionUtil.logException with
 * AppLog.INSTANCE, then emitting false to the collector, and ends with Unit. invoke takes the
 * collector, the error and the continuation, and builds a fresh instance with the first two stored
 * in fields before running it. Step 1 handles the resume if the emit suspended.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine(
    completion: Continuation<Any?>?
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var collector: FlowCollector<Any?>? = null
    @JvmField var error: Throwable? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val collector = this.collector
                val error = this.error
                ExceptionUtil.logException(AppLog.INSTANCE, error, false, 2, null)
                // The field is cleared before emitting while the local copy still holds the
                // collector, so a suspended instance no longer keeps it.
                this.collector = null
                label = 1
                // A null collector throws NullPointerException here, after the error has already
                // been logged.
                if (collector!!.emit(false, this) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(collector: Any?, error: Any?, completion: Any?): Any? {
        val sink = collector as FlowCollector<Any?>?
        val failure = error as Throwable?
        val continuation = completion as Continuation<Any?>?
        val coroutine = ErrorHandlerCoroutine(continuation)
        coroutine.collector = sink
        coroutine.error = failure
        return coroutine.invokeSuspend(Unit)
    }
}
