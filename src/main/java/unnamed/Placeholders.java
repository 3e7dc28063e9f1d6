/*
 * Holds one shared plain Object whose only property is its identity.
 */
package unnamed;

public abstract class Placeholders {
    public static final Object PLACEHOLDER = new Object();
}
