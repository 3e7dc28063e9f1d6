/*
 * Floor-style modulo helpers and the end point of an integer progression, which
 * progressionLastElement computes with floorMod.
 */
package unnamed;

public abstract class IntRangeMath {
    public static final int floorMod(final int value, final int modulus) {
        // Java's % keeps the sign of value, so a negative remainder is shifted up: -7 mod 3 gives
        // -1, then 2.
        int result = value % modulus;
        if (result < 0) {
            result += modulus;
        }
        return result;
    }

    public static final long floorModLong(final long value, final long modulus) {
        long result = value % modulus;
        if (result < 0L) {
            result += modulus;
        }
        return result;
    }

    // Last element reached when stepping from start towards end.
    public static final int progressionLastElement(final int start, final int end, final int step) {
        // Example: start 0, end 10, step 3 gives 10 - floorMod(1 - 0, 3) = 9, the last of 0, 3, 6,
        // 9.
        if (step > 0) {
            int last = end;
            if (start < end) {
                last = end - floorMod(floorMod(end, step) - floorMod(start, step), step);
            }
            return last;
        }
        // A step that is neither positive nor negative is zero and has no progression.
        if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        }
        // Example: start 10, end 0, step -3 gives 0 + floorMod(1 - 0, 3) = 1, the last of 10, 7,
        // 4, 1.
        int last = end;
        if (start > end) {
            last = end + floorMod(floorMod(start, -step) - floorMod(end, -step), -step);
        }
        return last;
    }

    /**
     * With modulus 1 every floorModLong term is 0, so the result is always end.
     */
    public static final long progressionLastElementLong(final long start, final long end) {
        long last = end;
        if (start < end) {
            last = end - floorModLong(floorModLong(end, 1L) - floorModLong(start, 1L), 1L);
        }
        return last;
    }
}
