package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State

suspend fun animateToTarget(
    targetValue: Any?,
    animatable: Animatable<Any?, *>,
    animationSpec: State<AnimationSpec<Any?>>,
    finishedListener: State<((Any?) -> Any?)?>
) {
    if (targetValue == animatable.targetValue) return
    animatable.animateTo(targetValue, animationSpec.value)
    finishedListener.value?.invoke(animatable.value)
}
