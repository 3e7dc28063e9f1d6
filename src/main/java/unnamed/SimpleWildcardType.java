/*
 * WildcardType with at most one upper and one lower bound, where a null upper bound means Object
 * and a null lower bound means none. The bound arrays, name, equals and hashCode are all derived
 * from these two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class SimpleWildcardType implements WildcardType, Type {

    public final Type upperBound;
    public final Type lowerBound;

    public SimpleWildcardType(final Type upperBound, final Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    /**
     * Unbounded wildcard, named "?"; it equals an instance with upper bound Object.class, since
     * both report [Object].
     */
    public static final SimpleWildcardType UNBOUNDED = new SimpleWildcardType(null, null);

    @Override
    public final Type[] getUpperBounds() {
        // A fresh array is returned on each call, so callers cannot change the stored bounds.
        Type upperBound = this.upperBound;
        if (upperBound == null) {
            upperBound = Object.class;
        }
        return new Type[]{upperBound};
    }

    @Override
    public final Type[] getLowerBounds() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound == null) {
            return new Type[0];
        }
        return new Type[]{lowerBound};
    }

    @Override
    public final String getTypeName() {
        // A lower bound takes precedence in the name, giving "? super X".
        if (this.lowerBound != null) {
            return "? super " + TypeNames.describe(this.lowerBound);
        }
        final Type upperBound = this.upperBound;
        // An upper bound of Object is named like no bound, just "?".
        if (upperBound == null || Intrinsics.areEqual(upperBound, Object.class)) {
            return "?";
        }
        return "? extends " + TypeNames.describe(this.upperBound);
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares bound arrays with any WildcardType, so instances from other implementations
        // with equal bounds are equal.
        if (o instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType) o;
            if (Arrays.equals(this.getUpperBounds(), wildcardType.getUpperBounds())) {
                if (Arrays.equals(this.getLowerBounds(), wildcardType.getLowerBounds())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same bound arrays as equals, keeping equal objects on equal hashes.
        return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
