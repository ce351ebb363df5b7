// Stand-in for the Qiniu PLDroid streaming SDK (not served by Maven Central): the camera + microphone streamer. No camera or microphone is opened: preview and audio
// callbacks receive no frames; the stream states follow StreamingManager.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;

public class MediaStreamingManager extends StreamingManager {
    private CameraStreamingSetting cameraSetting;
    private MicrophoneStreamingSetting microphoneSetting;
    private StreamingPreviewCallback previewCallback;
    private AudioSourceCallback audioSourceCallback;
    private SurfaceTextureCallback surfaceTextureCallback;
    private final AudioMixer audioMixer = new AudioMixer();
    private boolean pictureStreaming;
    private String pictureFilePath;
    private int pictureResourceId;
    private int zoom;
    private boolean recording;
    private boolean playback;
    private CameraStreamingSetting.VIDEO_FILTER_TYPE videoFilterType = CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;
    private CameraStreamingSetting.FaceBeautySetting faceBeautySetting;
    private boolean previewMirror;

    /**
     * This stub ignores previewLayout and previewView, so nothing is drawn into them; the real SDK
     * renders the camera preview there.
     */
    public MediaStreamingManager(Context context, AspectFrameLayout previewLayout, GLSurfaceView previewView, AVCodecType codecType) {
        super(context, codecType);
    }

    public MediaStreamingManager(Context context, AVCodecType codecType) {
        super(context, codecType);
    }

    public static boolean isSupportPreviewAppearance() {
        return false;
    }

    /**
     * This stub ignores watermarkSetting and previewAppearance and only stores the camera and
     * microphone settings, while the real SDK opens the camera and microphone with them and draws
     * the watermark.
     */
    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                           WatermarkSetting watermarkSetting, StreamingProfile profile, PreviewAppearance previewAppearance) {
        this.cameraSetting = cameraSetting;
        this.microphoneSetting = microphoneSetting;
        return prepare(profile);
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
        previewCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        audioSourceCallback = callback;
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        surfaceTextureCallback = callback;
    }

    public boolean startMicrophoneRecording() {
        recording = true;
        return true;
    }

    public void stopMicrophoneRecording() {
        recording = false;
    }

    /**
     * This stub always reports failure, while the real SDK switches on the camera's torch.
     */
    public boolean turnLightOn() {
        return false;
    }

    public boolean turnLightOff() {
        return false;
    }

    public void notifyActivityOrientationChanged() {
    }

    public void setPictureStreamingResourceId(int resourceId) {
        pictureResourceId = resourceId;
    }

    public void setPictureStreamingFilePath(String path) {
        pictureFilePath = path;
    }

    public boolean togglePictureStreaming() {
        pictureStreaming = !pictureStreaming;
        return true;
    }

    public void doSingleTapUp(int x, int y) {
    }

    public void setFocusAreaIndicator(ViewGroup rootView, View indicator) {
    }

    public boolean isZoomSupported() {
        return false;
    }

    /**
     * This stub fixes the maximum at 0, so setZoomValue always stores 0; the real SDK reads the
     * maximum from the camera.
     */
    public int getMaxZoom() {
        return 0;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoomValue(int value) {
        zoom = Math.max(0, Math.min(value, getMaxZoom()));
    }

    public boolean startPlayback() {
        playback = true;
        return true;
    }

    public void stopPlayback() {
        playback = false;
    }

    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    /** There is no camera to switch. */
    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return false;
    }

    public boolean setPreviewMirror(boolean mirror) {
        previewMirror = mirror;
        return true;
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
        videoFilterType = type;
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        faceBeautySetting = setting;
    }
}
