/*
 * Singleton one-argument function that returns boxed 0 for any Number.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ZeroFunction extends Lambda implements Function1 {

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
