/*
 * Holds one shared HolderValue instance created when the class loads.
 */
package unnamed;

public abstract class Holder {
  public static final HolderValue INSTANCE = new HolderValue();
}
