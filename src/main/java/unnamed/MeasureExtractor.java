package unnamed;

public final class MeasureExtractor {
    public final int getCount(Object x) {
        return ((ListEntry) x).state.count;
    }
}
