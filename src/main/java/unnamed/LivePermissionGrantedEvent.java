package unnamed;

/**
 * The camera and microphone permissions for going live were granted.
 */
public class LivePermissionGrantedEvent {
    public LivePermissionGrantedEvent() {
    }
}
