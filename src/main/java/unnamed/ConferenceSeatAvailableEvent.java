package unnamed;

/**
 * A conference seat became free.
 */
public class ConferenceSeatAvailableEvent {
    public ConferenceSeatAvailableEvent() {
    }
}
