/*
 * Runs the stored action with a StateProducerScope built from the stored state and the caller's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeJob(
    private val action: suspend (StateProducerScope) -> Unit,
    private val state: ValueState
) {
    suspend fun run(scope: CoroutineScope) {
        val producerScope = StateProducerScope(state, scope.coroutineContext)
        action.invoke(producerScope)
    }
}
