/*
 * Releasable wrapper that forwards release to the wrapped instance and adds nothing else.
 */
package unnamed;

public final class DelegatingRunner implements Releasable {
    public final Releasable delegate;

    public DelegatingRunner(Releasable releasable) {
        this.delegate = releasable;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
