package unnamed;

public abstract class SlotMarkers {
    public static final EmptyMarker EMPTY = EmptySlot.EMPTY;
}
