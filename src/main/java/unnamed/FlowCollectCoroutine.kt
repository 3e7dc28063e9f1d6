/*
 * Takes an Item as the first argument and emits it unchanged into holder.events, returning Unit.
 * create stores the argument in item, step 0 casts and emits it, and step 1 only rethrows a
 * failure when a suspended emit resumes. Unlike EmitValueCoroutine, no wrapper is added, so a null
 * item reaches events as null.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectCoroutine(
    @JvmField val holder: FlowHolder,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var item: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                val item = this.item as Item?
                val events = holder.events
                label = 1
                if (events.emit(item, this) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val coroutine = FlowCollectCoroutine(holder, completion)
        coroutine.item = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // An argument that is not an Item fails with ClassCastException here, before any emit.
        return (create(value as Item?, completion as Continuation<Any?>?) as FlowCollectCoroutine)
            .invokeSuspend(Unit)
    }
}
