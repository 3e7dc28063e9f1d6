package unnamed;

public abstract class AbstractBase2 {
    public AbstractBase2() {
    }

    public AbstractBase2(ConstructorMarker marker) {
        this();
    }
}
