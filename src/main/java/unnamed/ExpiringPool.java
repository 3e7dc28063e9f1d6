/*
 * Pools PooledItem workers that expire. acquire reuses a queued item, or creates a new one and
 * registers it in allWorkers. run, scheduled on a one-thread evictor, disposes queued items whose
 * expirationTime has passed. Once allWorkers is disposed, acquire hands out PoolDefaults.CLOSED
 * instead.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringPool implements Runnable {
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue expiringQueue;
    public final CompositeDisposable allWorkers;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService evictorService;
    public final ScheduledFuture evictorTask;

    public ExpiringPool(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        long nanoTimeout;
        // A null unit means no keep-alive: keepAliveNanos is 0 and no evictor is scheduled.
        if (unit != null) {
            nanoTimeout = unit.toNanos(timeout);
        } else {
            nanoTimeout = 0L;
        }
        this.keepAliveNanos = nanoTimeout;
        this.expiringQueue = new ConcurrentLinkedQueue();
        this.allWorkers = new CompositeDisposable();
        this.threadFactory = threadFactory;

        ScheduledExecutorService scheduledExecutor = null;
        ScheduledFuture scheduledTask = null;

        if (unit != null) {
            scheduledExecutor = Executors.newScheduledThreadPool(1,
                    PoolDefaults.EVICTOR_FACTORY);
            // The first run and each gap use the same delay, e.g. 60 seconds becomes
            // 60,000,000,000 ns. If unit is non-null, timeout must be positive, because
            // scheduleWithFixedDelay rejects a delay of zero or less.
            scheduledTask = scheduledExecutor.scheduleWithFixedDelay(this, nanoTimeout, nanoTimeout, TimeUnit.NANOSECONDS);
        }

        this.evictorService = scheduledExecutor;
        this.evictorTask = scheduledTask;
    }

    @Override
    public final void run() {
        if (!this.expiringQueue.isEmpty()) {
            long currentTimeNanos = System.nanoTime();
            for (PooledItem task : (ConcurrentLinkedQueue<PooledItem>) this.expiringQueue) {
                Disposable releasable = task;
                // The loop stops at the first item not yet expired and leaves the rest for the
                // next run, so it depends on queue order matching expiry order.
                if (task.expirationTime <= currentTimeNanos) {
                    // The && leaves allWorkers untouched when another thread has already polled
                    // this item out of the queue.
                    if (this.expiringQueue.remove(releasable) && this.allWorkers.remove(releasable)) {
                        releasable.dispose();
                    }
                } else {
                    return;
                }
            }
        }
    }

    public final PooledItem acquire() {
        if (this.allWorkers.isDisposed()) {
            return PoolDefaults.CLOSED;
        }
        while (!this.expiringQueue.isEmpty()) {
            // poll can return null if another thread emptied the queue after the isEmpty check, so
            // the loop checks again.
            PooledItem retrieved = (PooledItem) this.expiringQueue.poll();
            if (retrieved != null) {
                return retrieved;
            }
        }
        PooledItem newItem = new PooledItem(this.threadFactory);
        this.allWorkers.add(newItem);
        return newItem;
    }
}
