package unnamed;

/**
 * Asks the video pager to move to the next item.
 */
public class ScrollNextEvent {
    public ScrollNextEvent() {
    }
}
