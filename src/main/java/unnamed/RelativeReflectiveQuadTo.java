/*
 * Immutable path command holding a relative offset dx, dy, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(false, true, 1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final String toString() {
        return StringBuilderTail.finish(StringBuilderUtil.append("RelativeReflectiveQuadTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }

    @Override
    public final int hashCode() {
        // dx*31 + dy, using Float hashes; for example, (1,2) and (2,1) hash differently.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo) obj;
        // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        if (Float.compare(this.dy, other.dy) != 0) {
            return false;
        }
        return true;
    }
}
