package unnamed;

/**
 * Asks the home screens to reload their lists.
 */
public class ReloadEvent {
    public ReloadEvent() {
    }
}
