package unnamed;

/**
 * Event whose arrival is the whole message.
 */
public class ValueHolder {
    public ValueHolder() {
    }
}
