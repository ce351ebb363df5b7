package unnamed;

/**
 * Asks the listening list to refresh.
 */
public class RefreshEvent {
    public RefreshEvent() {
    }
}
