package unnamed;

/**
 * Asks the listening screen to close a panel; type says which one.
 */
public class CloseEvent {
    private int type;

    public CloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
