/*
 * Wraps MediaStreamingManager for camera and microphone capture and stream push, and adds a
 * conference mode through a MixFrameProcessor and the ConferenceEngine singleton. Raw preview
 * frames and microphone audio arrive in onPreviewFrame and onAudioSourceAvailable. While
 * conferencing, they go to the mixer, whose mixed output comes back through mixDataCallback and
 * mixAudioCallback and is pushed when streaming. Otherwise they are pushed directly. The volatile
 * flags streaming, conferencing and sending gate this routing. Callers init the engine statically,
 * construct, prepare, startCapture, and wait for the READY state (cameraReady) before
 * startStreaming. stopCapture also stops streaming.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.rtcstreaming.RTCConferenceOptions;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceState;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.PreviewAppearance;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.WatermarkSetting;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the three SDK callbacks so that, once prepare registers this object, the manager
 * delivers raw preview frames, audio buffers and state changes here first.
 */
public final class RtcMediaStreaming implements AudioSourceCallback, StreamingPreviewCallback, StreamingStateChangedListener {
    private static final String TAG = "RTCMediaStreaming";

    /**
     * Pairs stopStreaming's clearing of sending with the check-and-push in onAudioSourceAvailable,
     * so no direct audio push can interleave with the stop.
     */
    private final Object lock = new Object();
    private CameraStreamingSetting cameraSetting;
    private StreamingStateChangedListener stateListener;
    private StreamingPreviewCallback previewCallback;
    private AudioSourceCallback audioSourceCallback;
    /**
     * Also handed to the frame processor; this copy reports READY and capture failures from
     * onStateChanged.
     */
    private ConferenceListener2 conferenceStateListener;
    private MixedFrameListener mixedFrameCallback;
    private MediaStreamingManager streamingManager;
    /**
     * Built with true for the video constructors and false for the audio-only ones.
     */
    private MixFrameProcessor conferenceEngine;

    /**
     * Set on the READY state and cleared by stopCapture; with video, startStreaming needs it, and
     * captureFrame always needs it.
     */
    private boolean cameraReady = false;
    private boolean encodingMirror = false;
    /**
     * The caller's front-camera mirror choice, saved in prepare before the SDK setting is switched
     * off, so isEncodingMirrored can apply it.
     */
    private boolean frontCameraMirror = false;
    /**
     * Last preview size seen, kept only to log when it changes.
     */
    private int previewWidth = 0;
    private int previewHeight = 0;
    private boolean videoEnabled = true;
    private boolean debugEnabled = false;
    private boolean mixedFrameCallbackEnabled = false;
    /**
     * Flipped only when the manager's toggle succeeds; while true, encoding is never mirrored.
     */
    private boolean pictureStreaming = false;
    /**
     * Reused across audio callbacks and reallocated only when the buffer size changes.
     */
    private byte[] audioBuffer;
    private volatile boolean streaming = false;
    private volatile boolean conferencing = false;
    /**
     * Master gate for forwarding frames. IOERROR or DISCONNECTED clears it, and stopping one mode
     * resets it to whether the other mode is still on.
     */
    private volatile boolean sending = false;
    /**
     * At most one of clipRect and clipRectF is non-null; prepare applies the one that is set,
     * preferring clipRectF.
     */
    private Rect clipRect = null;
    private RectF clipRectF = null;
    /**
     * Set on READY and after a successful switchCamera; only isEncodingMirrored reads it.
     */
    private CameraStreamingSetting.CAMERA_FACING_ID cameraFacingId;
    /**
     * Holds a pending captureFrame request and is offered frames from either the preview path or
     * the mixed video path.
     */
    private CaptureRequestQueue captureQueue = new CaptureRequestQueue();

    /**
     * Receives mixed video from the frame processor while mix callbacks are enabled.
     */
    private MixFrameProcessor.VideoFrameCallback mixDataCallback = new MixFrameProcessor.VideoFrameCallback() {
        @Override
        public void onVideoFrame(byte[] data, int w, int h, int rotation, boolean mirror, int format, long timestamp) {
            // The mixed-frame listener gets each frame first; when not streaming, it is the only
            // consumer.
            if (mixedFrameCallback != null && mixedFrameCallbackEnabled) {
                mixedFrameCallback.onMixedVideoFrame(data, w, h, format, timestamp);
                if (!isStreaming()) {
                    return;
                }
            }

            if (!streaming || !sending) {
                return;
            }

            if (debugEnabled) {
            }

            // The preview path skips captureQueue while both conferencing and streaming, so here
            // captureFrame gets the mixed frame.
            captureQueue.offerFrame(data, w, h, rotation, cameraSetting.getStreamingPreviewCallbackFormat());
            // The local frame's rotation and mirror were already given to the mixer in
            // onPreviewFrame, so the mixed frame goes in as rotation 0, unmirrored.
            streamingManager.inputVideoFrame(data, w, h, 0, false, cameraSetting.getStreamingPreviewCallbackFormat(), timestamp);
        }
    };

