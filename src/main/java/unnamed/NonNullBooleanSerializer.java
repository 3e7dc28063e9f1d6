/*
 * Comparable serializer variant that passes true to its base constructor.
 */
package unnamed;

public final class NonNullBooleanSerializer extends ComparableSerializer {
    public NonNullBooleanSerializer() {
        super(true);
    }
}
