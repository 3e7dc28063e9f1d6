package unnamed;

/** The value of a slot that holds nothing yet. */
public final class EmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
