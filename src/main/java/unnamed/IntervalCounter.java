/*
 * Adds up elapsed time and counts each time it passes one interval, so callers can tell when a
 * limit of intervals is reached.
 */
package unnamed;

public class IntervalCounter{
    public long startTime;
    public long interval;
    public int limit;
    public int count;

    public IntervalCounter() {

    }

    public IntervalCounter(long interval, int limit) {
        this.interval = interval;
        this.limit = limit;
    }

    public boolean advance(long delta) {
        this.startTime += delta;
        boolean next = false;
        // interval is multiplied by 1000 before the comparison. Example: interval 2 with deltas of
        // 500 fires on the fourth call at 2000. Overshoot is dropped, since 1500 plus 700 resets
        // to 0 rather than 200.
        if (startTime >= interval * 1000) {
            this.count++;
            this.startTime = 0;
            next = true;
        }
        return next;
    }

    public boolean isLimitReached() {
        return this.count >= this.limit;
    }

    public long getInterval() {
        return interval;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
