package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopeFactory {
    /** The coroutine scope of the composition, remembered in the current slot. */
    public static final ScopeHolder create(CoroutineContext context, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ScopeHolder holder = new ScopeHolder(EffectsKt.createCompositionCoroutineScope(context, composerImpl.real));
        composerImpl.updateRememberedValue(holder);
        return holder;
    }
}
