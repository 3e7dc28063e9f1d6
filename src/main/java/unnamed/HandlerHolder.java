/*
 * Holds one HandlerCallback in a final field set at construction.
 */
package unnamed;

public final class HandlerHolder {
    public final HandlerCallback handler;

    public HandlerHolder(HandlerCallback handler) {
        this.handler = handler;
    }
}
