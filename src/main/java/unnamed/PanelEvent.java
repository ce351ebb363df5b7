package unnamed;

/**
 * A room panel opened (type 4) or closed (type 0).
 */
public class PanelEvent {
    private int type;

    public PanelEvent() {
    }

    public PanelEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
