package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.opengl.GLES20;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Set;

/**
 * GL side of the short-video recorder: turns each camera frame into an upright 2D texture, shows
 * it on the preview surface and can save a frame as JPEG. Keeps the beauty settings and the
 * filters loaded for the recording. All GL work runs on the renderer's thread.
 */
@SuppressWarnings("deprecation")
public class FrameProcessor {
    private final Context context;
    private final Set<String> loadedFilters = new HashSet<>();
    private GlFilter filter;
    private BeautyParams beautyParams = new BeautyParams();
    private int width;
    private int height;
    private int surfaceWidth;
    private int surfaceHeight;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private boolean paused;

    public FrameProcessor(Context context) {
        this.context = context;
    }

    /**
     * Makes the sticker filter at path the current one and tells whether it could be loaded; a
     * null path clears the current filter.
     */
    public boolean isFilterLoaded(String path) {
        if (path == null) {
            loadedFilters.clear();
            return false;
        }
        if (new File(path).isFile()) {
            loadedFilters.clear();
            loadedFilters.add(path);
            return true;
        }
        return false;
    }

    public void setBeautyParams(BeautyParams params) {
        if (params != null) {
            this.beautyParams = params;
        }
    }

    public BeautyParams getBeautyParams() {
        return beautyParams;
    }

    /**
     * Size of the upright frame (width, height).
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (filter != null) {
            filter.setInputSize(width, height);
            filter.setOutputSize(surfaceWidth, surfaceHeight, width, height);
        }
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
        applyRotation();
    }

    public void onSurfaceCreated() {
        if (filter != null) {
            filter.destroy();
        }
        filter = new GlFilter();
        filter.setInputSize(width, height);
        applyRotation();
    }

    public void prepareCamera(int cameraId) {
        setCameraId(cameraId);
    }

    public void onSurfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        if (filter != null) {
            filter.setOutputSize(width, height, this.width, this.height);
        }
    }

    /**
     * Processes one camera texture and draws the result on the screen; returns the processed 2D
     * texture, or 0 when nothing could be drawn.
     */
    public int drawFrame(int cameraTextureId) {
        if (paused || filter == null || cameraTextureId <= 0 || width <= 0 || height <= 0) {
            return 0;
        }
        int texture = filter.process(cameraTextureId, null);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        filter.drawToScreen(texture);
        return texture;
    }

    /**
     * Writes the texture (width x height RGBA) to file as a quality-90 JPEG.
     */
    public void saveFrame(int textureId, int width, int height, File file) {
        if (filter == null || width <= 0 || height <= 0) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        filter.readPixels(textureId, buffer);
        buffer.position(0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            bitmap.recycle();
        }
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
        if (filter != null) {
            filter.destroy();
            filter = null;
        }
    }

    public void onDestroy() {
        loadedFilters.clear();
    }

    private void applyRotation() {
        if (filter == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            return;
        }
        filter.setRotation(info.orientation, true, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
}
