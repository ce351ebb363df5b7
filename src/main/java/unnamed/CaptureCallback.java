package unnamed;

/**
 * Told how a frame capture ended.
 */
public interface CaptureCallback {
    void onCaptureResult(int result);
}
