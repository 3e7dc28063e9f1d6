package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaFactory {
    /** A composable lambda made outside any composition, as for a window's content. */
    public static final ComposableLambda create(int key, boolean tracked, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposableBridge.of(block)));
    }

    public static final ComposableLambda create(Composer composer, int key, Object block) {
        return ComposableLambdas.composableLambda(composer, key, block);
    }

    public static final ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdas.composableLambda(composer, key, block);
    }
}
