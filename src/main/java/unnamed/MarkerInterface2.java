package unnamed;

/**
 * Carries no members, so implementing it adds no obligations.
 */
public interface MarkerInterface2 {
    // Marker, does not contain anything
}
