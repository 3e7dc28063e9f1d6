package unnamed;

public abstract class NameFormatter {
    /**
     * Appends an index to a string.
     */
    public static String suffixWithIndex(String it, int index) {
        return it + index;
    }
}
