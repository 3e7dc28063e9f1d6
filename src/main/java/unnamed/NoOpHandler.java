/*
 * Singleton ResultHandler whose base constructor receives null.
 */
package unnamed;

public final class NoOpHandler extends ResultHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(null);
    }
}
