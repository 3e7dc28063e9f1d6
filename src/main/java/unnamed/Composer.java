package unnamed;

/**
 * The composer as the composables see it. Every instance is a {@link ComposerImpl} over the real
 * Compose composer; the sub-interfaces are the names the composables use for it.
 */
public interface Composer {}
