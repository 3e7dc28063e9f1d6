package unnamed;

/** The parent of a nested message builder, told when the child changes (protobuf's BuilderParent, nameable here). */
public interface BuilderParent {
    void markDirty();
}
