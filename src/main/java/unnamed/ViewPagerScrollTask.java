package unnamed;

/**
 * Event posted by the live lists and the room pager: type 1 asks the live lists to redraw their
 * adapters (a room went unavailable), type 2 says a list finished loading while its page shows.
 */
public class ViewPagerScrollTask {
    private int type;

    public ViewPagerScrollTask(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
