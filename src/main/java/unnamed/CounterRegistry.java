/*
 * Builds one counter, starting at zero, for every pairing of a Sentry discard reason with a data
 * category, keyed by the reason and category strings.
 */
package unnamed;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterRegistry {
    public final Map counters;

    public CounterRegistry() {
        ConcurrentHashMap counters = new ConcurrentHashMap();
        for (DiscardReason reason : DiscardReason.values()) {
            for (DataCategory category : DataCategory.values()) {
                counters.put(new StringPair(reason.getReason(), category.getCategory()), new AtomicLong(0L));
            }
        }
        // The unmodifiable view fixes the key set, while counts still change through each
        // AtomicLong.
        this.counters = Collections.unmodifiableMap(counters);
    }
}
