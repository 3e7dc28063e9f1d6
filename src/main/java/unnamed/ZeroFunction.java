package unnamed;

public final class ZeroFunction extends LambdaBase implements ComposableContent2 {

    public static final ZeroFunction INSTANCE = new ZeroFunction();

    public ZeroFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        ((Number) o).intValue();
        return 0;
    }
}
