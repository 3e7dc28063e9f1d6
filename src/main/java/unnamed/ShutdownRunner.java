package unnamed;

import com.cyneren.audioconnect.desktop.app.MainKt;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.tinylog.provider.ProviderRegistry;

/**
 * A shutdown hook's body: marks the app as shutting down and runs the tasks, if any. The last hook
 * to finish flushes tinylog, which MainKt configures without its own shutdown hook.
 */
public final class ShutdownRunner implements Function0<Unit> {
    private static final AtomicInteger running = new AtomicInteger();

    public final ShutdownTasks tasks;

    public ShutdownRunner(ShutdownTasks tasks) {
        this.tasks = tasks;
        running.incrementAndGet();
    }

    @Override
    public final Unit invoke() {
        MainKt.isShuttingDown = true;
        try {
            if (tasks != null) {
                tasks.runAll();
            }
        } finally {
            if (running.decrementAndGet() == 0 && LogConfig.backend instanceof LogBackend) {
                try {
                    ProviderRegistry.getLoggingProvider().shutdown();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
