package unnamed;

/**
 * The photo picker finished.
 */
public class PhotoPickFinishedEvent {
    public PhotoPickFinishedEvent() {
    }
}
