package unnamed;

/**
 * A permission for going live was denied.
 */
public class LivePermissionDeniedEvent {
    public LivePermissionDeniedEvent() {
    }
}
