package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterRegistry {
    public final Map counters;

    public CounterRegistry() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        for (ReasonKind reason : ReasonKind.values()) {
            for (CategoryKind category : CategoryKind.values()) {
                concurrentHashMap.put(new StringPair(reason.getReason(), category.getCategory()), new AtomicLong(0L));
            }
        }
        this.counters = Collections.unmodifiableMap(concurrentHashMap);
    }
}
