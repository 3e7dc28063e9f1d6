/*
 * Marker interface with no methods; implementers carry only the type.
 */
package unnamed;

public interface Tagged {
}
