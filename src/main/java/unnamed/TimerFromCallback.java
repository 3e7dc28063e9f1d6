package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.Task;

public final class TimerFromCallback extends Task {
    public final Function0 callback;

    public TimerFromCallback(String str, Function0 callback) {
        super(str, true);
        this.callback = callback;
    }

    @Override
    public final long runOnce() {
        this.callback.invoke();
        return -1L;
    }
}
