/*
 * Holds a range spec and a packed long in two observable states created once in the constructor.
 */
package unnamed;

public final class BoundedValue implements ValueState {

    public final ObservableState rangeState;
    public final ObservableState packedState;

    public BoundedValue(final RangeSpec range, final long packed) {
        this.rangeState = (ObservableState) StateSource.of(range);
        this.packedState = (ObservableState) StateSource.of(PackedValue.of(packed));
    }

    public final RangeSpec getRange() {
        return (RangeSpec) this.rangeState.getValue();
    }

    /**
     * Reads the current state and unwraps the raw long from its PackedValue wrapper.
     */
    public final long getPacked() {
        return ((PackedValue) this.packedState.getValue()).raw;
    }
}
