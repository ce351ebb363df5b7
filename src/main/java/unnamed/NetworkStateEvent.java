package unnamed;

/**
 * The network became available (enabled) or was lost.
 */
public class NetworkStateEvent {
    public boolean enabled;

    public NetworkStateEvent() {
    }
}
