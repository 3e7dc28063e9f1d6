package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A lazy list's semantics state: the scroll state that its scroll action (ScrollByAction) moves. */
class LazyListSemanticsState(@JvmField val scrollState: ScrollableState)

/** Compose's scroll extensions for the hand-written state machines, which pass their own continuation. */
object ScrollHelper {
    /** The semantics scroll action: animates a scroll of the list by [delta] pixels. */
    @JvmStatic
    fun animateScrollBy(state: ScrollableState, delta: Float, continuation: Continuation<Any?>): Any? =
        suspend { state.animateScrollBy(delta) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The scrollbar adapter's short moves: scrolls the list by [delta] pixels at once. */
    @JvmStatic
    fun scrollBy(state: ListState, delta: Float, continuation: Continuation<Any?>): Any? =
        suspend { state.real.scrollBy(delta) }.startCoroutineUninterceptedOrReturn(continuation)
}
