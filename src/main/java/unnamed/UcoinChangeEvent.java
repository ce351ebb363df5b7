package unnamed;

/**
 * The user's coin balance changed.
 */
public class UcoinChangeEvent {
    public UcoinChangeEvent() {
    }
}
