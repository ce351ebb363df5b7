package unnamed;

/**
 * Asks the open photo and live screens to finish.
 */
public class FinishEvent {
    public FinishEvent() {
    }
}
