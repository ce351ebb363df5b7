package unnamed;

/**
 * Count of unread feed messages for the badge.
 */
public class FeedBadgeEvent {
    private int badge;

    public FeedBadgeEvent() {
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }
}
