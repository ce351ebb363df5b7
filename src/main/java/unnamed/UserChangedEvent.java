package unnamed;

/**
 * The profile of a user changed.
 */
public class UserChangedEvent {
    private long uid;

    public UserChangedEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
