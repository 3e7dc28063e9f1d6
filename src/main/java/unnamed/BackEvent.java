package unnamed;

/** The user asked to go back from the current screen. */
public final class BackEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public final String toString() {
        return "BackEvent";
    }
}
