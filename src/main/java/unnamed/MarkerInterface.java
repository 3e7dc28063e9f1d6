/*
 * Empty interface adding no members beyond those inherited from MarkerBase.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {}
