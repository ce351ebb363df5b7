package unnamed;

/**
 * Work handed to TaskManager's background threads. concurrent picks the shared pool over the
 * serial thread; a delay postpones the run; repeat makes start schedule the task again after
 * each run with the same delay; onMainLooper runs it on the main thread instead. priority is
 * kept for callers that order their tasks.
 */
public abstract class BackgroundTask implements Runnable {

    private final boolean concurrent;
    private final int priority;
    private final boolean repeat;
    private final long delayMs;
    private final boolean onMainLooper;

    public BackgroundTask(boolean concurrent, int priority) {
        this(concurrent, priority, false, 0L, false);
    }

    public BackgroundTask(boolean concurrent, int priority, boolean repeat, long delayMs, boolean onMainLooper) {
        this.concurrent = concurrent;
        this.priority = priority;
        this.repeat = repeat;
        this.delayMs = delayMs;
        this.onMainLooper = onMainLooper;
    }

    public int getPriority() {
        return priority;
    }

    public void start() {
        if (onMainLooper) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::runOnce, delayMs);
        } else {
            TaskManager.getInstance().submit(this::runOnce, concurrent, delayMs);
        }
    }

    private void runOnce() {
        try {
            run();
        } finally {
            if (repeat) {
                start();
            }
        }
    }
}
