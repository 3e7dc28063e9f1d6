/*
 * Shared no-argument function that builds a theme value through ThemeLocals.create, passing zero
 * for every long argument and mask 4095.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultThemeValues extends Lambda implements Function0 {
    public static final DefaultThemeValues INSTANCE = new DefaultThemeValues();

    public DefaultThemeValues() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ThemeLocals.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095);
    }
}
