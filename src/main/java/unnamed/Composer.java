package unnamed;

/**
 * The composer as the composables see it. Every instance is a {@link ComposerImpl} over the real
 * Compose composer.
 */
public interface Composer {}
