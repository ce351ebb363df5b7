/*
 * Wraps a single android.hardware.Camera and keeps it in step with a previewing flag and the last
 * preview callback. openCamera must come first: the setters and preview calls do nothing while no
 * camera is held, and releaseCamera resets the flag. setPreviewEnabled toggles the preview without
 * losing the callback that startPreview set, and frames reach that callback only through buffers
 * queued with addCallbackBuffer. getOptimalPreviewSize picks a size without needing a held camera.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.util.List;

/**
 * Owns one opened android.hardware.Camera: opening and releasing it, preview size and surface,
 * flash and the preview callback buffer.
 */
@SuppressWarnings("deprecation")
public class CameraHolder {
    private static final String TAG = "CameraHolder";

    private Camera camera;
    private int cameraId = -1;
    private Camera.PreviewCallback previewCallback;
    private boolean previewing;

    public Camera getCamera() {
        return camera;
    }

    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /**
     * Releases any camera held, then opens the given one. Failures leave no camera held.
     */
    public void openCamera(int id) {
        // Only one camera is held at a time, so the previous one is freed before another is
        // opened.
        releaseCamera();
        try {
            // Camera.open throws when the camera is in use or cannot be opened; the holder is then
            // left empty, with id -1.
            camera = Camera.open(id);
            cameraId = id;
        } catch (RuntimeException e) {
            Logger.error(TAG, e);
            camera = null;
            cameraId = -1;
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            try {
                // The callback is cleared and the preview stopped first; a failure there is only
                // logged, so release still runs.
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                Logger.error(TAG, e);
            }
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    public Camera.Parameters getParameters() {
        return camera != null ? camera.getParameters() : null;
    }

    public List<Camera.Size> getSupportedPreviewSizes() {
        return camera != null ? camera.getParameters().getSupportedPreviewSizes() : null;
    }

    public void setPreviewSize(int width, int height) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous video focus is set only where the device lists it, because an unsupported
        // value makes setParameters fail.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        camera.setParameters(parameters);
    }

    public Camera.Size getPreviewSize() {
        return camera != null ? camera.getParameters().getPreviewSize() : null;
    }

    /**
     * Starts the preview into the texture; a non-null callback receives each frame through the
     * buffers handed in with addCallbackBuffer.
     */
    public void startPreview(SurfaceTexture surfaceTexture, Camera.PreviewCallback callback) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (java.io.IOException e) {
            // A texture that cannot be attached is rethrown unchecked, so the preview is not
            // started.
            throw new RuntimeException(e);
        }
        // Kept so that setPreviewEnabled(true) can reattach the same callback after a stop.
        previewCallback = callback;
        camera.setPreviewCallbackWithBuffer(callback);
        camera.startPreview();
        previewing = true;
    }

    /**
     * Stops or restarts the preview of the opened camera.
     */
    public void setPreviewEnabled(boolean enabled) {
        if (camera == null || enabled == previewing) {
            return;
        }
        if (enabled) {
            camera.setPreviewCallbackWithBuffer(previewCallback);
            camera.startPreview();
        } else {
            camera.stopPreview();
        }
        previewing = enabled;
    }

    /**
     * In buffer mode a frame is dropped when no buffer is queued, so each processed buffer has to
     * be handed back here.
     */
    public void addCallbackBuffer(byte[] buffer) {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }

    public boolean isFlashSupported() {
        if (camera == null) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        // Only torch mode counts, because setFlashEnabled turns the light on with torch.
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void setFlashEnabled(boolean enabled) {
        if (!isFlashSupported()) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * The supported size closest in aspect ratio to width x height (either orientation), then
     * closest in height; null when there is none.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        // Ratios use the long side over the short side, so portrait and landscape sizes compare
        // alike.
        double targetRatio = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int sizeLong = Math.max(size.width, size.height);
            int sizeShort = Math.min(size.width, size.height);
            double ratioDiff = Math.abs((double) sizeLong / sizeShort - targetRatio);
            int heightDiff = Math.abs(sizeShort - shortSide);
            // Ratios within 0.01 count as equal, and then the closer short side wins. For a
            // 1920x1080 target, 1280x720 and 1920x1080 both match 1.778, and 1920x1080 wins with a
            // short-side difference of 0; 640x480, at 1.333, loses.
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && heightDiff < bestHeightDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestHeightDiff = heightDiff;
            }
        }
        return best;
    }
}
