package unnamed;

import android.os.SystemClock;

/**
 * Marks points in time and logs the time since the previous mark.
 */
public class TimeTracker {

    private long last = -1;

    /** Records now; from the second mark on, logs the milliseconds since the previous one. */
    public long mark() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = last < 0 ? 0 : now - last;
        if (last >= 0) {
            Logger.debug("TimeTracker", "elapsed " + elapsed + " ms");
        }
        last = now;
        return elapsed;
    }
}
