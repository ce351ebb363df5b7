package unnamed;

/**
 * Result of a follow or unfollow request made in a live room: the reply code and the followed uid.
 */
public class FollowResultEvent {
    private int code;
    private long uid;

    public FollowResultEvent() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