    /**
     * Audio counterpart of mixDataCallback: listener first, then push only while streaming and
     * sending.
     */
    private MixFrameProcessor.AudioFrameCallback mixAudioCallback = new MixFrameProcessor.AudioFrameCallback() {
        @Override
        public void onAudioFrame(byte[] data, int size, long timestamp) {
            if (mixedFrameCallback != null && mixedFrameCallbackEnabled) {
                mixedFrameCallback.onMixedAudioFrame(data, timestamp);
                if (!isStreaming()) {
                    return;
                }
            }
            if (!streaming || !sending) {
                return;
            }

            if (debugEnabled) {
            }

            streamingManager.inputAudioFrame(data, timestamp, false);
        }
    };

    public static int init(Context context) {
        return initWithConfig(context, null);
    }

    /**
     * Initializes StreamingEnv and the engine at most once. It returns 0 when the engine is
     * already initialized, otherwise the engine's init result; a null path is passed through
     * unchanged.
     */
    public static int initWithConfig(Context context, String path) {
        Log.i(TAG, "init");
        int ret = 0;
        if (!ConferenceEngine.getInstance().isInitialized()) {
            StreamingEnv.init(context.getApplicationContext());
            ret = ConferenceEngine.getInstance().init(context.getApplicationContext(), path);
        }
        return ret;
    }

    /**
     * After this, startConference reports error 1002 until init is called again.
     */
    public static void deinit() {
        Log.i(TAG, "deinit");
        ConferenceEngine.getInstance().release();
    }

    public static boolean isSupportPreviewAppearance() {
        return MediaStreamingManager.isSupportPreviewAppearance();
    }

    public static void setOption(String key, String value) {
        ConferenceEngine.getInstance().setOption(key, value);
    }

