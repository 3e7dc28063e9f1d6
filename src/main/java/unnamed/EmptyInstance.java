package unnamed;

public final class EmptyInstance extends PaintSource {
    public static final EmptyInstance INSTANCE = new EmptyInstance();

    public EmptyInstance() {
        super(null);
    }
}
