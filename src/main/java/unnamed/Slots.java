package unnamed;

public abstract class Slots {
    public static final EmptyMarker EMPTY = EmptySlot.EMPTY;
}
