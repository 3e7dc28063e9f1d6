/*
 * A Spec subtype that adds no members of its own.
 */
package unnamed;

public interface ExtendedSpec extends Spec {
}
