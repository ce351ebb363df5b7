package unnamed;

/**
 * Asks the recorder to open the camera.
 */
public class OpenCameraEvent {
    public OpenCameraEvent() {
    }
}
