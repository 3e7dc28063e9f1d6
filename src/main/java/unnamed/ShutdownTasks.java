package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * What is closed when the app ends, whether the window is closed or the process is stopped. Each task
 * is closed once; a failure is logged and the others still close.
 */
public final class ShutdownTasks {
    private final List<AutoCloseable> tasks = new ArrayList<>();

    public static final void addTask(ShutdownTasks shutdownTasks, AutoCloseable task) {
        synchronized (shutdownTasks.tasks) {
            shutdownTasks.tasks.add(task);
        }
    }

    public static final void addTasks(ShutdownTasks shutdownTasks, Set<? extends AutoCloseable> tasks) {
        synchronized (shutdownTasks.tasks) {
            shutdownTasks.tasks.addAll(tasks);
        }
    }

    public final void runAll() {
        List<AutoCloseable> pending;
        synchronized (tasks) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (AutoCloseable task : pending) {
            try {
                task.close();
            } catch (Throwable throwable) {
                AppLog.INSTANCE.logError("Failed to close " + task, throwable);
            }
        }
    }
}
