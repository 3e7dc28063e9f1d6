package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class MultiSessionMapper extends Lambda implements Function1 {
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
