package unnamed

import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/** RxJava's io scheduler runs on the coroutines' IO dispatcher. */
object IoSchedulerHandler : (Scheduler) -> Scheduler {
    override fun invoke(scheduler: Scheduler): Scheduler = Dispatchers.IO.asScheduler()
}

/** RxJava's computation scheduler runs on the coroutines' default dispatcher. */
object ComputationSchedulerHandler : (Scheduler) -> Scheduler {
    override fun invoke(scheduler: Scheduler): Scheduler = Dispatchers.Default.asScheduler()
}
