package unnamed;

/**
 * Event between a fragment and its host.
 */
public class FragmentEvent {
    public FragmentEvent() {
    }
}
