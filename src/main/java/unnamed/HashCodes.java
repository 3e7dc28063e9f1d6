package unnamed;

public final class HashCodes {
    /** One step of a data class hash: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
