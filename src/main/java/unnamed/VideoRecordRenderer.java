/*
 * Renders the camera preview on a GLSurfaceView and turns it into a video file with sound. The
 * camera feeds a SurfaceTexture bound to an external texture, and each new frame requests a
 * render. onDrawFrame then updates that texture, runs it through the frame processor, and passes
 * the result to the encoder at a rate set by the record speed, saving periodic JPEG stills while
 * recording. Callers only flip the recording flag; on the next draw the GL thread matches
 * recordState (idle, recording, paused) to it, starting or stopping the encoder and audio capture.
 * Microphone PCM is rescaled for the speed and sent to the same encoder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;

import com.asiainnovations.ppcamerarecord.microphone.AudioProcessor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoRecordRenderer implements
        SurfaceTexture.OnFrameAvailableListener,
        GLSurfaceView.Renderer,
        RecordCallback, AudioCaptureController.AudioCaptureListener {
    private final String TAG = getClass().getSimpleName();
    private static final boolean DEBUG = false;

    private Context mContext;

    /**
     * -1 means no external texture exists; setupCamera creates one only in that case, and
     * releaseTexture resets it to -1.
     */
    private int textureId = -1;
    /**
     * switchCamera flips this with 1 - cameraId, which works because the platform facing constants
     * are 0 (back) and 1 (front).
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    boolean zoomSupported;
    /**
     * Encoder output size, also used to turn sticker sizes into normalized device coordinates.
     */
    private int videoWidth = 504, videoHeight = 896;
    /**
     * previewWidth is the chosen preview width and mImageWidth holds its height; both are passed
     * on swapped, height first.
     */
    private int previewWidth, mImageWidth;
    /**
     * True only inside the GL-thread switch; drawing and frame-available handling skip frames
     * while it is set.
     */
    private boolean switchingCamera = false;
    private boolean recording;//是否正在录制 用于控制状态
    /**
     * -1 until onSurfaceCreated sets idle or paused; every state switch throws on any value other
     * than the three STATUS_ constants.
     */
    private int recordState;
    private SurfaceTexture mSurfaceTexture;
    private GLSurfaceView glView;
    private CameraHolder camera;
    private List<Camera.Size> previewSizes;
    private String photoDir;
    private long lastPhotoTime;
    /**
     * Minimum milliseconds between saved stills while recording.
     */
    private int photoIntervalMs = 200;
    private ClipCallback sticker;
    /**
     * zoomStep accumulates raw deltas, and zoomLevel is that sum clamped into the camera's zoom
     * range.
     */
    private float zoomStep = 1.0f;
    private float zoomLevel = 1.0f;
    private float minZoom = 1.0f;
    private float speed = 1.0f;

    private File outputFile;
    /**
     * True from encoder start until the encoder reports a saved file or an error.
     */
    private boolean encoding;
    /**
     * Wall-clock time of the last frame handed to the encoder, used to throttle the frame rate.
     */
    private long lastFrameTime;
    private RecordCallback callback;
    private FrameProcessor frameProcessor;
    private TextureMovieEncoder2 encoder;
    private AudioCaptureController audioCapture;
    private AudioProcessor audioProcessor;

    private static final int STATUS_IDLE = 0;
    private static final int STATUS_RECORDING = 1;
    private static final int STATUS_PAUSED = 2;

    private boolean isPaused;//是否处于后台的标志位

    public VideoRecordRenderer(Context context, GLSurfaceView surfaceView) {
        encoder = new TextureMovieEncoder2();
        // The encoder reports back through this object's RecordCallback methods, which clear
        // encoding and forward to the user callback.
        encoder.setErrorListener(this);

        this.mContext = context;
        textureId = -1;
        recordState = -1;
        recording = false;
        frameProcessor = new FrameProcessor(context.getApplicationContext());

        glView = surfaceView;

        camera = new CameraHolder();
        audioCapture = new AudioCaptureController(this);


    }

    /**
     * Start recording
     */
    public void startRecording(File desc, String photoDir) {
        Logger.d(TAG, "changeRecordingState: was " + recording + " now " + true);
        // Only sets the flag; the encoder actually starts on the next onDrawFrame, when the GL
        // thread sees recording with state idle.
        this.recording = true;
        outputFile = desc;
        this.photoDir = photoDir;
        // The parent folders and an empty output file are created up front; a failed createNewFile
        // is only printed and recording still goes ahead.
        File parent = new File(desc.getParent());
        if (!parent.exists()) {
            parent.mkdirs();
        }
        if (!desc.exists()) {
            try {
                desc.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Created here so saveFrame has a folder for the stills written during recording.
        File photoDirFile = new File(photoDir);
        if (!photoDirFile.exists()) {
            photoDirFile.mkdirs();
        }
    }

    /**
     * Stop the recording
     */
    public void stopRecording() {
        Logger.d(TAG, "changeRecordingState: was " + recording + " now " + false);
        // The flag is cleared first so the next draw cannot restart recording. Both this queued
        // task and onDrawFrame stop from recording or paused and then set idle, so whichever runs
        // first stops the encoder and the other sees idle and does nothing.
        this.recording = false;
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                switch (recordState) {
                    case STATUS_IDLE:
                        break;
                    case STATUS_RECORDING:
                    case STATUS_PAUSED:
                        Logger.d(TAG, "STOP recording");
                        encoder.stopRecording();
                        audioCapture.stop();
                        recordState = STATUS_IDLE;
                        break;
                    default:
                        throw new RuntimeException("unknown status " + recordState);
                }
            }
        });
    }

    /**
     * Switch camera
     */
    public void switchCamera(final OnSwitchListener l) {
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Skipped on single-camera devices and while a switch is already running.
                if (Camera.getNumberOfCameras() != 1 && !switchingCamera) {
                    // Deleting the texture makes setupCamera build a new texture and
                    // SurfaceTexture for the new camera.
                    releaseTexture();
                    cameraId = 1 - cameraId;
                    switchingCamera = true;

                    camera.openCamera(cameraId);
                    // Refreshed so setupCamera picks a size from the new camera's list instead of
                    // the old one's.
                    previewSizes = camera.getSupportedPreviewSizes();
                    setupCamera();
                    // Cleared before requesting a render, otherwise onDrawFrame would skip the
                    // frame.
                    switchingCamera = false;
                    glView.requestRender();
                    if (l != null) l.onSwitched();
                }
            }
        });
    }

    public void setZoom(float delta) {
        if (zoomSupported) {
            // Example: zoomStep 1 plus delta 2.5 gives 3.5; with minZoom 1 and a max zoom of 30
            // the level stays 3.5, and the int cast sends zoom 3 to the camera.
            zoomStep += delta;
            zoomLevel = Math.max(minZoom, zoomStep);
            zoomLevel = Math.min(camera.getParameters().getMaxZoom(), zoomLevel);
            Logger.d(TAG, "zoom to " + zoomLevel);
            // A rejected parameter update is logged and ignored, leaving zoomStep already changed.
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setZoom((int) zoomLevel);
                camera.getCamera().setParameters(parameters);
            } catch (Exception e) {
                Logger.e(e);
            }
        }
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * 设置录制速度 0.2f-4.f
     */
    public void setSpeed(float speed) {
        // Both bounds are inclusive, so 0.2 and 4.0 are accepted. Speed is read when the encoder
        // starts, in the draw throttle and in audio scaling.
        if (speed > 4.0f || speed < 0.2) throw new IllegalArgumentException("速度设置超出范围");
        this.speed = speed;
    }

    public void enableFlash(final boolean enabled) {
        // Runs on the GL thread, where the camera is otherwise opened and released.
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                camera.setFlashEnabled(enabled);
            }
        });
    }

    public boolean isFlashSupported() {
        return camera.isFlashSupported();
    }

    public boolean isFilterLoaded(String path) {
        return frameProcessor.isFilterLoaded(path);
    }

    public void setBeautyParams(BeautyParams params) {
        frameProcessor.setBeautyParams(params);
    }

    public void setSticker(ClipCallback sticker) {
        this.sticker = sticker;
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFileSaved(String desc, long duration) {
        // Cleared before forwarding so the user callback already sees isEncoding() as false.
        encoding = false;
        if (callback != null) callback.onFileSaved(desc, duration);
    }

    @Override
    public void onError(Throwable t, long totalTime) {
        encoding = false;
        if (callback != null) callback.onError(t, totalTime);
    }

    @Override
    public void onProgress(long progress) {
        if (callback != null) callback.onProgress(progress);
    }

    public boolean isEncoding() {
        return encoding;
    }

    /**
     * Receives PCM that AudioProcessor has rescaled for the record speed and feeds it to the
     * encoder.
     */
    AudioProcessor.OnAudioProcessListener audioListener = new AudioProcessor.OnAudioProcessListener() {


        @Override
        public void onFrameOutput(byte[] bufferData, int size) {
            Log.d(TAG, "audio 输出一帧，大小：" + size + " bytes");

            // Only frames whose array length equals the reported nonzero size are sent; any other
            // frame is dropped.
            if (bufferData != null && bufferData.length == size && size != 0) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(bufferData);
                // Timestamp is in microseconds from System.nanoTime(), and 44100 matches the audio
                // sample rate set in the encoder config.
                encoder.encodeAudioFrame(byteBuffer, size, System.nanoTime() / 1000, 44100, false);

            }

        }


    };

    /**
     * Runs on the GL thread. It ensures a texture and SurfaceTexture exist, opens the camera if
     * needed, starts the preview, and then configures the frame processor, encoder orientation and
     * zoom.
     */
    private void setupCamera() {
        if (textureId == -1) {
            textureId = GlConstants.createExternalTexture();
            // Any older SurfaceTexture belonged to the deleted texture, so it is released before
            // being replaced.
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
            }
            mSurfaceTexture = new SurfaceTexture(textureId);
            mSurfaceTexture.setOnFrameAvailableListener(this);
        }
        if (previewSizes == null) {
            if (camera.getCamera() == null) {
                // On a device with one camera the front id would not exist, so the back camera is
                // used.
                if (camera.getNumberOfCameras() == 1) cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                camera.openCamera(cameraId);
            }
            previewSizes = camera.getSupportedPreviewSizes();
        }

        // set the preview size
        try {
            // Asks for the supported size closest to 1280x720; if none is returned, 1280x720 is
            // set directly.
            Camera.Size size = CameraHolder.getOptimalPreviewSize(previewSizes, 1280, 720);
            if (size != null) {
                previewWidth = size.width;
                mImageWidth = size.height;
            } else {
                previewWidth = 1280;
                mImageWidth = 720;
            }
            camera.setPreviewSize(previewWidth, mImageWidth);
            Logger.d(TAG, "Camera: "+camera.getCamera()+"Preview :"+camera.getPreviewSize().width+" height:"+camera.getPreviewSize().height);
            camera.startPreview(mSurfaceTexture, null);
        } catch (Exception e) {
            Logger.e(e);
        }

        // Height goes first, so a 1280x720 preview reaches the processor as 720x1280, the same
        // portrait shape as the 504x896 output.
        frameProcessor.setSize(mImageWidth, previewWidth);
        frameProcessor.setCameraId(cameraId);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        encoder.setOrientation(0, false, false);

        // Check zoom
        zoomSupported = camera.getParameters().isSmoothZoomSupported();
        zoomLevel = camera.getParameters().getMaxZoom();
        zoomStep = 1.0f;
        Logger.d(TAG, String.format(Locale.CHINA, "camera id = %d,orientation = %d", cameraId, cameraInfo.orientation));
    }

    public void onResume() {
        isPaused = false;
        // Reopens the camera that onPause released. The texture and preview are set up later in
        // onSurfaceCreated, once the view's surface is recreated.
        if (camera.getCamera() == null) {
            if (camera.getNumberOfCameras() == 1) cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            camera.openCamera(cameraId);
            previewSizes = camera.getSupportedPreviewSizes();
        }
        frameProcessor.onResume();
        glView.onResume();
        glView.forceLayout();
        glView.requestRender();
    }

    public void onPause() {
        // Set before the queued release so draws stop touching the camera at once.
        isPaused = true;
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Camera, texture and SurfaceTexture are released on the render thread, since
                // texture deletion is a GL call.
                camera.releaseCamera();
                releaseTexture();
                if (mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }
                frameProcessor.onPause();
            }
        });
        glView.onPause();
    }

    public void onDestroy() {
        frameProcessor.onDestroy();
    }

    private void releaseTexture() {
        // Deletes only a texture that exists, but always resets the id so the next setupCamera
        // makes a new one.
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        textureId = -1;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // If the encoder outlived the old surface, state becomes paused. The next draw then hands
        // it the new EGL context instead of starting a second recording.
        recording = encoder.isRecording();
        if (recording) {
            recordState = STATUS_PAUSED;
        } else {
            recordState = STATUS_IDLE;
        }
        frameProcessor.onSurfaceCreated();
        // The camera is normally opened by onResume or switchCamera; without it there is nothing
        // to preview yet.
        if (camera.getCamera() != null) {
            setupCamera();
            frameProcessor.prepareCamera(cameraId);
        }


        // Overlays are rebuilt on each surface creation and added to the encoder. Sticker x, y and
        // width are fractions of the frame, mapped into the -1..1 coordinate range.
        if (sticker != null) {
            if (sticker.bitmap != null) {
                OverlayRenderer o = new OverlayRenderer();
                o.setBitmap(sticker.bitmap);
                // Height keeps the bitmap's aspect ratio in output pixels. Example: width 0.5
                // gives 1.0 units (252 px); a 2:1 bitmap gives 0.5 × 504 / 896 ≈ 0.281 units,
                // which is 126 px, half of 252.
                float width = sticker.width * 2.0f;
                float height = (float) sticker.bitmap.getScaledHeight(320) /
                        sticker.bitmap.getScaledWidth(320) * (videoWidth * sticker.width * 2.0f) / videoHeight;
                // A fraction of 0.25 maps to -1 + 0.5 = -0.5.
                float x = -1 + sticker.x * 2;
                float y = -1 + sticker.y * 2;
                // Corners in order: (x, y+height), (x, y), (x+width, y+height), (x+width, y).
                float[] position = new float[]{
                        x, height + y,
                        x, y,
                        width + x, height + y,
                        width + x, y
                };
                o.setPosition(position);
                o.create();
                encoder.addDrawable(o);
            }
            if (sticker.cornerBitmap != null) {
                OverlayRenderer o = new OverlayRenderer();
                o.setBitmap(sticker.cornerBitmap);
                // The corner bitmap keeps its own pixel size, e.g. 100 px wide becomes 100 × 2 /
                // 504 ≈ 0.397 units.
                float height = sticker.cornerBitmap.getScaledHeight(320) * 2.0f / videoHeight;
                float width = sticker.cornerBitmap.getScaledWidth(320) * 2.0f / videoWidth;
                float y = -1 + sticker.y * 2;
                // Anchored at the right edge of the main sticker and extending left and downward
                // from y.
                float x = -1 + sticker.x * 2 + sticker.width * 2;
                float[] position = new float[]{
                        x - width, y,
                        x - width, y - height,
                        x, y,
                        x, y - height
                };
                o.setPosition(position);
                o.create();
                encoder.addDrawable(o);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.d(TAG, "onSurfaceChanged " + width + "x" + height);
        frameProcessor.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The state is read once so both switches work on the same value.
        final int status = recordState;
        if (recording) {
            switch (status) {
                case STATUS_IDLE:
                    Logger.d(TAG, "START recording");
                    // start recording
                    audioCapture.start();
                    encoder.startRecording(new TextureMovieEncoder2.EncoderConfig.EncoderConfigBuilder(outputFile, EGL14.eglGetCurrentContext())
                            .setWidth(videoWidth)
                            .setHeight(videoHeight)
                            .setBitRate(1536000)
                            .setAudioSampleRate(44100)
                            .setAudioChannels(1)
                            .setRecordSpeed(speed)
                            .build());
                    recordState = STATUS_RECORDING;
                    this.encoding = true;
                    break;
                case STATUS_RECORDING:
                    break;
                case STATUS_PAUSED:
                    // Reached after surface recreation while the encoder kept running; it only
                    // needs the new shared context.
                    Logger.d(TAG, "RESUME recording");
                    encoder.updateSharedContext(EGL14.eglGetCurrentContext());
                    recordState = STATUS_RECORDING;
                    break;
                default:
                    throw new RuntimeException("unknown status " + status);
            }
        } else {
            switch (status) {
                case STATUS_RECORDING:
                case STATUS_PAUSED:
                    Logger.d(TAG, "STOP recording");
                    encoder.stopRecording();
                    audioCapture.stop();
                    recordState = STATUS_IDLE;
                    break;
                case STATUS_IDLE:
                    break;
                default:
                    throw new RuntimeException("unknown status " + status);
            }
        }
        // Frames are processed only in the foreground, outside a camera switch, and with an open
        // camera.
        if (!isPaused && !switchingCamera && camera.getCamera() != null) {
            if (mSurfaceTexture == null) return;
            mSurfaceTexture.updateTexImage();
            int filteredTexture = frameProcessor.drawFrame(textureId);
            // A result of 0 means there is no processed texture, so nothing is encoded or saved.
            if (filteredTexture == 0)
                return;

            long time = System.currentTimeMillis();
            /*
             帧间隔按 15/speed 的帧率计算，最短约 33ms
             */
            long frameInterval = (long) (1000f / (15f / speed));
            if (frameInterval < (1000f / 15f))
                frameInterval = (long) (1000f / 15f);
            if ((time - lastFrameTime) > frameInterval) {
                lastFrameTime = time;
                // Falls back to System.nanoTime() when the SurfaceTexture reports a zero
                // timestamp.
                encoder.frameAvailable(filteredTexture, mSurfaceTexture.getTimestamp() == 0 ?
                        System.nanoTime() :mSurfaceTexture.getTimestamp());
            }
            // Stills are saved only while actually recording and are named by the current
            // millisecond time.
            if (recordState == STATUS_RECORDING && photoDir != null) {
                long currTimestamp = System.currentTimeMillis();
                if (currTimestamp - lastPhotoTime >= photoIntervalMs) {
                    lastPhotoTime = currTimestamp;
                    File photoFile = new File(photoDir, System.currentTimeMillis() + ".jpg");
                    if (!photoFile.exists()) {
                        try {
                            photoFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Uses the same height-first size order as setSize.
                    frameProcessor.saveFrame(filteredTexture, mImageWidth, previewWidth, photoFile);
                }
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Suppressed during a switch because the texture is being replaced.
        if (!switchingCamera) {
            glView.requestRender();
        }
    }

    @Override
    public void onAudioStart() {
        // Each capture session gets a fresh processor.
        audioProcessor = new AudioProcessor();
    }

    @Override
    public void onAudioData(byte[] bufferData, int size) {
        Log.v(TAG, "audio 输入一帧，大小：" + size + " bytes");
        // Created here if data arrives without a preceding start callback.
        if (audioProcessor == null)
            audioProcessor = new AudioProcessor();
        // Passes both speed and its inverse, and the output comes back through audioListener.
        audioProcessor.scalePCM(bufferData, speed, 1 / speed, audioListener);
    }

    @Override
    public void onAudioStop() {
        // Released and cleared so the next session starts with a new processor.
        if (audioProcessor != null) {
            audioProcessor.release();
            audioProcessor = null;
        }
    }

    public void setPhotoInterval(int ms) {
        // No validation: 0 or a negative value saves a still on every draw while recording.
        this.photoIntervalMs = ms;
    }

    /**
     * Called on the GL thread once the new camera's preview has been set up.
     */
    public interface OnSwitchListener {
        void onSwitched();
    }


}
