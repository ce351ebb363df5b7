package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs BackgroundTasks: a small pool for tasks that may run alongside others and a single
 * thread for tasks that must run one after another. init creates them once.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private ExecutorService pool;
    private ScheduledExecutorService serial;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(3, new PriorityThreadFactory(android.os.Process.THREAD_PRIORITY_BACKGROUND));
        }
        if (serial == null) {
            serial = Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory(android.os.Process.THREAD_PRIORITY_BACKGROUND));
        }
    }

    synchronized void submit(Runnable task, boolean concurrent, long delayMs) {
        init();
        if (delayMs > 0) {
            if (concurrent) {
                serial.schedule(() -> pool.execute(task), delayMs, TimeUnit.MILLISECONDS);
            } else {
                serial.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            }
        } else if (concurrent) {
            pool.execute(task);
        } else {
            serial.execute(task);
        }
    }
}
