/*
 * Drives an Android camera preview through OpenGL. Camera frames land in an external texture
 * wrapped by a SurfaceTexture, pass through a GlFilter, may be handed to a RendererListener for
 * further texture work, and are then drawn to the GLSurfaceView. When a PreviewFrameListener is
 * set, raw NV21 preview bytes also go to it from the camera callback, which then requests a
 * render. onResume opens the camera, onSurfaceChanged starts the preview and rebuilds the filter
 * on the GL thread, and onPause releases the camera, texture, SurfaceTexture and filter; the
 * switching flag holds off rendering while switchCamera reopens the other camera.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Environment;

import com.qiniu.pili.droid.streaming.av.common.PLFourCC;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CameraPreviewRenderer implements GLSurfaceView.Renderer {
    private final String TAG = this.getClass().getSimpleName();
    private GLSurfaceView glView;
    protected RendererListener processor;
    protected PreviewFrameListener frameListener;
    private CameraHolder camera;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Requested preview dimensions passed to getOptimalPreviewSize, and used directly as the
     * preview size when it finds no match.
     */
    private int targetHeight = 720;
    private int targetWidth = 1280;
    /**
     * -1 means no GL texture exists; openCamera creates one when it sees -1, and releaseTexture
     * deletes it and sets -1 again.
     */
    private int textureId = -1;
    /**
     * Set from the chosen preview size's height and passed as the height argument to the preview
     * listener; previewWidth holds the width.
     */
    private int mImageWidth;
    private int previewWidth;
    private int surfaceHeight;
    private int surfaceWidth;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Sensor rotation in degrees, read from CameraInfo at the end of openCamera.
     */
    private int orientation = 0;
    private int previewFormat = ImageFormat.NV21;
    private List<Camera.Size> previewSizes;
    private GlFilter filter;
    private boolean isPaused;
    /**
     * True while switchCamera reopens the camera; it blocks render requests from the preview
     * callback and drawing in onDrawFrame.
     */
    private boolean switching = false;
    /**
     * Passed to the filter on every drawn frame; null unless setOutputBuffer was called.
     */
    private ByteBuffer outputBuffer;
    /**
     * frameCount and lastFpsTimeMs form the sampling window that getFrameRate reads and restarts.
     */
    private long frameCount;
    private long lastFpsTimeMs;
    /**
     * Installed by openCamera only when a frame listener is set; otherwise the preview starts with
     * no callback.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (frameListener != null) {
                frameListener.onPreviewFrame2(data, previewWidth, mImageWidth, orientation, PLFourCC.FOURCC_NV21, System.nanoTime());
            }

            if (camera != null) {
                // Returns the byte array to the camera's callback-buffer queue so it can be filled
                // with the next frame; openCamera queues only this one buffer.
                camera.addCallbackBuffer(data);
            }

            // Each delivered frame triggers a redraw, except during a switch, when the texture has
            // been deleted.
            if (!switching) {
                glView.requestRender();
            }
        }
    };

    public void setRendererListener(RendererListener processor) {
        this.processor = processor;
    }

    public void setPreviewListener(PreviewFrameListener listener) {
        frameListener = listener;
    }

    public void setTargetSize(int width, int height) {
        targetHeight = width;
        targetWidth = height;
    }

    public CameraPreviewRenderer(GLSurfaceView view) {
        textureId = -1;
        glView = view;
        camera = new CameraHolder();
    }

    public void switchCamera() {
        int numberOfCameras = Camera.getNumberOfCameras();
        // Does nothing with a single camera or while a switch is already running.
        if (numberOfCameras != 1 && !switching) {
            // Deleting the texture makes openCamera build a new texture and SurfaceTexture for the
            // new camera.
            releaseTexture();
            // With back = 0 and front = 1, 1 - cameraId flips between the two.
            cameraId = 1 - cameraId;
            switching = true;
            camera.openCamera(cameraId);
            previewSizes = camera.getSupportedPreviewSizes();
            openCamera();
            switching = false;
            glView.requestRender();
        }
    }

    public void setPreviewEnabled(final boolean enable) {
        // Queued to the GL thread so the change is ordered with openCamera and drawing, which also
        // run there.
        glView.queueEvent(new Runnable() {
            public void run() {
                camera.setPreviewEnabled(enable);
            }
        });
    }

    public boolean isCameraOpened() {
        return camera.isCameraOpened();
    }

    private void openCamera() {
        // A new texture always gets a new SurfaceTexture; a leftover one bound to the deleted
        // texture is released first.
        if (textureId == -1) {
            textureId = GlConstants.createExternalTexture();
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
            }
            mSurfaceTexture = new SurfaceTexture(textureId);
        }

        if (previewSizes == null) {
            previewSizes = camera.getSupportedPreviewSizes();
        }

        try {
            // Falls back to the raw target size when no supported size is returned.
            Camera.Size selectPreviewSize = CameraHolder.getOptimalPreviewSize(previewSizes, targetWidth, targetHeight);
            if (selectPreviewSize != null) {
                previewWidth = selectPreviewSize.width;
                mImageWidth = selectPreviewSize.height;
            } else {
                previewWidth = targetWidth;
                mImageWidth = targetHeight;
            }
            camera.setPreviewSize(previewWidth, mImageWidth);
            Logger.debug(TAG, "Camera: "+camera.getCamera()+"Preview :"+camera.getPreviewSize().width+" height:"+camera.getPreviewSize().height);
            // Length of one frame: NV21 uses 12 bits per pixel, so 1280x720 gives 1280*720*12/8 =
            // 1,382,400 bytes.
            int frameBufferSize = mImageWidth * previewWidth * ImageFormat.getBitsPerPixel(previewFormat) / 8;
            if (frameListener != null) {
                // A single callback buffer is queued here; the preview callback re-queues it after
                // each frame.
                camera.getCamera().addCallbackBuffer(new byte[frameBufferSize]);
                camera.startPreview(mSurfaceTexture, previewCallback);
            } else {
                camera.startPreview(mSurfaceTexture, null);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // Runs even if starting the preview threw, so orientation and filter rotation still follow
        // cameraId.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        orientation = info.orientation;

        if (filter != null) {
            // The mirroring argument is true only for the front camera.
            filter.setRotation(orientation, true, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
    }

    public void onResume() {
        isPaused = false;
        // Opens the camera only when none is open; the preview itself is started by openCamera,
        // which onSurfaceChanged calls.
        if (camera.getCamera() == null) {
            // With a single camera the front-facing default is replaced by the back camera.
            if(camera.getNumberOfCameras()==1){
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
            camera.openCamera(cameraId);
            previewSizes = camera.getSupportedPreviewSizes();
        }
        glView.forceLayout();
        glView.requestRender();
    }

    public void onPause() {
        isPaused = true;
        // Camera, texture, SurfaceTexture and filter are all dropped here, so the next open and
        // surface change rebuild them.
        camera.releaseCamera();
        releaseTexture();

        if(mSurfaceTexture!=null){
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (filter != null) {
            filter.destroy();
            filter = null;
        }
    }

    public void onDestroy() {
    }

    private void releaseTexture() {
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = -1;
    }

    /**
     * Starts the frame-rate window when the GL surface is created.
     */
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        lastFpsTimeMs = System.currentTimeMillis();
        frameCount = 0;
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.debug(TAG,"onSurfaceChanged " + width + "x" + height);
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glEnable(GL10.GL_DITHER);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glEnable(GL10.GL_DEPTH_TEST);
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
        // The preview starts here on the GL thread because openCamera creates the GL texture,
        // which needs the current context.
        if (camera.getCamera() != null) {
            openCamera();
        }
        if (processor != null) {
            processor.onSizeChanged(mImageWidth, previewWidth);
        }
        if (filter != null) {
            filter.destroy();
        }
        // The filter is recreated on every size change with the preview input size, camera
        // rotation and surface size.
        filter = new GlFilter();
        filter.setInputSize(mImageWidth, previewWidth);
        filter.setRotation(orientation, true, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT);
        filter.setOutputSize(surfaceWidth, surfaceHeight, mImageWidth, previewWidth);
    }

    public void onDrawFrame(GL10 gl) {
        // Draws nothing while paused, during a switch, or without a camera or SurfaceTexture.
        if (!isPaused && !switching && camera.getCamera() != null && mSurfaceTexture != null) {
            try {
                // Latches the newest camera frame into the external texture; a failure is logged
                // and drawing still proceeds.
                mSurfaceTexture.updateTexImage();
            } catch (IllegalStateException e) {
                Logger.error(e);
            }
            GLES20.glClearColor(0, 0, 0, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            long timestamp = System.currentTimeMillis();

            // The filter's output texture goes to the RendererListener along with the
            // SurfaceTexture transform matrix, and the id it returns is what gets drawn.
            int newTextureId = filter.process(textureId, outputBuffer);
            if (processor != null) {
                float[] mtx = new float[16];
                mSurfaceTexture.getTransformMatrix(mtx);
                newTextureId = processor.processFrame(newTextureId, mImageWidth, previewWidth, mtx, null);
            }

            // Viewport is set back to the full surface before the final draw to screen.
            GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
            filter.drawToScreen(newTextureId);
            // Counts only frames actually drawn; getFrameRate reads and resets it.
            ++frameCount;
        }
    }

    public void saveFrameAsJpeg( int textureID, int width, int height) {

        // Reads width*height*4 RGBA bytes from the texture into an ARGB_8888 bitmap and writes it
        // as a quality-90 JPEG in a "test" folder on external storage, named by the current time
        // in milliseconds; a zero or negative size writes nothing.
        if (width > 0 && height > 0) {
            ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
            filter.readPixels(textureID, buffer);

            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            buffer.position(0);
            bmp.copyPixelsFromBuffer(buffer);

            String path = Environment.getExternalStorageDirectory() + File.separator + "test" + File.separator + System.currentTimeMillis() + ".jpg";
            File f = new File(path);
            File fileParent = new File(f.getParent());
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }

            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(f));
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            }
            catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            bmp.recycle();

        }
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOutputBuffer(ByteBuffer outputBuffer) {
        this.outputBuffer = outputBuffer;
    }

    /**
     * Average frames per second since the last call: 60 frames over 2000 ms gives 30.0, and the
     * window restarts. If no time has passed it returns 0 and keeps the counters.
     */
    public double getFrameRate() {
        long elapsedTimeMs = System.currentTimeMillis();
        double frameRate;
        if (elapsedTimeMs - lastFpsTimeMs == 0) {
            frameRate = 0;
        } else {
            frameRate = frameCount * 1000.0 / (elapsedTimeMs - lastFpsTimeMs);
            lastFpsTimeMs = elapsedTimeMs;
            frameCount = 0;
        }
        return frameRate;
    }

    public interface RendererListener {
        /**
         * Receives the filtered texture id and the preview size and returns the texture id to
         * draw.
         */
        int processFrame(int input, int width, int height, float[] texMatrix, byte[] result);
        void onSizeChanged(int width, int height);
    }

    public interface PreviewFrameListener {
        /**
         * Receives raw NV21 preview bytes; the array is re-queued to the camera as soon as this
         * call returns.
         */
        void onPreviewFrame2(byte[] input, int width, int height, int orientation, int PLEncodingType, long presentationTimeNs);
    }
}
