package unnamed;

/**
 * Stop flag handed to a login or guest registration request: once set, late results are dropped.
 * Also posted on the event bus when a guest has become a full account.
 */
public class StopState {
    private volatile boolean stop;

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
