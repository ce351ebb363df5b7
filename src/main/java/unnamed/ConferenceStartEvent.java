package unnamed;

/**
 * The conference (multi-host live) started.
 */
public class ConferenceStartEvent {
    public ConferenceStartEvent() {
    }
}
