package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;
import java.util.concurrent.ThreadFactory;

/** A worker thread of an ExpiringPool; it is evicted once expirationTime (System.nanoTime) has passed. */
public final class PooledItem extends NewThreadWorker {
    public long expirationTime;

    public PooledItem(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
