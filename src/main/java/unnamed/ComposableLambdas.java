package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Creates the remembered composable lambda of a block under its key (a tracked lambda). */
public abstract class ComposableLambdas {
    public static final ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambda(((ComposerImpl) composer).real, key, true, ComposableBridge.of(block)));
    }

    public static final ComposableLambda of(Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }
}
