package unnamed;

/** Describes a stream that the app sends. */
public interface StreamDescriptor {
}
