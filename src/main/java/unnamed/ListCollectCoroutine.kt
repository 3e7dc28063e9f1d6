/*
 * Collects the flow from source into a ListSink that holds a new empty ArrayList and transform,
 * ending with Unit. The list lives only in step 0 and is neither returned nor kept in a field, so
 * collected values leave only through what ListSink does with it. Step 1 rethrows any failure once
 * a suspended collect resumes.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ListCollectCoroutine(
    @JvmField val source: FlowProvider,
    @JvmField val transform: ValueState,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // A new list is made for every run, so separate invocations never share collected
                // values.
                val list = ArrayList<Any?>()
                val flow = source.flow()
                val sink = ListSink(list, transform)
                label = 1
                if (flow.collect(sink, this) === suspended) return suspended
            }
            1 -> ResultUtil.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The first argument is unused; only source and transform carry over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return ListCollectCoroutine(source, transform, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<Any?>?) as ListCollectCoroutine)
            .invokeSuspend(Unit)
    }
}
