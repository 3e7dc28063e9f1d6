package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs block through the dispatcher CallDispatchers picks for this coroutine's context.
 */
suspend fun dispatchedCall(block: (Any?) -> Any?) =
    CallDispatchers.forContext(coroutineContext).dispatch(block)
