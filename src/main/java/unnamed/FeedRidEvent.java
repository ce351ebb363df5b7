package unnamed;

/**
 * The feed with this resource id was opened or changed.
 */
public class FeedRidEvent {
    private long rid;

    public FeedRidEvent(long rid) {
        this.rid = rid;
    }

    public long getRid() {
        return rid;
    }
}
