package unnamed;

/**
 * The anchor's live started.
 */
public class LiveStartedEvent {
    public LiveStartedEvent() {
    }
}
