package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException

suspend fun animatePlacement(placement: ItemPlacement, placementSpec: FiniteAnimationSpec<IntOffset>) {
    // While the animation is running, only a SpringSpec is used as given; any other spec falls back
    val spec = if (placement.animation.runningState.value) {
        if (placementSpec is SpringSpec) placementSpec else MotionSpecs.fallback
    } else {
        placementSpec
    }
    try {
        placement.animation.animateTo(IntOffset(placement.targetPacked), spec)
    } catch (e: CancellationException) {
        return
    }
    try {
        placement.setActive(false)
    } catch (_: CancellationException) {
    }
}
