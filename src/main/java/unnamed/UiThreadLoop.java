package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The platform's UI-thread loop: a thread that runs the tasks posted to it, one after another.
 */
public abstract class UiThreadLoop implements UiThread {
    public final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public final void start() {
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    tasks.take().run();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "ui-thread-loop");
        thread.setDaemon(true);
        thread.start();
    }
}
