package unnamed;

public final class BoundedValue implements ValueState {

    public final ObservableState first;
    public final ObservableState second;

    public BoundedValue(final RangeSpec range, final long packed) {
        this.first = (ObservableState) StateSource.of(range);
        this.second = (ObservableState) StateSource.of(PackedValue.of(packed));
    }

    public final RangeSpec getFirst() {
        return (RangeSpec) this.first.getValue();
    }

    public final long getSecond() {
        return ((PackedValue) this.second.getValue()).raw;
    }
}
