package unnamed;

public final class PrefixConcat extends LambdaBase implements UnaryFunction {
    public final String $prefix;

    public PrefixConcat(String str) {
        this.$prefix = str;
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        String message = (String) p1;
        return this.$prefix + message;
    }
}
