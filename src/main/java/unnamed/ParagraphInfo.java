/*
 * Records where one paragraph sits inside a longer text: its character range, its line range and
 * its vertical extent from top to bottom. toLocalIndex turns a text-wide character index into one
 * relative to this paragraph. toGlobal shifts a paragraph-relative rect by top. equals and
 * hashCode compare all seven fields, and the line indices and top/bottom stay mutable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final int toLocalIndex(int i) {
        // Clamps into the paragraph's range first. With startIndex 10 and endIndex 20, i=15 gives
        // 5, i=25 gives 10 and i=5 gives 0. coerceIn throws IllegalArgumentException if startIndex
        // exceeds endIndex.
        return RangesKt.coerceIn(i, this.startIndex, this.endIndex) - this.startIndex;
    }

    public final BoundsRect toGlobal(BoundsRect rect) {
        // Translates by an offset built from 0 and top, so only the vertical position changes.
        return rect.translate(OffsetFactory.pack(0.0f, this.top));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        // Appends bottom and the closing parenthesis, then returns the string.
        return StringBuilderTail.finish(sb, this.bottom, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, in the same order equals checks them; bottom's
        // hash is added last without a multiply.
        return Float.hashCode(this.bottom) + FloatHashing.accumulate(this.top, IntHashing.accumulate(this.endLineIndex, IntHashing.accumulate(this.startLineIndex, IntHashing.accumulate(this.endIndex, IntHashing.accumulate(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo other = (ParagraphInfo) obj;
        if (!Intrinsics.areEqual(this.paragraph, other.paragraph)) {
            return false;
        }
        if (this.startIndex != other.startIndex) {
            return false;
        }
        if (this.endIndex != other.endIndex) {
            return false;
        }
        if (this.startLineIndex != other.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != other.endLineIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal objects hash alike.
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, other.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final TextParagraph getParagraph() {
        return this.paragraph;
    }
}
