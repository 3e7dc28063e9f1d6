package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/** The interactions of a component (InteractionSource.interactions) as a flow. */
class FlowProvider(private val source: InteractionSource) {
    fun flow(): Flow<Any?> = source.interactions

    fun openFlow(): Flow<Any?> = flow()
}

/** The interactions that have started and not ended yet. */
class SinkProvider {
    @JvmField val interactions = mutableStateListOf<Interaction>()
}

/** Adds a starting interaction to [list]; removes the start that an ending one names. */
fun updateInteractions(list: MutableList<Interaction>, interaction: Any?) {
    when (interaction) {
        is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press, is DragInteraction.Start -> list.add(interaction as Interaction)
        is HoverInteraction.Exit -> list.remove(interaction.enter)
        is FocusInteraction.Unfocus -> list.remove(interaction.focus)
        is PressInteraction.Release -> list.remove(interaction.press)
        is PressInteraction.Cancel -> list.remove(interaction.press)
        is DragInteraction.Stop -> list.remove(interaction.start)
        is DragInteraction.Cancel -> list.remove(interaction.start)
    }
}

class SinkItem(private val provider: SinkProvider) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = updateInteractions(provider.interactions, value)
}

/** Keeps the pending interactions in [list] and whether there are any in [output]. */
class ListSink(private val list: MutableList<Any?>, private val output: ValueState) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        updateInteractions(list as MutableList<Interaction>, value)
        output.value = list.isNotEmpty()
    }
}

object CallDispatchers {
    @JvmStatic
    @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
    fun forContext(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** Runs [block] with the time of the next frame, in nanoseconds; its result. */
suspend fun MonotonicFrameClock.dispatch(block: (Any?) -> Any?): Any? = withFrameNanos { block(it) }

/** The scope of a produceState producer: the state, in the composition's coroutine context. */
class StateProducerScope(state: ValueState, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** The status of the app's connection; ActiveStatus while a peer is connected. */
interface Status

open class ActiveStatus : Status

/** Passes on the status when it is an active one, else null. */
data class ActiveStatusUpdate(val status: ActiveStatus?)
