package unnamed;

/**
 * The user's own live changed state.
 */
public class SelfLiveEvent {
    public SelfLiveEvent() {
    }
}
