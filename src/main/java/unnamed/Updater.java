package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class Updater {
    /** Hands the value to the node when it is new or changed. */
    public static final void set(Composer composer, Object value, Function2 setter) {
        androidx.compose.runtime.Composer real = ((ComposerImpl) composer).real;
        Object unwrapped = value instanceof ScreenDensity ? ((ScreenDensity) value).real
                : value instanceof LocalLayoutDirection ? ((LocalLayoutDirection) value).real
                : value instanceof ViewConfig ? ((ViewConfig) value).real : value;
        if (real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(real.rememberedValue(), unwrapped)) {
            real.updateRememberedValue(unwrapped);
            real.apply(unwrapped, setter);
        }
    }
}
