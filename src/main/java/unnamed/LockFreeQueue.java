/*
 * Queue that hands every operation to the current LockFreeTaskQueueCore segment held in _cur. When
 * a segment turns frozen, it swings _cur to that segment's successor with a compare-and-set and
 * retries.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    /**
     * Atomic updater over _cur; a failed compare-and-set just means another thread already moved
     * _cur, and the loop rereads it.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER;
    private volatile Object _cur = new LockFreeTaskQueueCore(LockFreeTaskQueueCore.INITIAL_CAPACITY, false);

    static {
        CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    }

    public final int size() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final void close() {
        LockFreeTaskQueueCore current;
        // Retries until the current segment accepts close, advancing past segments that refuse it.
        while (!(current = (LockFreeTaskQueueCore) this._cur).close()) {
            LockFreeQueue.CUR_UPDATER.compareAndSet(this, current, current.next());
        }
    }

    public final boolean offer(Object object) {
        LockFreeTaskQueueCore current;
        int result;
        // 0: added, 1: segment frozen, move on to the next one, 2: queue closed
        while ((result = (current = (LockFreeTaskQueueCore) this._cur).addLast(object)) != LockFreeTaskQueueCore.ADD_SUCCESS) {
            if (result != LockFreeTaskQueueCore.ADD_FROZEN) {
                if (result != LockFreeTaskQueueCore.ADD_CLOSED) {
                    // Any other result rereads _cur and tries again.
                    continue;
                }
                return false;
            }
            LockFreeQueue.CUR_UPDATER.compareAndSet(this, current, current.next());
        }
        return true;
    }

    public final Object poll() {
        LockFreeTaskQueueCore current;
        Object element;
        // Returns the element, or whatever removeFirstOrNull reports for an empty queue; only the
        // frozen marker causes a retry.
        while ((element = (current = (LockFreeTaskQueueCore) this._cur).removeFirstOrNull()) == LockFreeTaskQueueCore.REMOVE_FROZEN) {
            LockFreeQueue.CUR_UPDATER.compareAndSet(this, current, current.next());
        }
        return element;
    }
}
