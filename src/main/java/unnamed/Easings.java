/*
 * Shared easing constants: two CubicEasing curves, an alias for the first, and Compose's linear
 * easing, exposed both as fields and through a getter.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class Easings {
    public static final CubicEasing FAST_OUT_SLOW_IN = new CubicEasing(0.4f, 0.2f);
    public static final CubicEasing LINEAR_OUT_SLOW_IN = new CubicEasing(0.0f, 0.2f);
    public static final Easing LINEAR;
    /**
     * Same object as FAST_OUT_SLOW_IN, not a copy.
     */
    public static final CubicEasing standard = FAST_OUT_SLOW_IN;

    static {
        float f = 0.4f;
        float f1 = 0.0f;
        float f2 = 1.0f;
        float f3 = 1.0f;
        if (Float.isNaN(0.4f) || Float.isNaN(f1) || Float.isNaN(f2) || Float.isNaN(f3)) {
            String s = "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: " + f + ", " + f1 + ", "
                    + f2 + ", " + f3 + '.';
            throw new IllegalArgumentException(s.toString());
        }
        // LINEAR is assigned in the static block, so it is set only after the parameter check
        // above passes.
        LINEAR = EasingKt.getLinearEasing();
    }

    /**
     * Declared below the static block, so LINEAR is already set when this is initialised. Moving
     * it above the block would leave it null.
     */
    public static final Easing linear = LINEAR;

    public static final Easing fastOutSlowIn() {
        return FAST_OUT_SLOW_IN;
    }
}
