package unnamed;

/**
 * Asks the rank page to close.
 */
public class RankCloseEvent {
    public RankCloseEvent() {
    }
}
