package unnamed;

/**
 * Asks the room to set the bottom guide's visibility (View.VISIBLE, GONE, ...).
 */
public class BottomVisibleEvent {
    public int visibility;

    public BottomVisibleEvent() {
    }

    public BottomVisibleEvent(int visibility) {
        this.visibility = visibility;
    }
}
