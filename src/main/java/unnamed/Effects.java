package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Effects {
    public static final void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, ((ComposerImpl) composer).real, 0);
    }

    public static final void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, ((ComposerImpl) composer).real, 0);
    }

    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, ((ComposerImpl) composer).real, 0);
    }
}
