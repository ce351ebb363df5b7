package unnamed;

/**
 * Event: the current user's follow of uid was switched on or off.
 */
public class UidFlag {
    private final long uid;
    private final boolean enabled;

    public UidFlag(long uid, boolean enabled) {
        this.uid = uid;
        this.enabled = enabled;
    }

    public long getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
