package unnamed

import androidx.compose.animation.core.Animatable

/**
 * Shows the value at full (1), then animates it to zero with CursorBlink.spec.
 */
suspend fun fadeAnimation(animatable: Animatable<Float, *>) {
    animatable.snapTo(1.0f)
    animatable.animateTo(0.0f, CursorBlink.spec)
}
