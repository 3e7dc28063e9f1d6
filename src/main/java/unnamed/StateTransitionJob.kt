package unnamed

import androidx.compose.foundation.interaction.DragInteraction.Start as DragStart
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.ui.geometry.Offset as PointerOffset
import androidx.compose.ui.unit.Dp as Dimension

internal class StateTransitionJob(
    private val controller: ElevationAnimator,
    private val config: ElevationConfig,
    private val threshold: Float,
    private val target: Interaction?
) {
    suspend fun run() {
        val currentValue = controller.targetState.value
        val effectiveTarget = when {
            currentValue == config.pressed -> Press(PointerOffset.Zero)
            currentValue == config.hovered -> HoverEnter()
            currentValue == config.focused -> Focus()
            else -> null
        }

        // An explicit target picks the incoming spec, otherwise the interaction of the current value picks the outgoing one
        val transitionSpec = if (target != null) {
            when (target) {
                is Press -> ElevationSpecs.incoming
                is DragStart -> ElevationSpecs.incoming
                is HoverEnter -> ElevationSpecs.incoming
                is Focus -> ElevationSpecs.incoming
                else -> null
            }
        } else if (effectiveTarget != null) {
            when (effectiveTarget) {
                is Press -> ElevationSpecs.outgoing
                is DragStart -> ElevationSpecs.outgoing
                is HoverEnter -> ElevationSpecs.hoverOutgoing
                is Focus -> ElevationSpecs.outgoing
                else -> null
            }
        } else {
            null
        }

        if (transitionSpec != null) {
            controller.transitionTo(
                targetValue = Dimension(threshold),
                transitionSpec = transitionSpec
            )
        } else {
            controller.animateTo(Dimension(threshold))
        }
    }
}
