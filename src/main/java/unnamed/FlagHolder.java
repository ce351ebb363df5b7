package unnamed;

/**
 * Event carrying one flag, such as whether the app went to the background.
 */
public class FlagHolder {
    public boolean flag;

    public FlagHolder() {
    }

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
