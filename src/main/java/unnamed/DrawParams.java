/*
 * Mutable holder for drawing parameters: density, layout direction, canvas and a size packed into
 * a long. equals, hashCode and toString each cover all four fields, and the size is compared,
 * hashed and printed through PackedSize helpers instead of as a raw long.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DrawParams {
    public ScreenDensity density;
    public LocalLayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;

    public DrawParams(ScreenDensity density, LocalLayoutDirection layoutDirection, DrawCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
    }

    public DrawParams() {
        // The defaults go through the marker-taking constructor, which simply forwards to the
        // four-argument one.
        this(DrawDefaults.DENSITY, LocalLayoutDirection.Ltr, new EmptyDrawCanvas(), PackedSize.Companion.defaultValue(), null);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("DrawParams(density=").append(density).append(", layoutDirection=").append(layoutDirection).append(", canvas=").append(canvas).append(", size=").append((Object) PackedSize.describe(size)).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds as ((density*31 + direction)*31 + canvas)*31 + size hash, so hashes 1, 2, 3 and 4
        // give 31810. The fields are public and mutable, so changing one changes the hash.
        return PackedSize.hash(size) + ((canvas.hashCode() + ((layoutDirection.hashCode() + (density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, before any field is checked.
        if (this != obj) {
            if (!(obj instanceof DrawParams)) {
                return false;
            }
            DrawParams other = (DrawParams) obj;
            if (!Intrinsics.areEqual(density, other.density)) {
                return false;
            }
            if (layoutDirection != other.layoutDirection) {
                return false;
            }
            if (!Intrinsics.areEqual(canvas, other.canvas)) {
                return false;
            }
            if (!PackedSize.isEqual(size, other.size)) {
                return false;
            }
        }
        return true;
    }

    public DrawParams(ScreenDensity density, LocalLayoutDirection layoutDirection, DrawCanvas canvas, long size, DefaultConstructorMarker marker) {
        this(density, layoutDirection, canvas, size);
    }
}
