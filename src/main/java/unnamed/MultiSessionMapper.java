package unnamed;

public final class MultiSessionMapper extends LambdaBase implements ComposableContent2 {
    public static final MultiSessionMapper INSTANCE = new MultiSessionMapper();

    public MultiSessionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Boolean enabled = (Boolean) it;
        return new MultiSessionEnabled(enabled);
    }
}
