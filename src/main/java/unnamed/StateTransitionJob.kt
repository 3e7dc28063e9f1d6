/*
 * Animates an elevation controller to threshold dp, choosing the animation spec from interactions.
 * An explicit target interaction selects an incoming spec. Without one, the interaction matching
 * the controller's current target value selects an outgoing spec. When neither yields a spec, it
 * falls back to a plain animateTo.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

internal class StateTransitionJob(
    private val controller: ElevationAnimator,
    private val config: ElevationConfig,
    private val threshold: Float,
    private val target: Interaction?
) {
    suspend fun run() {
        val currentValue = controller.targetState.value
        // Maps the current target elevation back to an interaction by equality. For example, if
        // targetState equals config.pressed, it acts as if a Press at Offset.Zero were ending;
        // values matching no configured elevation give null.
        val effectiveTarget = when {
            currentValue == config.pressed -> Press(Offset.Zero)
            currentValue == config.hovered -> HoverInteraction.Enter()
            currentValue == config.focused -> Focus()
            else -> null
        }

        // An explicit target picks the incoming spec, otherwise the interaction of the current value picks the outgoing one
        val transitionSpec = if (target != null) {
            when (target) {
                is Press -> ElevationSpecs.incoming
                is DragInteraction.Start -> ElevationSpecs.incoming
                is HoverInteraction.Enter -> ElevationSpecs.incoming
                is Focus -> ElevationSpecs.incoming
                else -> null
            }
        } else if (effectiveTarget != null) {
            when (effectiveTarget) {
                is Press -> ElevationSpecs.outgoing
                is DragInteraction.Start -> ElevationSpecs.outgoing
                is HoverInteraction.Enter -> ElevationSpecs.hoverOutgoing
                is Focus -> ElevationSpecs.outgoing
                else -> null
            }
        } else {
            null
        }

        // A null spec means no known interaction applies, so the controller animates without a
        // transition spec.
        if (transitionSpec != null) {
            controller.transitionTo(
                targetValue = Dp(threshold),
                transitionSpec = transitionSpec
            )
        } else {
            controller.animateTo(Dp(threshold))
        }
    }
}
