/*
 * Runs collect on the scope passed in as the first argument, handing it a CollectJob built from
 * source, a fresh Counter and index. create stores that argument in the scope field. invokeSuspend
 * step 0 casts the field to CollectScopeImpl before calling collect. Step 1 handles resumption
 * after a suspended collect by rethrowing any failure.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectorCoroutine(
    @JvmField val source: FlowSource,
    @JvmField val index: Int,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val scope = this.scope as CollectScope?
                val counter = Counter()
                val job = CollectJob(source, counter, index, null)
                label = 1
                // A scope that is null or not a CollectScopeImpl throws at this cast, before any
                // collection starts.
                if ((scope as CollectScopeImpl).collect(job, this) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val coroutine = CollectorCoroutine(source, index, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CollectScope?, completion as Continuation<Any?>?) as CollectorCoroutine)
            .invokeSuspend(Unit)
    }
}
