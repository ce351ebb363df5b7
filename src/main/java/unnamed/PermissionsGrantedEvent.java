package unnamed;

/**
 * The runtime permissions the home screen asked for were granted.
 */
public class PermissionsGrantedEvent {
    public PermissionsGrantedEvent() {
    }
}
