package unnamed;

/**
 * Asks a live list to show or hide its floating controls while the list scrolls (type 1 = list scroll, 2 = button).
 */
public class ScrollEvent {
    private boolean show;
    private int type;

    public ScrollEvent(boolean show, int type) {
        this.show = show;
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public int getType() {
        return type;
    }
}