    public RtcMediaStreaming(Context context, GLSurfaceView cameraPreviewView) {
        this(context, null, cameraPreviewView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
    }

    public RtcMediaStreaming(Context context, GLSurfaceView cameraPreviewView, AVCodecType encodingType) {
        this(context, null, cameraPreviewView, encodingType);
    }

    public RtcMediaStreaming(Context context, AspectFrameLayout previewSizeLayout, GLSurfaceView cameraPreviewView) {
        this(context, previewSizeLayout, cameraPreviewView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
    }

    /**
     * The surface-input and plain hardware codecs are replaced by the YUV-input hardware codec
     * because this class pushes video as byte arrays through inputVideoFrame.
     */
    public RtcMediaStreaming(Context context, AspectFrameLayout previewSizeLayout, GLSurfaceView cameraPreviewView, AVCodecType encodingType) {
        if (cameraPreviewView == null) {
            throw new IllegalArgumentException("Error, GLSurfaceView Cannot be null!");
        }
        if (encodingType == AVCodecType.HW_VIDEO_WITH_HW_AUDIO_CODEC ||
                encodingType == AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC) {
            encodingType = AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC;
        }
        videoEnabled = true;
        conferenceEngine = new MixFrameProcessor(true);
        streamingManager = new MediaStreamingManager(context, previewSizeLayout, cameraPreviewView, encodingType);
        Log.i(TAG, "create RTCMediaStreamingManager encodingType = " + encodingType);
    }

    public RtcMediaStreaming(Context context) {
        this(context, AVCodecType.SW_AUDIO_CODEC);
    }

    /**
     * RTC-Conference Audio Only
     */
    public RtcMediaStreaming(Context context, AVCodecType encodingType) {
        // Audio-only mode takes only the two audio codecs; any other type throws before anything
        // is created.
        if (encodingType != AVCodecType.HW_AUDIO_CODEC && encodingType != AVCodecType.SW_AUDIO_CODEC) {
            throw new IllegalArgumentException("Error, AVCodecType must be HW_AUDIO_CODEC or SW_AUDIO_CODEC in pure audio streaming !");
        }
        videoEnabled = false;
        conferenceEngine = new MixFrameProcessor(false);
        streamingManager = new MediaStreamingManager(context, encodingType);
        Log.i(TAG, "create RTCMediaStreamingManager encodingType = " + encodingType);
    }

    public void addRemoteWindow(RtcVideoWindow remoteWindow) {
        Log.i(TAG, "addRemoteWindow");
        conferenceEngine.addRemoteWindow(remoteWindow);
    }

    /**
     * Swaps the two views between their parents and layout params. Each view is reinserted at
     * index 0 of the other's old parent, and the remote view becomes the media overlay drawn above
     * the local one.
     */
    public void switchRenderView(GLSurfaceView localView, GLSurfaceView remoteView) {
        ViewGroup parentOfViewToBottom = (ViewGroup) localView.getParent();
        ViewGroup parentOfViewToUpper = (ViewGroup) remoteView.getParent();

        ViewGroup.LayoutParams paramsOfViewToBottom = localView.getLayoutParams();
        ViewGroup.LayoutParams paramsOfViewToUpper = remoteView.getLayoutParams();

        Log.i(TAG, "switchRenderView paramsOfViewToBottom: w = " + paramsOfViewToBottom.width + "x" + paramsOfViewToBottom.height);
        Log.i(TAG, "switchRenderView paramsOfViewToUpper: w = " + paramsOfViewToUpper.width + "x" + paramsOfViewToUpper.height);

        // If either view is detached, the method returns with nothing moved.
        if (null == parentOfViewToBottom || null == parentOfViewToUpper) {
            return;
        }

        parentOfViewToBottom.removeView(localView);
        parentOfViewToUpper.removeView(remoteView);

        localView.setLayoutParams(paramsOfViewToUpper);
        remoteView.setLayoutParams(paramsOfViewToBottom);

        parentOfViewToBottom.addView(remoteView, 0);
        parentOfViewToUpper.addView(localView, 0);

        localView.setZOrderMediaOverlay(false);
        remoteView.setZOrderMediaOverlay(true);
    }

    /**
     * Takes effect only if set before prepare; setting it clears any clipRectF.
     */
    public void setClipRect(Rect clipRect) {
        this.clipRect = clipRect;
        this.clipRectF = null;
    }

    public void setClipRectF(RectF clipRectF) {
        this.clipRect = null;
        this.clipRectF = clipRectF;
    }

    /**
     * This and the other overloads all delegate to the five-argument prepare, with null for each
     * omitted setting.
     */
    public boolean prepareDefault(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting) {
        return prepare(cameraSetting, microphoneSetting, null, null, null);
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting, StreamingProfile streamingProfile) {
        return prepare(cameraSetting, microphoneSetting, null, streamingProfile, null);
    }

    public boolean prepareWithAppearance(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting, PreviewAppearance previewAppearance) {
        return prepare(cameraSetting, microphoneSetting, null, null, previewAppearance);
    }

    public boolean prepareAudio(MicrophoneStreamingSetting microphoneSetting) {
        return prepare(null, microphoneSetting, null, null, null);
    }

    public boolean prepareAudioWithProfile(MicrophoneStreamingSetting microphoneSetting, StreamingProfile streamingProfile) {
        return prepare(null, microphoneSetting, null, streamingProfile, null);
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                           WatermarkSetting watermarkSetting, StreamingProfile streamingProfile) {
        return prepare(cameraSetting, microphoneSetting, watermarkSetting, streamingProfile, null);
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                           WatermarkSetting watermarkSetting, StreamingProfile streamingProfile, PreviewAppearance previewAppearance) {
        Log.i(TAG, "prepare");
        // Video mode needs a camera setting and audio-only mode forbids one; both checks throw
        // before any state is touched.
        if (videoEnabled && cameraSetting == null) {
            throw new IllegalArgumentException("CameraStreamingSetting can't be NULL !");
        }

        if (!videoEnabled && cameraSetting != null) {
            throw new IllegalArgumentException("Pure audio streaming can not set CameraStreamingSetting !");
        }

        if (previewAppearance != null && !isSupportPreviewAppearance()) {
            throw new IllegalArgumentException("Don't support preview appearance setting on this phone: " + Build.MODEL);
        }

        // Registers this object; the caller's listener from setStreamingStateListener is called
        // after the internal handling in onStateChanged.
        streamingManager.setStreamingStateListener(this);

        this.cameraSetting = cameraSetting;
        if (videoEnabled && cameraSetting != null) {
            cameraSetting.setCaptureCameraFrameOnly(true); // enable raw frame callback
            // Saved before the next line turns the SDK mirror off.
            frontCameraMirror = cameraSetting.isFrontCameraMirror();
            cameraSetting.setFrontCameraMirror(false); // mirroring is applied when encoding, so disable it here
            // Routes raw camera frames to onPreviewFrame.
            streamingManager.setStreamingPreviewCallback(this);
        }

        MicrophoneStreamingSetting microphoneSettingLocal = microphoneSetting;
        // With no microphone setting, a default one is used with Bluetooth SCO off.
        if (microphoneSettingLocal == null) {
            microphoneSettingLocal = new MicrophoneStreamingSetting();
            microphoneSettingLocal.setBluetoothSCOEnabled(false);
        }

        microphoneSettingLocal.setCaptureAudioFrameOnly(true); // enable raw frame callback
        // Routes raw microphone buffers to onAudioSourceAvailable.
        streamingManager.setAudioSourceCallback(this);

        // Clipping needs both a profile and a camera setting; the rectangle is scaled against the
        // profile's encoding size for the camera's preview ratio.
        if (streamingProfile != null && cameraSetting != null) {
            StreamingProfile.VideoEncodingSize videoEncodingSize = streamingProfile.getVideoEncodingSize(cameraSetting.getPrvSizeRatio());

            if (clipRectF != null) {
                conferenceEngine.setClipRectF(videoEncodingSize.width, videoEncodingSize.height, clipRectF);
            } else if (clipRect != null) {
                conferenceEngine.setClipRect(videoEncodingSize.width, videoEncodingSize.height, clipRect);
            }
        }

        return streamingManager.prepare(cameraSetting, microphoneSettingLocal, watermarkSetting, streamingProfile, previewAppearance);
    }

    /**
     * The microphone starts before resume. While conferencing, local audio is unmuted again after
     * stopCapture muted it. Camera readiness arrives later, through READY.
     */
    public boolean startCapture() {
        Log.i(TAG, "startCapture...");
        streamingManager.startMicrophoneRecording();
        if (conferencing) {
            conferenceEngine.setLocalAudioMuted(false);
        }
        if (!streamingManager.resume()) {
            Log.i(TAG, "startCapture failed !");
            return false;
        }
        Log.i(TAG, "startCapture success !");
        return true;
    }

    /**
     * Streaming is stopped first so no frames are pushed while capture pauses. While conferencing,
     * local audio is muted and the conference itself stays joined. Clearing cameraReady makes
     * startStreaming and captureFrame fail until the next READY.
     */
    public void stopCapture() {
        Log.i(TAG, "stopCapture...");
        stopStreaming();
        streamingManager.pause();
        streamingManager.stopMicrophoneRecording();
        if (conferencing) {
            conferenceEngine.setLocalAudioMuted(true);
        }
        cameraReady = false;
        Log.i(TAG, "stopCapture success !");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
        streamingManager.destroy();
        conferenceEngine.release();
    }

    public boolean isConferencing() {
        return conferencing;
    }

    public boolean isStreaming() {
        return streaming;
    }

    /**
     * In video mode it fails until READY has been seen. In a conference, the mixer must also start
     * delivering mixed frames, or the push is stopped again and false is returned. The flags are
     * set only after success, so no frames are pushed earlier.
     */
    public boolean startStreaming() {
        Log.i(TAG, "startStreaming...");
        if (videoEnabled && !cameraReady) {
            Log.e(TAG, "camera not ready.");
            return false;
        }
        if (!streamingManager.startStreaming()) {
            Log.e(TAG, "failed to startStreaming ! ");
            return false;
        }
        if (conferencing) {
            int ret = setMixCallbackEnabled(true);
            if (ret != 0) {
                Log.e(TAG, "setMixCallbackEnabled failed: " + ret);
                streamingManager.stopStreaming();
                return false;
            }
        }

        streaming = true;
        sending = true;
        Log.i(TAG, "startStreaming success !");
        return true;
    }

    /**
     * The manager is stopped first, then sending is cleared under lock so that no audio push is
     * still in progress. The mix callbacks are detached, and sending is restored to conferencing.
     * For example, with conferencing true, sending ends true, so the conference keeps getting
     * local frames. This always returns true.
     */
    public boolean stopStreaming() {
        Log.i(TAG, "stopStreaming...");

        streamingManager.stopStreaming();
        synchronized (lock) {
            sending = false;
        }

        // This is a no-op when the mix callbacks are not attached; otherwise it also cuts the
        // mixedFrameCallback feed.
        setMixCallbackEnabled(false);

        streaming = false;
        sending = conferencing;
        Log.i(TAG, "stopStreaming success !");
        return true;
    }

    /**
     * Without an initialized engine, 1002 is reported at once. Otherwise the join is asynchronous,
     * using the mixer's local media config, and the result reaches msg from onJoined or
     * onJoinFailed.
     */
    public void startConference(String confId, String selfUserId, String token, final ConferenceJoinCallback msg) {
        Log.i(TAG, "startConference...");

        if (!ConferenceEngine.getInstance().isInitialized()) {
            notifyConferenceResult(msg, 1002);
        } else {
            ConferenceEngine.getInstance().joinConference(confId, selfUserId, token, conferenceEngine.getLocalMediaConfig(), new ConferenceEngine.JoinCallback() {
                @Override
                public void onJoined() {
                    if (!startConferenceInternal(msg)) {
                        // If local setup fails after joining, the engine session callback is
                        // cleared.
                        ConferenceEngine.getInstance().setSessionCallback((ConferenceEngine.SessionCallback) null);
                    }
                }

                @Override
                public void onJoinFailed(int errorCode) {
                    notifyConferenceResult(msg, errorCode);
                }
            });
        }
    }

    /**
     * When already streaming, the mixer output must be attached first so that the push switches to
     * mixed frames. If the conference then fails to start, the callbacks are detached again and
     * the error code is reported. Success sets conferencing and sending before msg is told 0.
     */
    private boolean startConferenceInternal(ConferenceJoinCallback msg) {
        Log.i(TAG, "startConferenceInternal...");
        if (streaming) {
            int ret = setMixCallbackEnabled(true);
            if (ret != 0) {
                notifyConferenceResult(msg, ret);
                return false;
            }
        }

        int ret = conferenceEngine.startConference(ConferenceEngine.getInstance().getSession());
        if (ret != 0) {
            Log.e(TAG, "startConference failed !");
            setMixCallbackEnabled(false);
            notifyConferenceResult(msg, ret);
            return false;
        }
        conferencing = true;
        sending = true;
        Log.i(TAG, "startConference success !");
        notifyConferenceResult(msg, 0);
        return true;
    }

    /**
     * 0 means success and any other code goes to onError; a null msg is ignored.
     */
    private void notifyConferenceResult(ConferenceJoinCallback msg, int errorCode) {
        if (msg != null) {
            if (errorCode == 0) {
                msg.onSuccess();
            } else {
                msg.onError(errorCode);
            }
        }
    }

    /**
     * sending is cleared before the conference stops so the capture callbacks stop feeding the
     * mixer. It is then set back to streaming, so with streaming true the direct push resumes with
     * the next frame.
     */
    public void stopConference() {
        Log.i(TAG, "stopConference...");
        sending = false;
        if (conferencing) {
            setMixCallbackEnabled(false);
            conferenceEngine.stopConference();
        }
        conferencing = false;
        sending = streaming;
        ConferenceEngine.getInstance().setSessionCallback((ConferenceEngine.SessionCallback) null);
        Log.i(TAG, "stopConference success !");
    }

    /**
     * The callback must be non-null. Result 1 means the camera is not ready and 2 means a request
     * is already pending. Otherwise the request waits in captureQueue for the next offered frame.
     */
    public void captureFrame(CaptureCallback callback) {
        Log.i(TAG, "captureFrame");

        if (!cameraReady) {
            callback.onCaptureResult(1);
            return;
        }

        if (captureQueue.isPending()) {
            callback.onCaptureResult(2);
            return;
        }
        captureQueue.setPendingRequest(true, callback);
    }

    /**
     * Synchronized on this, not on lock. It acts only when the requested state differs from the
     * mixer's, so repeated calls return 0. On enable, the callbacks are attached after the engine
     * call succeeds; on disable, they are detached before the engine call.
     */
    private synchronized int setMixCallbackEnabled(boolean enabled) {
        int ret = 0;
        if (enabled && !conferenceEngine.isMixCallbackEnabled()) {
            ret = conferenceEngine.enableMixCallback(ConferenceEngine.getInstance().getSession());
            if (ret != 0) {
                Log.e(TAG, "failed to setMixDataCallbackEnabled !");
            } else {
                conferenceEngine.setVideoFrameCallback(mixDataCallback);
                conferenceEngine.setAudioFrameCallback(mixAudioCallback);
            }
        } else if (!enabled && conferenceEngine.isMixCallbackEnabled()) {
            conferenceEngine.setVideoFrameCallback((MixFrameProcessor.VideoFrameCallback) null);
            conferenceEngine.setAudioFrameCallback((MixFrameProcessor.AudioFrameCallback) null);
            ret = conferenceEngine.disableMixCallback();
        }
        return ret;
    }

    public boolean turnLightOff() {
        return streamingManager.turnLightOff();
    }

    public boolean turnLightOn() {
        return streamingManager.turnLightOn();
    }

    public void notifyActivityOrientationChanged() {
        streamingManager.notifyActivityOrientationChanged();
    }

    public void setPictureStreamingResourceId(int resourceId) {
        streamingManager.setPictureStreamingResourceId(resourceId);
    }

    public void setPictureStreamingFilePath(String pictureFilePath) {
        streamingManager.setPictureStreamingFilePath(pictureFilePath);
    }

    public void doSingleTapUp(int x, int y) {
        streamingManager.doSingleTapUp(x, y);
    }

    public void setFocusAreaIndicator(ViewGroup rootView, View indicatorView) {
        streamingManager.setFocusAreaIndicator(rootView, indicatorView);
    }

    public void setZoomValue(int value) {
        streamingManager.setZoomValue(value);
    }

    public int getMaxZoom() {
        return streamingManager.getMaxZoom();
    }

    public int getZoom() {
        return streamingManager.getZoom();
    }

    public boolean isZoomSupported() {
        return streamingManager.isZoomSupported();
    }

    public boolean adjustVideoBitrate(int bitrateInKbps) {
        return streamingManager.adjustVideoBitrate(bitrateInKbps);
    }

    /**
     * The flag flips only when the manager's toggle succeeds, keeping it in step for
     * isEncodingMirrored.
     */
    public boolean togglePictureStreaming() {
        if (streamingManager.togglePictureStreaming()) {
            pictureStreaming = !pictureStreaming;
            return true;
        }
        return false;
    }

    public boolean startPlayback() {
        return streamingManager.startPlayback();
    }

    public void stopPlayback() {
        streamingManager.stopPlayback();
    }

    public AudioMixer getAudioMixer() {
        return streamingManager.getAudioMixer();
    }

    /**
     * The facing is recorded only on success, so mirroring keeps following the camera actually in
     * use.
     */
    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID cameraFacingId) {
        Log.i(TAG, "switchCamera " + cameraFacingId);
        if (!streamingManager.switchCamera(cameraFacingId)) {
            Log.e(TAG, "failed to switch camera !");
            return false;
        }
        this.cameraFacingId = cameraFacingId;
        return true;
    }

    /**
     * For example, with the front camera, frontCameraMirror true and encodingMirror false, this
     * returns true; with any other camera it returns encodingMirror unchanged.
     */
    private boolean isEncodingMirrored() {
        if (pictureStreaming) {
            return false;
        }

        // front camera mirror inverts the encoding mirror setting
        if (cameraFacingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT && frontCameraMirror) {
            return !encodingMirror;
        }

        return encodingMirror;
    }

    public boolean setPreviewMirror(boolean mirror) {
        Log.i(TAG, "setPreviewMirror: " + mirror);
        return streamingManager.setPreviewMirror(mirror);
    }

    /**
     * Only stores the choice, which onPreviewFrame applies per frame through isEncodingMirrored.
     */
    public boolean setEncodingMirror(boolean isMirror) {
        Log.i(TAG, "setEncodingMirror: " + isMirror);
        this.encodingMirror = isMirror;
        return true;
    }

    /**
     * While conferencing, the mixer's local audio is muted or unmuted to match the push.
     */
    public boolean mute(boolean isMuted) {
        Log.i(TAG, "mute: " + isMuted);
        streamingManager.mute(isMuted);
        if (conferencing) {
            conferenceEngine.setLocalAudioMuted(isMuted);
        }
        return true;
    }

    /**
     * Returns false outside a conference; otherwise it is true unless the mixer returns -1.
     */
    public boolean muteSpeaker(boolean isMuted) {
        Log.i(TAG, "muteSpeaker: " + isMuted);
        if (conferencing) {
            return conferenceEngine.muteSpeaker(isMuted) != -1;
        }
        return false;
    }

    public boolean isSpeakerMuted() {
        return conferenceEngine.isSpeakerMuted();
    }

    public boolean kickUser(String userId) {
        Log.i(TAG, "kickoutUser: " + userId);
        return conferenceEngine.kickoutUser(ConferenceEngine.getInstance().getSession(), userId);
    }

    public boolean kickUserById(int userId) {
        Log.i(TAG, "kickoutUser: " + userId);
        return conferenceEngine.kickoutUserById(ConferenceEngine.getInstance().getSession(), userId);
    }

    public int getParticipantsCount() {
        return conferenceEngine.getParticipantsCount(ConferenceEngine.getInstance().getSession());
    }

    public List<String> getParticipants() {
        return conferenceEngine.getParticipants(ConferenceEngine.getInstance().getSession());
    }

    public void setConferenceOptions(RTCConferenceOptions options) {
        Log.i(TAG, "setConferenceOptions");
        conferenceEngine.setConferenceOptions(options);
    }

    public void setStreamingProfile(StreamingProfile profile) {
        Log.i(TAG, "setStreamingProfile");
        streamingManager.setStreamingProfile(profile);
    }

    /**
     * Also switches the conference engine between verbose and error-level debug output.
     */
    public void setNativeLogging(boolean enabled) {
        streamingManager.setNativeLoggingEnabled(enabled);
        if (enabled) {
            ConferenceEngine.getInstance().sendCommand("debug verbose");
        } else {
            ConferenceEngine.getInstance().sendCommand("debug error");
        }
        debugEnabled = enabled;
    }

    public HashMap<String, MediaStatsSnapshot> getMixers(){
     return conferenceEngine.getStats();
    }

    public void setAudioMix(boolean enabled) {
     conferenceEngine.setAudioMixEnabled(enabled);
    }

    public final void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE videoFilterType) {
        streamingManager.setVideoFilterType(videoFilterType);
    }

