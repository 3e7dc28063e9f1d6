/*
 * Rounds a positive int up to a power of two: 5 gives 8, 8 stays 8.
 */
package unnamed;

public abstract class PowerOfTwoUtil {
    public static int nextPowerOfTwo(int val) {
        return 1 << (32 - Integer.numberOfLeadingZeros(val - 1));
    }
}
