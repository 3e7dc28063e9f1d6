package unnamed;

/**
 * Base with a second constructor that ignores its marker argument.
 */
public abstract class BaseMarker {
    public BaseMarker() {
    }

    public BaseMarker(ConstructorMarker marker) {
        this();
    }
}
