/*
 * Gets a ValueState from provider and runs a ValueStateJob for it through
 * WithContextHelper.withContext with the stored scope, returning Unit. create puts the first
 * argument into the scope field for step 0. If the call suspends, step 1 resumes and only rethrows
 * a failure.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ValueCollectCoroutine(
    @JvmField val provider: ValueProvider,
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
                val valueState = provider.provide() as ValueState
                label = 1
                // label is set before the call so that a suspension resumes at step 1 instead of
                // starting the job again.
                var outcome = WithContextHelper.withContext(scope, ValueStateJob(valueState, null), this)
                // Any non-suspended result is replaced by Unit, so the job's own value is never
                // passed on.
                if (outcome !== suspended) {
                    outcome = Unit
                }
                if (outcome === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val coroutine = ValueCollectCoroutine(provider, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CollectScope?, completion as Continuation<Any?>?) as ValueCollectCoroutine)
            .invokeSuspend(Unit)
    }
}
