package unnamed;

/**
 * Asks the live screen to reset its state.
 */
public class ResetLiveEvent {
    public ResetLiveEvent() {
    }
}
