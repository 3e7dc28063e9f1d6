@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ErrorHandlerCoroutine(
    completion: CoroutineContinuation?
) : SuspendLambdaBase(3, completion), Invokable3 {
    @JvmField var label = 0
    @JvmField var collector: FlowSink? = null
    @JvmField var error: Throwable? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val collector = this.collector
                val error = this.error
                ExceptionUtil.logException(Dispatchers2.INSTANCE, error, false, 2, null)
                this.collector = null
                label = 1
                if (collector!!.emit(false, this) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(collector: Any?, error: Any?, completion: Any?): Any? {
        val sink = collector as FlowSink?
        val failure = error as Throwable?
        val continuation = completion as CoroutineContinuation?
        val coroutine = ErrorHandlerCoroutine(continuation)
        coroutine.collector = sink
        coroutine.error = failure
        return coroutine.invokeSuspend(Unit)
    }
}
