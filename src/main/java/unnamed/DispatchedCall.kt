package unnamed

import kotlin.coroutines.coroutineContext

suspend fun dispatchedCall(block: ComposableContent2) =
    CallDispatchers.forContext(coroutineContext).dispatch(block)
