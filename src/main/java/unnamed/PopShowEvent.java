package unnamed;

/**
 * A popup was shown.
 */
public class PopShowEvent {
    public PopShowEvent() {
    }
}
