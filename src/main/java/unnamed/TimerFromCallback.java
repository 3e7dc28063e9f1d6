package unnamed;

public final class TimerFromCallback extends TimerBase {
    public final Callback callback;

    public TimerFromCallback(String str, Callback callback) {
        super(str, true);
        this.callback = callback;
    }

    @Override
    public final long elapsed() {
        this.callback.run();
        return -1L;
    }
}
