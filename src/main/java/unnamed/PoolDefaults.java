package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class PoolDefaults {
    /** Names the thread that evicts expired workers. */
    public static final RxThreadFactory EVICTOR_FACTORY = new RxThreadFactory("RxCachedWorkerPoolEvictor", 5);

    /** The worker handed out once the pool is shut down: disposed, it runs nothing. */
    public static final PooledItem CLOSED = new PooledItem(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));

    static {
        CLOSED.dispose();
    }
}
