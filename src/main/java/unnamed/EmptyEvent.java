package unnamed;

/** An event that carries nothing but its arrival. */
public final class EmptyEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    @Override
    public final String toString() {
        return "EmptyEvent";
    }
}
