/*
 * Immutable value holding a direction, an offset and a selectable id, with field-by-field
 * equality, a matching hash and a readable string form in which the direction is rendered through
 * Directions.describe.
 */
package unnamed;

public final class AnchorInfo {
    public final int direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(int direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.append("AnchorInfo(direction=").append(Directions.describe(this.direction)).append(", offset=").append(this.offset).append(", selectableId=").append(this.selectableId).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // The id's Long hash is added to the offset folded into a seed of the direction's hash
        // times 31; equals compares the same three fields, so equal anchors hash alike.
        return Long.hashCode(this.selectableId) + IntHashing.accumulate(this.offset, ConverterType.hashOf(this.direction) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }
}
