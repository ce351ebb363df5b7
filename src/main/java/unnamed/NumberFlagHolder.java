package unnamed;

/**
 * Event carrying one on/off flag for the live screens.
 */
public class NumberFlagHolder {
    private boolean flag;

    public NumberFlagHolder(boolean flag) {
        this.flag = flag;
    }

    /** From a numeric result flag, as JavaScript bridges send it: nonzero means set. */
    public NumberFlagHolder(int flag) {
        this.flag = flag != 0;
    }

    public boolean isFlag() {
        return flag;
    }
}