    public final void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting beauty) {
        streamingManager.updateFaceBeautySetting(beauty);
    }

    public final void addTrackListener(ConferenceTrackListener listener) {
        conferenceEngine.setTrackListener(listener);
    }

    public final void addEventListener(ConferenceMessageListener msg) {
        conferenceEngine.setEventListener(msg);
    }

    /**
     * Kept in both places; this copy gets READY and capture-failure states from onStateChanged.
     */
    public final void setConferenceStateListener(ConferenceListener2 conferenceStateListener) {
        conferenceEngine.setStateListener(conferenceStateListener);
        this.conferenceStateListener = conferenceStateListener;
    }

    /**
     * Called with every raw preview frame before any routing.
     */
    public final void setStreamingPreviewCallback(StreamingPreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    public final void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        streamingManager.setSurfaceTextureCallback(callback);
    }

    public final void setStreamingStateListener(StreamingStateChangedListener stateListener) {
        this.stateListener = stateListener;
    }

    public final void setStreamingSessionListener(StreamingSessionListener sessionListener) {
        streamingManager.setStreamingSessionListener(sessionListener);
    }

    public final void setStreamStatusCallback(StreamStatusCallback streamStatusCallback) {
        streamingManager.setStreamStatusCallback(streamStatusCallback);
    }

    /**
     * Given each raw microphone buffer before it is routed.
     */
    public final void setAudioSourceCallback(AudioSourceCallback audioSourceCallback) {
        this.audioSourceCallback = audioSourceCallback;
    }

    public final void setConferenceListener(ConferenceListener conferenceListener) {
        conferenceEngine.setConferenceListener(conferenceListener);
    }

    public void setUserListener(ConferenceUserListener userListener) {
        conferenceEngine.setUserListener(userListener);
    }

    public final int getMixMode(boolean isAudio) {
        return conferenceEngine.getMixMode(isAudio);
    }

    public boolean muteUser(String userId) {
        return conferenceEngine.muteUser(userId);
    }

    public boolean unmuteUser(String userId) {
        return conferenceEngine.unmuteUser(userId);
    }

    public final void setMixedFrameCallback(MixedFrameListener mixedFrameCallback) {
        this.mixedFrameCallback = mixedFrameCallback;
    }

    /**
     * Needs a listener already set. The flag changes only when the mixer call returns 0. Disabling
     * detaches the mixer callbacks, which also feed the push during a conference.
     */
    public final void setMixedFrameCallbackEnabled(boolean enabled) {
        if (mixedFrameCallback == null || setMixCallbackEnabled(enabled) != 0) {
            Log.e(TAG, "setmMixedFrameCallbackEnabled failed!");
        } else {
            mixedFrameCallbackEnabled = enabled;
        }
    }

    @Override
    public boolean onPreviewFrame(byte[] data, int w, int h, int rotation, int format, long ts) {
        // The size is logged only when it changes, not on every frame.
        if (previewWidth != w || previewHeight != h) {
            Log.i(TAG, "onPreviewFrame " + w + " x " + h + ", " + rotation + ", " + format);
            previewWidth = w;
            previewHeight = h;
        }

        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, w, h, rotation, format, ts);
        }

        // The raw preview frame serves captureFrame unless both conferencing and streaming, when
        // the mixed video callback offers frames instead.
        boolean rtcStreamingInProgress = conferencing && streaming;
        if (!rtcStreamingInProgress) {
            captureQueue.offerFrame(data, w, h, rotation, format);
        }

        if (debugEnabled) {
        }

        // The mixer takes an int flag: 1 for NV21 input, 0 for any other format.
        int isNV21 = format == PLFourCC.FOURCC_NV21 ? 1 : 0;
        // The conference path wins: while conferencing, the local frame goes only to the mixer,
        // and the push receives the mixed result. Otherwise it is pushed directly with its
        // rotation and mirror.
        if (conferencing && sending) {
            conferenceEngine.inputVideoFrame(data, data.length, w, h, rotation, isEncodingMirrored(), isNV21, ts);
        } else if (streaming && sending) {
            streamingManager.inputVideoFrame(data, w, h, rotation, isEncodingMirrored(), format, ts);
        }

        return true;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long ts, boolean isEOF) {
        if (audioSourceCallback != null) {
            audioSourceCallback.onAudioSourceAvailable(srcBuffer, size, ts, isEOF);
        }

        if (debugEnabled) {
        }

        // For the mixer, the bytes are copied into a reused array. For example, repeated 2048-byte
        // buffers share one allocation, and a change in size allocates a new one.
        if (conferencing && sending) {
            if (audioBuffer == null || audioBuffer.length != size) {
                audioBuffer = new byte[size];
            }
            srcBuffer.get(audioBuffer, 0, size);
            conferenceEngine.inputAudioFrame(audioBuffer, size, 44100, 1, ts);
        } else {
            // The direct push checks its flags under lock, so it cannot run after stopStreaming
            // has cleared sending.
            synchronized (lock) {
                if (streaming && sending) {
                    streamingManager.inputAudioFrame(srcBuffer, size, ts, false);
                }
            }
        }
    }

    /**
     * 过程回调方法（状态变更状态）
     */
    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        // On READY, the facing is recorded, the camera is marked ready and the conference listener
        // is told READY. IOERROR and DISCONNECTED clear sending until startStreaming or a
        // conference start sets it again. The two capture failures are reported as conference
        // states. The caller's stateListener then gets every state, after this handling.
        Log.i(TAG, "onStateChanged: " + state);
        switch (state) {
            case READY:
                if (videoEnabled && cameraSetting != null) {
                    cameraFacingId = cameraSetting.getCameraFacingId();
                }
                cameraReady = true;

                if (conferenceStateListener != null) {
                    conferenceStateListener.onConferenceStateChanged(RTCConferenceState.READY, 0);
                }

                break;
            case IOERROR:
            case DISCONNECTED:
                sending = false;
                break;
            case OPEN_CAMERA_FAIL:
                if (conferenceStateListener != null) {
                    conferenceStateListener.onConferenceStateChanged(RTCConferenceState.OPEN_CAMERA_FAIL, 0);
                }
                break;
            case AUDIO_RECORDING_FAIL:
                if (conferenceStateListener != null) {
                    conferenceStateListener.onConferenceStateChanged(RTCConferenceState.AUDIO_RECORDING_FAIL, 0);
                }
                break;
            default:
                break;
        }

        if (this.stateListener != null) {
            stateListener.onStateChanged(state, extra);
        }
    }
}
