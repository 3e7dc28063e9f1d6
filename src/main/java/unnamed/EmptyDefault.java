/*
 * Singleton subclass of SealedStateBase whose base constructor receives null.
 */
package unnamed;

public final class EmptyDefault extends SealedStateBase {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    public EmptyDefault() {
        super(null);
    }
}
