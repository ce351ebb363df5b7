package unnamed;

/**
 * An upload finished and the list should refresh.
 */
public class RefreshUploadEvent {
    public RefreshUploadEvent() {
    }
}
