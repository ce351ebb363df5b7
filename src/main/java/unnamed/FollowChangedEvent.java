package unnamed;

/**
 * The follow state of a user changed; uid 0 means any user.
 */
public class FollowChangedEvent {
    private long uid;

    public FollowChangedEvent() {
    }

    public FollowChangedEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
