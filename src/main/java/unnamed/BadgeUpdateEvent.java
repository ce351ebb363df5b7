package unnamed;

/**
 * Tells the home tabs which badge (by type) to refresh.
 */
public class BadgeUpdateEvent {
    private int type;

    public BadgeUpdateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
