/*
 * Streams the camera and microphone through RtcStreamingManager. The base class calls
 * initStreamer, initStreamProfile and initConferenceViews to build the engine, its profile and the
 * preview surface. The surface callbacks open the camera when the surface exists and release it
 * when the surface goes away. Each preview frame is queued to the base class's encode handler
 * together with the preview size recorded when the camera was opened. switchCamera and onDestroy
 * reuse the same open and release steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceOptions;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.StreamingProfile;

/**
 * Camera streamer on RtcStreamingManager. The camera previews into a SurfaceView added to the
 * preview container; each NV21 preview frame goes to the encode thread as a VideoFrame, and the
 * microphone goes through the base class.
 */
public class VideoStreamer extends AbstractStreamer implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Non-null only while a camera is open; openCamera and releaseCamera are the only places that
     * change it.
     */
    private Camera camera;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Holds the live preview surface, or null once it is destroyed; switchCamera reopens the
     * camera only when this is set.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * The size actually applied by the camera, read back after setParameters, and used to describe
     * every queued frame.
     */
    private int previewWidth;
    private int previewHeight;

    public VideoStreamer(Context context, ViewGroup cameraContainer, ViewGroup overlayContainer, StreamParamsModel streamParamsModel, StreamCallback streamCallback, boolean conferenceMode) throws Exception {
        super(context, cameraContainer, overlayContainer, streamParamsModel, streamCallback, conferenceMode);
    }

    @Override
    protected void initStreamer() {
        // Hardware encoding takes YUV frames as input with a hardware audio codec, and the other
        // choice uses software for both audio and video.
        streamingEngine = new RtcStreamingManager(mContext, hardwareEncode
                ? AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC : AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        // The stream status, session and state listeners are attached only in conference mode,
        // while the conference listeners below are attached in every mode.
        if (conferenceMode) {
            streamingEngine.setStreamStatusCallback(this);
            streamingEngine.setStreamingSessionListener(this);
            streamingEngine.setStreamingStateListener(this);
        }
        streamingEngine.setConferenceCallback(this);
        streamingEngine.setConferenceMessageListener(this);
        streamingEngine.setConferenceStateListener(this);

        streamingEngine.setDebugLogging(debugMode);
    }

    @Override
    protected void initStreamProfile() throws Exception {
        // Frame rate, bit rates, key frame interval and audio sample rate all come from the stream
        // parameters passed to the constructor.
        StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(streamParams.getVideoFPS(),
                streamParams.getVideoBitRate(), streamParams.getKeyFrameInterval());
        StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(streamParams.getAudioSampleRate(), streamParams.getAudioBitRate());

        streamingProfile = new StreamingProfile();
        // The encoder favours bit rate, and the preferred encoding size is fixed at 848x480
        // whatever the parameters say.
        streamingProfile
                .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                .setAVProfile(new StreamingProfile.AVProfile(vProfile, aProfile))
                .setPreferredVideoEncodingSize(848, 480)
                .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
    }

    /**
     * The preview surface fills the preview container; the camera opens once it exists.
     */
    @Override
    protected void initConferenceViews() {
        streamingEngine.setConferenceOptions(new RTCConferenceOptions());
        SurfaceView surfaceView = new SurfaceView(mContext);
        // Registering this object as the surface callback is what starts the camera:
        // surfaceCreated calls openCamera once the surface exists.
        surfaceView.getHolder().addCallback(this);
        previewContainer.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released before the holder is cleared so that the preview never points at
        // a destroyed surface.
        releaseCamera();
        surfaceHolder = null;
    }

    /**
     * Uses the preview size the base class picks (first with height of at least 480), else the
     * camera's current one.
     */
    private void openCamera() {
        // Releasing first lets switchCamera reopen without holding two cameras at once.
        releaseCamera();
        try {
            camera = Camera.open(findCamera(cameraFacing));
            Camera.Parameters parameters = camera.getParameters();
            // A null choice keeps the camera's current preview size.
            Camera.Size size = onPreviewSizeSelected(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            // The size is read back from the camera after setParameters, so the frame size
            // describes the preview the camera really uses.
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            // Turns only the on-screen preview by 90 degrees; the bytes delivered to
            // onPreviewFrame keep the sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening or configuring the camera is logged and leaves no camera
            // open.
            Logger.error(e);
            releaseCamera();
        }
    }

    /**
     * Returns the index of the first camera with the requested facing, or 0 when none matches, so
     * a device without a front camera opens camera 0.
     */
    private int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so that no further frames reach
            // onPreviewFrame during release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Frames that arrive before the encode handler exists are dropped; each queued frame
        // carries the mirror flag and a System.nanoTime timestamp, under message what 1.
        if (encodeHandler != null && data != null) {
            encodeHandler.obtainMessage(1, new VideoFrame(data, previewWidth, previewHeight,
                    streamParams.isOpenMirror(), System.nanoTime())).sendToTarget();
        }
    }

    @Override
    public void switchCamera() {
        // Toggles between front and back; without a surface only the facing is stored, and the
        // next surfaceCreated opens that camera.
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    public void onDestroy() {
        // The camera is released before the base class tears down the engine.
        releaseCamera();
        super.onDestroy();
    }
}
