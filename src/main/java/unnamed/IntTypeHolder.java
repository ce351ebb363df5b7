package unnamed;

/**
 * Event carrying one int type, such as the live list tab to show.
 */
public class IntTypeHolder {
    private int type;

    public IntTypeHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
