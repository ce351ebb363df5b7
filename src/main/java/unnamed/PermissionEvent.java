package unnamed;

/**
 * A runtime permission request finished.
 */
public class PermissionEvent {
    public PermissionEvent() {
    }
}
