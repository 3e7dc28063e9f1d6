/*
 * Single-method interface deciding whether two given objects count as equal.
 */
package unnamed;

public interface EqualityCheck {
    boolean areEqual(Object first, Object second);
}
