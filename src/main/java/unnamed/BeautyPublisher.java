/*
 * Publishes the local camera into an Agora conference as an external video source, filtering each
 * frame on a GLSurfaceView's GL thread. The camera callback rotates each preview buffer into
 * rawFrameBuffer and copies it into sharedFrameBuffer under that array's lock. processFrame copies
 * it again for face detection, runs the beauty, style and sticker filters in that order, and
 * pushes either the final texture or a CPU buffer to RtcEngine. Lifecycle and camera-switch work
 * reaches the filters through glView.queueEvent so GL objects are touched on the GL thread. One
 * EGLContext is created, reused and attached to every texture frame pushed.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.pplive.sensetime.Accelerometer;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.agora.AgoraVideoWindow;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensetime.stmobile.STCommon;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobileFaceInfo;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.AgoraVideoFrame;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class BeautyPublisher extends AgoraConferenceStream implements
        CameraPreviewRenderer.PreviewFrameListener,
        CameraPreviewRenderer.RendererListener,
        GLSurfaceView.EGLContextFactory {

    private GLSurfaceView glView;
    private CameraPreviewRenderer renderer;
    /**
     * True only when the engine supports texture encoding and hardware encoding is requested. It
     * decides whether frames are pushed as textures or as byte buffers.
     */
    private boolean textureEncode;
    /**
     * Created once by createContext and returned on every later call. It is also handed to the
     * engine with each texture frame.
     */
    private EGLContext eglContext;

    private static int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private Accelerometer accelerometer;
    private List<VideoFilter> filters;

    private StickerFilter stickerFilter;
    private StyleFilter styleFilter;
    private BeautyFilter beautyFilter;

    /**
     * Mirrors config.isOpen and gates the beauty and style stages.
     */
    private boolean beautifyEnabled;
    /**
     * Rotated camera frame written by onPreviewFrame2. It is pushed as-is when no filter wrote
     * beautifiedBuffer.
     */
    private byte[] rawFrameBuffer;
    /**
     * Non-null only after StickerFilter.applySticker succeeded. It turns the sticker stage on and
     * stops the style stage from writing the CPU buffer.
     */
    private String activeStickerPath;
    /**
     * Hand-off copy between the camera callback and processFrame. The array itself is the lock
     * object.
     */
    private byte[] sharedFrameBuffer;
    private HumanActionDetector faceDetector;

    // beautify buffer
    private byte[] beautifiedBuffer;

    // buffer for face detection
    private byte[] faceInputBuffer;

    public BeautyPublisher(Context context,
                           ViewGroup publisherContainer,
                           ViewGroup conferenceContainer,
                           StreamParamsModel streamParams,
                           StreamCallback streamCallback,
                           boolean enableQOS) throws Exception {
        super(context, publisherContainer, conferenceContainer, streamParams, streamCallback, enableQOS);

        checkPermission(context);

        glView = new GLSurfaceView(mContext);
        glView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        publisherContainer.addView(glView);
        // The preview view is registered under the local uid, so lookups in remoteViews by that
        // uid return a GLSurfaceView rather than a window.
        remoteViews.put((int) this.streamParams.getUid(), glView);

        accelerometer = new Accelerometer(mContext);
        filters = new ArrayList<>();
        beautyFilter = new BeautyFilter();
        filters.add(beautyFilter);
        styleFilter = new StyleFilter(mContext);
        filters.add(styleFilter);
        stickerFilter = new StickerFilter();
        filters.add(stickerFilter);
        // Must come after the filters are built, because it calls beautyFilter.applyConfig.
        setBeautifyConfig(beautifyConfig);

        textureEncode = getRtcEngine().isTextureEncodeSupported() && this.streamParams.isHardwareEncode();
        Logger.log(TAG, "textureEncode = " + textureEncode);
        // Frames are pushed by this class rather than captured by the engine, as textures when
        // textureEncode is set.
        getRtcEngine().setExternalVideoSource(true, textureEncode, true);

        // The bitrate is divided by 1024, so 819200 becomes 800.
        publisher.setVideoProfile(mVideoWidth, mVideoHeight, this.streamParams.getVideoFPS(), this.streamParams.getVideoBitRate() / 1024);
        // Starts with media type 3, the same code mute(true) uses.
        publisher.setMediaType(3);

        renderer = new CameraPreviewRenderer(glView);
        renderer.setPreviewListener(this);
        renderer.setRendererListener(this);
        renderer.setTargetSize(720, 1280);

        // The detector is built off the calling thread. faceDetector stays null until it is ready,
        // and processFrame checks for that. It reads the renderer, so it starts once that is made.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HumanActionDetector detector = new HumanActionDetector(mContext);
                detector.setMirror(renderer.isFrontCamera());
                if(activeStickerPath != null) {
                    detector.setDetectMode(stickerFilter.getTriggerAction());
                }
                faceDetector = detector;
            }
        }).start();

        // GLSurfaceView only accepts the context factory and client version before setRenderer.
        // Moving these lines below it throws IllegalStateException.
        glView.setEGLContextFactory(this);
        glView.setPreserveEGLContextOnPause(true);
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(renderer);
        // Frames are drawn only when a render is requested, not continuously.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onResume() {
        accelerometer.start();
        renderer.onResume();
        glView.onResume();

        // VideoFilter.onResume does nothing by default. Textures and native instances come back
        // lazily through onSizeChanged and processFrame.
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                for(VideoFilter f : filters) {
                    f.onResume();
                }
            }
        });
    }

    @Override
    public void onPause() {
        accelerometer.stop();
        // The filters delete their GL textures and native instances on the GL thread, before the
        // renderer pauses. The event is queued before glView.onPause is called.
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                for(VideoFilter f : filters) {
                    f.onPause();
                }
                renderer.onPause();
            }
        });
        glView.onPause();
    }

    @Override
    public void mute(boolean flag) {
        super.mute(flag);
        if(flag) {
            publisher.setMediaType(3);
        } else {
            publisher.setMediaType(2);
        }
    }

    @Override
    public void switchCamera() {
        // Runs on the GL thread. The detector's mirror flag follows the new camera, and each
        // filter drops its output texture so the next frame allocates a fresh one.
        glView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.switchCamera();
                if(faceDetector != null) {
                    faceDetector.setMirror(renderer.isFrontCamera());
                }
                for(VideoFilter f : filters) {
                    f.switchCamera();
                }
            }
        });
    }

    @Override
    public boolean supportsFeature(String feature) {
        boolean result = true;
        if(stickerFilter.applySticker(feature)) {
            activeStickerPath = feature;
            if(faceDetector != null) {
                faceDetector.setDetectMode(stickerFilter.getTriggerAction());
            }
        } else {
            result = false;
            activeStickerPath = null;
        }

        return result;
    }

    @Override
    public void setBeautifyConfig(BeautifyConfigModel config) {
        super.setBeautifyConfig(config);
        beautifyEnabled = config.isOpen;
        beautyFilter.applyConfig(config);
    }

    @Override
    protected void removeUserView(final int uid, int reason) {
        super.removeUserView(uid, reason);
        Logger.print("onPublishedByHost");
        if (conferenceView != null) {
            final SurfaceView renderView = RtcEngine.CreateRendererView(mContext);
            AgoraVideoWindow videoWindow = new AgoraVideoWindow(mContext);
            videoWindow.setContentView(renderView);

            // The kick-out click is wired only when qosEnabled, and then only forwards the uid.
            if(qosEnabled) {
                videoWindow.setKickoutClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(conferenceCallback != null) {
                            conferenceCallback.onKickOut(uid);
                        }
                    }
                });
            }

            RemoteUserInfo userInfo = userInfoMap.get(uid);
            if(userInfo != null) {
                videoWindow.setUserName(userInfo.username);
            }

            // Places the SurfaceView above other surfaces so it shows over the GLSurfaceView
            // preview.
            renderView.setZOrderOnTop(true);
            renderView.setZOrderMediaOverlay(true);
            remoteViews.put(uid, videoWindow);
            conferenceView.addView(videoWindow);

            subscriber.subscribe(uid, 3, renderView, 1, 1);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        for(VideoFilter f : filters) {
            f.onSizeChanged(width, height);
        }
        beautyFilter.applyConfig(beautifyConfig);
        if(activeStickerPath != null) {
            stickerFilter.applySticker(activeStickerPath);
        }
    }

    @Override
    public int getPushMode() {
        // 0 until a sticker has loaded. After that bit 0 is always set.
        return stickerFilter.getTriggerAction();
    }

    @Override
    public int processFrame(int textureId, int width, int height, float[] transform, byte[] imageData) {
        boolean applied = false;

        // Without the permission no filter runs and the raw frame is pushed.
        if(checkPermission(mContext)) {
            // An NV-style size of width*height*3/2, so 720x1280 needs 1,382,400 bytes. With
            // textureEncode it stays null, so the filters take their texture-only path.
            if (!textureEncode && (beautifiedBuffer == null || beautifiedBuffer.length != width * height * 3 / 2)) {
                beautifiedBuffer = new byte[width * height * 3 / 2];
            }
            STHumanAction humanAction = null;
            // Face detection runs only when a face-dependent effect is on, the detector thread has
            // finished, and a camera frame has arrived.
            if(hasEffects() && faceDetector != null) {
                if(sharedFrameBuffer != null) {
                    // This buffer only grows, unlike the others, which are reallocated on any size
                    // change.
                    if(faceInputBuffer == null || faceInputBuffer.length < width * height * 3 / 2) {
                        faceInputBuffer = new byte[width * height * 3 / 2];
                    }
                    // Holding the lock stops onPreviewFrame2 overwriting the frame mid-copy.
                    // Detection then works on the private copy outside the lock.
                    synchronized (sharedFrameBuffer) {
                        System.arraycopy(sharedFrameBuffer, 0, faceInputBuffer, 0, sharedFrameBuffer.length);
                    }
                    humanAction = faceDetector.detect(faceInputBuffer, width, height);
                    if(triggerListener != null) {
                        for(STMobileFaceInfo info : humanAction.faces) {
                            if(info.faceAction != 0) {
                                triggerListener.onTriggerEvent((int)info.faceAction);
                            }
                        }
                    }
                }
            }
            // The style stage writes beautifiedBuffer only when no sticker follows. With a sticker
            // active the sticker stage writes it, so applied stays false unless that stage runs.
            if(beautifyEnabled) {
                beautyFilter.setFaceActions(humanAction);
                int nextTexture = beautyFilter.processFrame(textureId, width, height, transform, null);
                textureId = styleFilter.processFrame(nextTexture, width, height, transform, activeStickerPath == null ? beautifiedBuffer : null);
                applied = activeStickerPath == null;
            }
            // Needs a detection result. If the detector is not ready, a sticker is active and
            // beautify is on, applied stays false and the raw buffer is pushed.
            if(activeStickerPath != null && humanAction != null) {
                stickerFilter.setFaceActions(humanAction);
                int nextTexture = stickerFilter.processFrame(textureId, width, height, transform, beautifiedBuffer);
                textureId = nextTexture;
                applied = true;
            }
        }

        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.timeStamp = System.currentTimeMillis();
        frame.stride = width;
        frame.height = height;
        // The texture path sends format 10 with the shared context. Mirroring is folded into the
        // transform when mirroring is on and the front camera is active.
        if(textureEncode) {
            frame.format = 10;
            frame.textureID = textureId;
            frame.eglContext11 = eglContext;
            if(streamParams.isOpenMirror() && renderer.isFrontCamera()) {
                transform = mirrorTransform(transform);
            }
            frame.transform = transform;
        } else {
            // The buffer path sends format 3. A filtered buffer is flipped when mirroring is on,
            // the raw buffer when it is off and the front camera is active.
            frame.format = 3;
            if(applied) {
                if(streamParams.isOpenMirror() && renderer.isFrontCamera()) {
                    ImageUtil.mirrorHorizontally(beautifiedBuffer, width, height);
                }
                frame.buf = beautifiedBuffer;
            } else {
                if(!streamParams.isOpenMirror() && renderer.isFrontCamera()) {
                    ImageUtil.mirrorHorizontally(rawFrameBuffer, width, height);
                }
                frame.buf = rawFrameBuffer;
            }
        }
        getRtcEngine().pushExternalVideoFrame(frame);
        // Returns the last stage's texture, or the input texture when no stage ran or each one
        // failed.
        return textureId;
    }

    @Override
    public void onPreviewFrame2(byte[] data, int width, int height, int rotationWhenFrameArrives, int frameReadyCode, long timeStamp) {
        if (rawFrameBuffer == null || rawFrameBuffer.length != width * height * 3 / 2) {
            rawFrameBuffer = new byte[width * height * 3 / 2];
        }

        STCommon.stImageRotate(data, rawFrameBuffer, width, height, 3, rotationWhenFrameArrives / 90);

        if(sharedFrameBuffer == null || sharedFrameBuffer.length != width * height * 3 / 2) {
            sharedFrameBuffer = new byte[width * height * 3 / 2];
        }
        synchronized (sharedFrameBuffer) {
            System.arraycopy(rawFrameBuffer, 0, sharedFrameBuffer, 0, rawFrameBuffer.length);
        }
    }

    @Override
    public void setStatusListener(StatusListener listener) {
        super.setStatusListener(listener);
        for(VideoFilter f : filters) {
            f.setContext(listener);
        }
    }

    /**
     * Only the sticker and the three reshape values need face data. Redden, smooth and whiten
     * alone never start detection.
     */
    private boolean hasEffects() {
        return activeStickerPath != null
                || beautifyConfig.enlargeEye > 0 || beautifyConfig.shrinkFace > 0 || beautifyConfig.shrinkJaw > 0;
    }

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
        Logger.log(TAG, "createContext " + egl + " " + display + " " + eglConfig);
        EglUtil.checkEglError("before createContext", egl);
        final int[] egl_context_attributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        if(eglContext == null) {
            eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, egl_context_attributes);
        }
        EglUtil.checkEglError("after createContext", egl);
        return eglContext;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        Logger.log(TAG, "destroyContext " + egl + " " + display + " " + context + " " + eglContext);
        if(eglContext == null) {
            egl.eglDestroyContext(display, context);
        }
    }

    /**
     * Builds T(+0.5)·RotY(180)·T(-0.5)·transform, so transform applies first and then x becomes
     * 1-x around the texture centre. For example x=0.2 goes to -0.3, then 0.3, then 0.8. z is also
     * negated, which leaves z=0 unchanged.
     */
    private float[] mirrorTransform(float[] transform) {
        float[] translateMat = new float[16];
        float[] translateMatInverse = new float[16];
        float[] rotationMat = new float[16];
        float[] mixedMat = new float[16];
        float[] mixedMat1 = new float[16];
        float[] result = new float[16];

        Matrix.setIdentityM(translateMat, 0);
        Matrix.translateM(translateMat, 0, -0.5f, -0.5f, 0);

        Matrix.setIdentityM(translateMatInverse, 0);
        Matrix.translateM(translateMatInverse, 0, 0.5f, 0.5f, 0);

        Matrix.setIdentityM(rotationMat, 0);
        Matrix.setRotateM(rotationMat, 0, 180, 0, 1, 0);

        Matrix.multiplyMM(mixedMat, 0, translateMatInverse, 0, rotationMat, 0);
        Matrix.multiplyMM(mixedMat1, 0, mixedMat, 0, translateMat, 0);
        Matrix.multiplyMM(result, 0, mixedMat1, 0, transform, 0);

        return result;
    }

    @Override
    public void onUserUpdated(RemoteUserInfo info) {
        super.onUserUpdated(info);
        try {
            if(remoteViews.containsKey(info.uid)) {
                View window = remoteViews.get(info.uid);
                if(window instanceof AgoraVideoWindow) {
                    ((AgoraVideoWindow)window).setUserName(info.username);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    @Override
    protected PlaybackStats buildStats() {
        PlaybackStats stats = super.buildStats();
        stats.autoAdjustCache = textureEncode;
        if(renderer != null) {
            stats.minCacheTime = (float) renderer.getFrameRate();
        }

        return stats;
    }
}
