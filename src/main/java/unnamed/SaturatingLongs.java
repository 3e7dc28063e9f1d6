/*
 * Saturating long arithmetic for request counters, where Long.MAX_VALUE is an unbounded amount
 * that is never changed.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SaturatingLongs {
    public static long addSaturated(final long first, final long second) {
        final long sum = first + second;
        long result;
        // Any negative sum becomes Long.MAX_VALUE; for example Long.MAX_VALUE - 1 plus 5 overflows
        // negative and saturates.
        if (sum < 0) {
            result = Long.MAX_VALUE;
        } else {
            result = sum;
        }
        return result;
    }

    public static long addSaturatedAtomic(final AtomicLong atomicLong, final long amount) {
        long value;
        long addSaturated;
        // Compare-and-set loop retries when another thread changed the value meanwhile; the value
        // seen before the addition is returned.
        do {
            value = atomicLong.get();
            if (value == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            addSaturated = addSaturated(value, amount);
        } while (!atomicLong.compareAndSet(value, addSaturated));
        return value;
    }

    /**
     * Returns the new value, not the old one.
     */
    public static long subtractSaturatedAtomic(final AtomicLong atomicLong, final long amount) {
        long value;
        long remaining;
        do {
            value = atomicLong.get();
            if (value == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = value - amount;
            // Example: 5 requested and 7 produced gives -2, which is reported through
            // RxJavaPlugins.onError and stored as 0.
            if (remaining < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0L;
            }
        } while (!atomicLong.compareAndSet(value, remaining));
        return remaining;
    }
}
