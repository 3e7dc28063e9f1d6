package unnamed;

import com.google.protobuf.GeneratedMessageV3;

/** Turns a {@link unnamed.BuilderParent} into protobuf's own parent type, which only message subclasses may name. */
public abstract class BuilderParents extends GeneratedMessageV3 {
    private BuilderParents() {
    }

    public static BuilderParent of(unnamed.BuilderParent parent) {
        return parent::markDirty;
    }
}
