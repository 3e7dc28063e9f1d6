/*
 * Mutable entry-set view over a StateMap. Reads go through the map's current readable record, and
 * removals act by key through the map. retainAll rewrites the persistent map in a
 * read-build-commit loop that retries when another write lands between the read and the commit.
 * Adding entries is not supported.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapEntrySet extends StateMapEntriesBase {
    public MapEntrySet(StateMap map) {
        super(map);
    }

    @Override
    public final Iterator iterator() {
        StateMap map = this.map;
        // Iterates the entry set of the immutable map in the readable record, wrapped together
        // with this StateMap.
        return new StateMapEntryIterator(map,
                ((ImmutableEntrySet) ((ImmutableMap) map.readableRecord().map).entrySet()).iterator());
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed = false;
        for (Map.Entry entry : (Collection<Map.Entry>) collection) {
            // Only keys matter: every entry's key is removed regardless of its value. Once any
            // removal returns a non-null previous value, the result stays true. Example: with keys
            // a and b where only a was present, the result is true.
            if (this.map.remove(entry.getKey()) == null && !removed) {
                removed = false;
                continue;
            }
            removed = true;
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Capacity comes from capacityFor applied to sizeOrDefault(collection, 10), raised to at
        // least 16.
        int capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(collection, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap retained = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : (Collection<Map.Entry>) collection) {
            retained.put(entry.getKey(), entry.getValue());
        }
        StateMap map = this.map;
        boolean changed = false;
        int applied;
        do {
            PersistentMapType oldMap;
            int modification;
            // Reads the current map and its modification count together under the lock, so the
            // commit below can detect writes made in between.
            synchronized (StateMapSync.lock) {
                MapRecord record = (MapRecord) SnapshotKernel.readable(map.firstRecord);
                oldMap = record.map;
                modification = record.modification;
            }
            PersistentHashMapBuilder builder = new PersistentHashMapBuilder((PersistentHashMap) oldMap);
            Iterator iterator = map.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keeps an entry only if the retained map holds the same key with an equal value.
                // Example: retaining {a=1} removes b from {a=1, b=2} and removes a from {a=2}.
                if (!(retained.containsKey(entry.getKey())
                        && Equality.areEqual(retained.get(entry.getKey()), entry.getValue()))) {
                    builder.remove(entry.getKey());
                    changed = true;
                }
            }
            PersistentHashMap newMap = builder.build();
            // No entry was dropped, so nothing is written.
            if (Equality.areEqual(newMap, oldMap)) {
                return changed;
            }
            synchronized (StateMapSync.lock) {
                MapRecord first = map.firstRecord;
                SnapshotFrame snapshot;
                synchronized (SnapshotKernel.lock) {
                    snapshot = SnapshotKernel.current();
                    MapRecord writable = (MapRecord) SnapshotKernel.writable(first, map, snapshot);
                    // Only commit when no other write happened since the read above
                    if (writable.modification == modification) {
                        writable.map = newMap;
                        // Bumping the count makes any concurrent attempt that read the old count
                        // fail its check and retry.
                        writable.modification = modification + 1;
                        applied = 1;
                    } else {
                        applied = 0;
                    }
                }
                // Runs after each commit attempt, whether or not it applied.
                SnapshotKernel.notifyWrite(snapshot, map);
            }
        } while (applied == 0);
        return changed;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Empty input gives true; otherwise each element is cast to Map.Entry and must be
        // contained, stopping at the first miss.
        if (!collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (contains((Map.Entry) iterator.next()));
            return false;
        }
        return true;
    }

    @Override
    public final boolean add(Object object) {
        final Map.Entry entry = (Map.Entry) object;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        boolean contains;
        boolean instance;
        // Entries carrying the read-only marker are accepted only when they also carry the mutable
        // marker.
        if (object instanceof Map.Entry && (!(object instanceof ReadOnlyMarker) || object instanceof MutableEntryMarker)) {
            instance = true;
        } else {
            instance = false;
        }
        if (!instance) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // Removes by key without comparing the value; true only when the removed previous value
        // was non-null.
        if (this.map.remove(entry.getKey()) != null) {
            contains = true;
        } else {
            contains = false;
        }
        return contains;
    }

    @Override
    public final boolean contains(Object object) {
        boolean instance;
        if (object instanceof Map.Entry && (!(object instanceof ReadOnlyMarker) || object instanceof MutableEntryMarker)) {
            instance = true;
        } else {
            instance = false;
        }
        if (!instance) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // True when the map's value for the key equals the entry's value.
        return Equality.areEqual(this.map.get(entry.getKey()), entry.getValue());
    }
}
