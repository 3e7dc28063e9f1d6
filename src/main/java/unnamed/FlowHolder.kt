package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds an event flow that collected items are re-emitted on. */
class FlowHolder {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}

/** An item passed on through a FlowHolder. */
interface Item

/** A value re-emitted through a FlowHolder. */
data class ValueWrapper(@JvmField val value: Any?)
