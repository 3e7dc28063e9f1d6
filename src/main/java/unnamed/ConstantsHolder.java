package unnamed;

/**
 * Three shared TimedAnimation constants; medium and large use equal cubic easing values and differ
 * only in the first argument.
 */
public abstract class ConstantsHolder {

    public static final TimedAnimation small = new TimedAnimation(120, Easings.standard, 2);
    public static final TimedAnimation medium = new TimedAnimation(150, new CubicEasing(0.4f, 0.6f), 2);
    public static final TimedAnimation large = new TimedAnimation(120, new CubicEasing(0.4f, 0.6f), 2);
}
