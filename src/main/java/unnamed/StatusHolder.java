package unnamed;

/**
 * A status shared by several holders (0 = sliding enabled, 1 = disabled).
 */
public class StatusHolder {
    public int status;

    public StatusHolder() {
    }
}
