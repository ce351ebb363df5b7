package unnamed;

/**
 * The conference (multi-host live) ended.
 */
public class ConferenceEndEvent {
    public ConferenceEndEvent() {
    }
}
