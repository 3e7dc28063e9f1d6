/*
 * Runnable that delivers an error to the relay's observer and then disposes the relay's worker.
 */
package unnamed;

public final class ErrorDispatcher implements Runnable {
    public final DelayObserver relay;
    public final Throwable error;

    public ErrorDispatcher(DelayObserver relay, Throwable error) {
        this.relay = relay;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            this.relay.observer.onError(this.error);
        } finally {
            // Runs in finally, so the worker is disposed even if onError throws.
            this.relay.worker.dispose();
        }
    }
}
