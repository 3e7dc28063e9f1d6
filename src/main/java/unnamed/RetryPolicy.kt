package unnamed

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

object RetryPolicy {
    /** Resubscribes after each failure: first after [initialDelay], then [step] more each time, at most [maxDelay]. */
    @JvmStatic
    @JvmName("withBackoff")
    fun withBackoff(source: Completable, initialDelay: Duration, step: Duration, maxDelay: Duration, scheduler: Scheduler): Completable {
        val initial = initialDelay.inWholeMilliseconds
        val max = maxOf(initial, maxDelay.inWholeMilliseconds)
        return source.retryWhen { errors ->
            errors.zipWith(Flowable.range(0, Int.MAX_VALUE)) { _, attempt -> attempt }
                .flatMap { attempt -> Flowable.timer(minOf(initial + attempt * step.inWholeMilliseconds, max), TimeUnit.MILLISECONDS, scheduler) }
        }
    }
}
