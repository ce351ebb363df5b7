package unnamed;

/**
 * The live player started playing.
 */
public class PlayerSuccessEvent {
    public PlayerSuccessEvent() {
    }
}
