/*
 * Singleton subclass of SealedObjectBase whose base constructor receives null.
 */
package unnamed;

public final class DefaultObject extends SealedObjectBase {
    public static final DefaultObject INSTANCE = new DefaultObject();

    public DefaultObject() {
        super(null);
    }
}
