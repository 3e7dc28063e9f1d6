package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers of the capture: blocking capture loops and their retries, and engine starts. */
public final class SchedulerPool {
    public static final Scheduler captureScheduler = Schedulers.io();
    public static final Scheduler startScheduler = Schedulers.single();
}
