/*
 * Returns the count held in a ListEntry's state; the argument must be a ListEntry.
 */
package unnamed;

public final class MeasureExtractor {
    public final int getCount(Object entry) {
        return ((ListEntry) entry).state.count;
    }
}
