/*
 * Keeps a read-only list of hit objects for a nested hit test, each paired at the same index with
 * a packed long holding a distance and an in-layer flag. hitDepth marks the current nesting level
 * and count is the list size; entries past hitDepth but below count are left over from deeper
 * levels that have already returned. hitInMinimumTouchTarget pushes an entry, drops anything
 * deeper, runs the child test, then restores the depth, while findBestHitDistance and
 * isHitInMinTouchTargetBetter weigh those leftovers against a new candidate. List mutators throw;
 * contents change only through clear, resizeToHitDepth and hitInMinimumTouchTarget.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class HitTestResult implements List, KMappedMarker {
    /**
     * Parallel to hitDistances: index i of both arrays describes the same hit, and both start at
     * 16 slots and grow together.
     */
    public Object[] items = new Object[16];
    public long[] hitDistances = new long[16];
    /**
     * Size of the list view, which can exceed hitDepth + 1 after a nested call returns.
     */
    public int count = 0;
    /**
     * -1 means no level is active, so the first push lands at index 0.
     */
    public int hitDepth = -1;

    /**
     * Truncates the list to hitDepth + 1 entries and nulls the dropped items so they can be
     * collected; hitDistances slots are left as they are and get overwritten by the next push.
     * Example: with count 5 and hitDepth 2, slots 3 and 4 are nulled and count becomes 3.
     */
    public final void resizeToHitDepth() {
        for (int i = this.hitDepth + 1; i <= CollectionsKt.getLastIndex(this); i++) {
            this.items[i] = null;
        }
        this.count = this.hitDepth + 1;
    }

    public final long findBestHitDistance() {
        // Starts at an infinite distance without the flag, so any real entry compares smaller;
        // with no entries past hitDepth this is the result.
        long best = HitDistancePacking.pack(Float.POSITIVE_INFINITY, false);
        for (int i = this.hitDepth + 1; i <= CollectionsKt.getLastIndex(this); i++) {
            long hitDistance = this.hitDistances[i];
            if (HitDistanceMath.compare(hitDistance, best) < 0) {
                best = hitDistance;
            }
            // A negative distance with the flag set ends the scan, and later entries are not
            // examined.
            if (HitDistanceMath.floatPart(best) < 0.0f && HitDistanceMath.flagPart(best)) {
                return best;
            }
        }
        return best;
    }

    /**
     * True when nothing lies past hitDepth, so there is no leftover entry to compete with, or when
     * the best leftover distance compares greater than the candidate packed from these arguments.
     */
    public final boolean isHitInMinTouchTargetBetter(float distanceFromEdge, boolean isInLayer) {
        return this.hitDepth == CollectionsKt.getLastIndex(this) || HitDistanceMath.compare(findBestHitDistance(), HitDistancePacking.pack(distanceFromEdge, isInLayer)) > 0;
    }

    // Pushes a hit one level deeper, runs the child hit test, then restores the previous hit depth
    public final void hitInMinimumTouchTarget(Object obj, float distanceFromEdge, boolean isInLayer, Function0 childHitTest) {
        int previousDepth = this.hitDepth;
        int next = previousDepth + 1;
        this.hitDepth = next;
        // Grows both arrays by 16 together so their indexes stay aligned; for example, with 16
        // slots and next = 16, both become 32 long.
        if (next >= this.items.length) {
            int newSize = this.items.length + 16;
            this.items = Arrays.copyOf(this.items, newSize);
            this.hitDistances = Arrays.copyOf(this.hitDistances, newSize);
        }
        this.items[this.hitDepth] = obj;
        this.hitDistances[this.hitDepth] = HitDistancePacking.pack(distanceFromEdge, isInLayer);
        // Drops entries deeper than the new level that an earlier call left behind, so the child
        // starts right after this entry.
        resizeToHitDepth();
        childHitTest.invoke();
        // Only the depth is restored; count still covers what this call and its child pushed, and
        // later findBestHitDistance calls read those entries.
        this.hitDepth = previousDepth;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        return this.items[i];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Linear scan of 0..count-1 with null-safe equality; an empty list (last = -1) returns -1
        // at once.
        int last = CollectionsKt.getLastIndex(this);
        int i = 0;
        if (last >= 0) {
            while (!Intrinsics.areEqual(this.items[i], obj)) {
                if (i == last) {
                    return -1;
                }
                i++;
            }
            return i;
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new IndexedListIterator(this, 0, 7);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        for (int index = CollectionsKt.getLastIndex(this); -1 < index; index--) {
            if (Intrinsics.areEqual(this.items[index], obj)) {
                return index;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new IndexedListIterator(this, 0, 7);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.count;
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new IndexedListIterator(this, i, 6);
    }

    @Override // java.util.List
    public final void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        // A depth of -1 makes resizeToHitDepth null every item and set count to 0.
        this.hitDepth = -1;
        resizeToHitDepth();
    }
}
