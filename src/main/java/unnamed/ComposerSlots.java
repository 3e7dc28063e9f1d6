package unnamed;

public abstract class ComposerSlots {
    public static final EmptyMarker EMPTY = EmptySlot.EMPTY;
}
