package unnamed;

public final class ErrorDispatcher implements Runnable {
    public final ErrorRelay relay;
    public final Throwable error;

    public ErrorDispatcher(ErrorRelay relay, Throwable error) {
        this.relay = relay;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            this.relay.observer.onError(this.error);
        } finally {
            this.relay.worker.dispose();
        }
    }
}
