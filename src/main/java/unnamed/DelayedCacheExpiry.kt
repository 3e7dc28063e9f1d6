package unnamed

import androidx.compose.ui.unit.IntOffset as PackedOffset
import java.util.concurrent.CancellationException

suspend fun expireCacheEntry(entry: CacheEntryRequest, job: MotionSpec) {
    // While the animation is running, only a SmoothMotionSpec is used as given; any other spec falls back
    val spec = if (entry.animation.runningState.value) {
        if (job is SmoothMotionSpec) job else MotionSpecs.fallback
    } else {
        job
    }
    try {
        entry.animation.animateTo(PackedOffset(entry.targetPacked), spec)
    } catch (e: CancellationException) {
        return
    }
    try {
        entry.setActive(false)
    } catch (_: CancellationException) {
    }
}
