package unnamed;

/**
 * Creates a new StringBuilder that already holds the given string, ready for chained appends.
 */
public abstract class StringBuilderUtil {
    public static StringBuilder append(String string) {
        return new StringBuilder().append(string);
    }
}
