package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the native calls in flight: each call adds 2 while it runs, close() makes the counter odd.
 * Calls that find it odd do nothing; close() returns once the calls in flight have left.
 */
public final class CallGuard {
    public final AtomicInteger counter = new AtomicInteger();

    public final void close() {
        int state;
        do {
            state = counter.get();
            if (state % 2 != 0) {
                break;
            }
        } while (!counter.compareAndSet(state, state + 1));
        while (counter.get() != 1) {
            Thread.yield();
        }
    }
}
