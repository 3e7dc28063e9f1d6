package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: the real remembered Compose lambda, callable with either composer. Two
 * wrappers of the same real lambda are equal, so changed() stays stable across recompositions.
 */
public final class ComposableLambda implements Function2, Function3 {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof ComposerImpl ? ((ComposerImpl) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke(unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, unwrap(composer), (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableLambda && ((ComposableLambda) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
