package unnamed;

/** The value of a slot that holds nothing yet. */
public interface EmptySlot {
    EmptyMarker EMPTY = new EmptyMarker();
    EmptyMarker INSTANCE = EMPTY;
    EmptyMarker VALUE = EMPTY;
    EmptyMarker empty = EMPTY;
}
