// Stand-in for the media engine behind Agora's io.agora.live layer (that layer is not in the
// served io.agora.rtc 3.4.0, whose engine is native). Every call is accepted (0 = success) and
// does nothing; the handlers added with addHandler hear what the app relies on: a started audio
// mix reports onAudioMixingFinished once its (unplayed) clip is done. Generated from the served
// RtcEngine's abstract members.
package io.agora.live;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class StandInRtcEngine extends RtcEngine {
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable mixing;

    StandInRtcEngine(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    @Override
    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override
    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    List<IRtcEngineEventHandler> handlers() {
        return handlers;
    }

    /** The clip is not played; it finishes at once, as an empty clip would. */
    private int startMixing(String path, int cycle) {
        // Null or empty paths give -2. The cycle argument is ignored: one finish is reported,
        // where the real engine plays the clip cycle times, or endlessly for -1.
        if (path == null || path.isEmpty()) {
            return -2;
        }
        // Cancels a finish still pending from an earlier start, so two quick starts report one
        // finish.
        stopMixing();
        mixing = new Runnable() {
            @Override
            public void run() {
                mixing = null;
                for (IRtcEngineEventHandler h : handlers) {
                    h.onAudioMixingFinished();
                }
            }
        };
        // The finish runs later on the main looper, after startAudioMixing has returned 0; the
        // real engine reports it from its own callback thread once playback ends, and also sends
        // onAudioMixingStateChanged, which this stub never does.
        main.post(mixing);
        return 0;
    }

    private int stopMixing() {
        if (mixing != null) {
            // A stop that comes before the posted task runs removes it, so that mix reports no
            // finish.
            main.removeCallbacks(mixing);
            mixing = null;
        }
        return 0;
    }

    @Override
    public int setChannelProfile(int profile) {
        return 0;
    }

    @Override
    public int setClientRole(int role) {
        return 0;
    }

    @Override
    public int setClientRole(int role, io.agora.rtc.models.ClientRoleOptions options) {
        return 0;
    }

    @Override
    public int sendCustomReportMessage(java.lang.String id, java.lang.String category, java.lang.String event, java.lang.String label, int value) {
        return 0;
    }

    /**
     * No onJoinChannelSuccess, onUserJoined or onLeaveChannel ever reaches the handlers here,
     * unlike the real engine; joining and leaving only return 0.
     */
    @Override
    public int joinChannel(java.lang.String token, java.lang.String channelName, java.lang.String optionalInfo, int optionalUid) {
        return 0;
    }

    @Override
    public int joinChannel(java.lang.String token, java.lang.String channelName, java.lang.String optionalInfo, int optionalUid, io.agora.rtc.models.ChannelMediaOptions options) {
        return 0;
    }

    @Override
    public int switchChannel(java.lang.String token, java.lang.String channelName) {
        return 0;
    }

    @Override
    public int switchChannel(java.lang.String token, java.lang.String channelName, io.agora.rtc.models.ChannelMediaOptions options) {
        return 0;
    }

    @Override
    public int leaveChannel() {
        return 0;
    }

    @Override
    public int renewToken(java.lang.String token) {
        return 0;
    }

    @Override
    public int registerLocalUserAccount(java.lang.String appId, java.lang.String userAccount) {
        return 0;
    }

    @Override
    public int joinChannelWithUserAccount(java.lang.String token, java.lang.String channelName, java.lang.String userAccount) {
        return 0;
    }

    @Override
    public int joinChannelWithUserAccount(java.lang.String token, java.lang.String channelName, java.lang.String userAccount, io.agora.rtc.models.ChannelMediaOptions options) {
        return 0;
    }

    @Override
    public int setCloudProxy(int proxyType) {
        return 0;
    }

    /**
     * Both user-info lookups return 0 but leave userInfo as given; the real engine fills it in.
     */
    @Override
    public int getUserInfoByUserAccount(java.lang.String userAccount, io.agora.rtc.models.UserInfo userInfo) {
        return 0;
    }

    @Override
    public int getUserInfoByUid(int uid, io.agora.rtc.models.UserInfo userInfo) {
        return 0;
    }

    @Override
    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    /**
     * 0 is none of the SDK's connection states, which begin at 1 for disconnected; the real engine
     * returns the current state.
     */
    @Override
    public int getConnectionState() {
        return 0;
    }

    @Override
    public int enableRemoteSuperResolution(int uid, boolean enable) {
        return 0;
    }

    @Override
    public int enableAudio() {
        return 0;
    }

    @Override
    public int disableAudio() {
        return 0;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    @Override
    public int setHighQualityAudioParameters(boolean fullband, boolean stereo, boolean fullBitrate) {
        return 0;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean report_vad) {
        return 0;
    }

    @Override
    public int enableAudioQualityIndication(boolean enabled) {
        return 0;
    }

    @Override
    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    @Override
    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    @Override
    public int enableVideo() {
        return 0;
    }

    @Override
    public int disableVideo() {
        return 0;
    }

    @Override
    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        return 0;
    }

    @Override
    public int setVideoProfile(int width, int height, int frameRate, int bitrate) {
        return 0;
    }

    @Override
    public int setVideoEncoderConfiguration(io.agora.rtc.video.VideoEncoderConfiguration config) {
        return 0;
    }

    @Override
    public int setCameraCapturerConfiguration(io.agora.rtc.video.CameraCapturerConfiguration config) {
        return 0;
    }

    @Override
    public int setupLocalVideo(io.agora.rtc.video.VideoCanvas local) {
        return 0;
    }

    @Override
    public int setupRemoteVideo(io.agora.rtc.video.VideoCanvas remote) {
        return 0;
    }

    @Override
    public int setLocalRenderMode(int renderMode) {
        return 0;
    }

    @Override
    public int setLocalRenderMode(int renderMode, int mirrorMode) {
        return 0;
    }

    @Override
    public int setRemoteRenderMode(int uid, int renderMode) {
        return 0;
    }

    @Override
    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        return 0;
    }

    @Override
    public int startPreview() {
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }

    @Override
    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    @Override
    public int setBeautyEffectOptions(boolean enabled, io.agora.rtc.video.BeautyOptions options) {
        return 0;
    }

    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    /**
     * Always false, whatever setEnableSpeakerphone was given; the real engine reports the current
     * route.
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        return false;
    }

    @Override
    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    @Override
    public int setInEarMonitoringVolume(int volume) {
        return 0;
    }

    @Override
    public int useExternalAudioDevice() {
        return 0;
    }

    @Override
    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    @Override
    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    @Override
    public int setLocalVoiceReverb(int reverbKey, int value) {
        return 0;
    }

    @Override
    public int setLocalVoiceChanger(int voiceChanger) {
        return 0;
    }

    @Override
    public int setLocalVoiceReverbPreset(int preset) {
        return 0;
    }

    @Override
    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    @Override
    public int setVoiceBeautifierPreset(int preset) {
        return 0;
    }

    @Override
    public int setVoiceConversionPreset(int preset) {
        return 0;
    }

    @Override
    public int setAudioEffectParameters(int preset, int param1, int param2) {
        return 0;
    }

    @Override
    public int setVoiceBeautifierParameters(int preset, int param1, int param2) {
        return 0;
    }

    @Override
    public int enableDeepLearningDenoise(boolean enabled) {
        return 0;
    }

    @Override
    public int enableSoundPositionIndication(boolean enabled) {
        return 0;
    }

    @Override
    public int setRemoteVoicePosition(int uid, double pan, double gain) {
        return 0;
    }

    @Override
    public int startAudioMixing(java.lang.String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        return startMixing(filePath, cycle);
    }

    @Override
    public int startAudioMixing(java.lang.String filePath, boolean loopback, boolean replace, int cycle) {
        return startMixing(filePath, cycle);
    }

    @Override
    public int stopAudioMixing() {
        return stopMixing();
    }

    /**
     * Does nothing, so a pending finish is neither halted nor delayed.
     */
    @Override
    public int pauseAudioMixing() {
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        return 0;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    @Override
    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    @Override
    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return 0;
    }

    @Override
    public int getAudioMixingPublishVolume() {
        return 0;
    }

    /**
     * Always 0, where the real engine gives the clip's length in milliseconds.
     */
    @Override
    public int getAudioMixingDuration() {
        return 0;
    }

    @Override
    public int getAudioMixingDuration(java.lang.String filePath) {
        return 0;
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    @Override
    public int setAudioMixingPitch(int pitch) {
        return 0;
    }

    /**
     * null here, unlike the real engine, which returns its effect manager; using the result throws
     * NullPointerException.
     */
    @Override
    public io.agora.rtc.IAudioEffectManager getAudioEffectManager() {
        return null;
    }

    @Override
    public int startAudioRecording(java.lang.String filePath, int quality) {
        return 0;
    }

    @Override
    public int startAudioRecording(java.lang.String filePath, int sampleRate, int quality) {
        return 0;
    }

    @Override
    public int startAudioRecording(io.agora.rtc.audio.AudioRecordingConfiguration config) {
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        return 0;
    }

    @Override
    public int startEchoTest() {
        return 0;
    }

    @Override
    public int startEchoTest(int intervalInSeconds) {
        return 0;
    }

    @Override
    public int stopEchoTest() {
        return 0;
    }

    @Override
    public int enableLastmileTest() {
        return 0;
    }

    @Override
    public int disableLastmileTest() {
        return 0;
    }

    @Override
    public int startLastmileProbeTest(io.agora.rtc.internal.LastmileProbeConfig config) {
        return 0;
    }

    @Override
    public int stopLastmileProbeTest() {
        return 0;
    }

    @Override
    public int setVideoSource(io.agora.rtc.mediaio.IVideoSource source) {
        return 0;
    }

    @Override
    public int setLocalVideoRenderer(io.agora.rtc.mediaio.IVideoSink render) {
        return 0;
    }

    @Override
    public int setRemoteVideoRenderer(int uid, io.agora.rtc.mediaio.IVideoSink render) {
        return 0;
    }

    @Override
    public int setExternalAudioSink(boolean enabled, int sampleRate, int channels) {
        return 0;
    }

    @Override
    public int pullPlaybackAudioFrame(byte[] data, int lengthInByte) {
        return 0;
    }

    @Override
    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        return 0;
    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        return 0;
    }

    @Override
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        // nothing to do without a media engine
    }

    /**
     * True for any non-null frame though nothing is sent; the real engine reports whether the
     * frame was pushed.
     */
    @Override
    public boolean pushExternalVideoFrame(io.agora.rtc.video.AgoraVideoFrame frame) {
        return frame != null;
    }

    @Override
    public boolean isTextureEncodeSupported() {
        return false;
    }

    @Override
    public int registerAudioFrameObserver(io.agora.rtc.IAudioFrameObserver observer) {
        return 0;
    }

    @Override
    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    @Override
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    @Override
    public int setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        return 0;
    }

    @Override
    public int addVideoWatermark(io.agora.rtc.video.AgoraImage watermark) {
        return 0;
    }

    @Override
    public int addVideoWatermark(java.lang.String watermarkUrl, io.agora.rtc.video.WatermarkOptions options) {
        return 0;
    }

    @Override
    public int clearVideoWatermarks() {
        return 0;
    }

    @Override
    public int setRemoteUserPriority(int uid, int userPriority) {
        return 0;
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        return 0;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        return 0;
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    @Override
    public int setEncryptionSecret(java.lang.String secret) {
        return 0;
    }

    @Override
    public int setEncryptionMode(java.lang.String encryptionMode) {
        return 0;
    }

    @Override
    public int enableEncryption(boolean enabled, io.agora.rtc.internal.EncryptionConfig config) {
        return 0;
    }

    @Override
    public int addInjectStreamUrl(java.lang.String url, io.agora.rtc.live.LiveInjectStreamConfig config) {
        return 0;
    }

    @Override
    public int removeInjectStreamUrl(java.lang.String url) {
        return 0;
    }

    @Override
    public int addPublishStreamUrl(java.lang.String url, boolean transcodingEnabled) {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(java.lang.String url) {
        return 0;
    }

    /**
     * No onRtmpStreamingStateChanged follows and no stream is published, unlike the real engine.
     */
    @Override
    public int setLiveTranscoding(io.agora.rtc.live.LiveTranscoding transcoding) {
        return 0;
    }

    @Override
    public int createDataStream(boolean reliable, boolean ordered) {
        return 0;
    }

    @Override
    public int createDataStream(io.agora.rtc.models.DataStreamConfig config) {
        return 0;
    }

    @Override
    public int sendStreamMessage(int streamId, byte[] message) {
        return 0;
    }

    @Override
    public int setVideoQualityParameters(boolean preferFrameRateOverImageQuality) {
        return 0;
    }

    @Override
    public int setLocalVideoMirrorMode(int mode) {
        return 0;
    }

    @Override
    public int switchCamera() {
        return 0;
    }

    @Override
    public boolean isCameraZoomSupported() {
        return false;
    }

    @Override
    public boolean isCameraTorchSupported() {
        return false;
    }

    @Override
    public boolean isCameraFocusSupported() {
        return false;
    }

    @Override
    public boolean isCameraExposurePositionSupported() {
        return false;
    }

    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        return false;
    }

    @Override
    public int setCameraZoomFactor(float factor) {
        return 0;
    }

    @Override
    public float getCameraMaxZoomFactor() {
        return 1f;
    }

    @Override
    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        return 0;
    }

    @Override
    public int setCameraExposurePosition(float positionXinView, float positionYinView) {
        return 0;
    }

    @Override
    public int enableFaceDetection(boolean enable) {
        return 0;
    }

    @Override
    public int setCameraTorchOn(boolean isOn) {
        return 0;
    }

    @Override
    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public java.lang.String getCallId() {
        return "";
    }

    @Override
    public int rate(java.lang.String callId, int rating, java.lang.String description) {
        return 0;
    }

    @Override
    public int complain(java.lang.String callId, java.lang.String description) {
        return 0;
    }

    @Override
    public int setLogFile(java.lang.String filePath) {
        return 0;
    }

    @Override
    public int setLogFilter(int filter) {
        return 0;
    }

    @Override
    public int setLogFileSize(int fileSizeInKBytes) {
        return 0;
    }

    @Override
    public java.lang.String uploadLogFile() {
        return "";
    }

    @Override
    public long getNativeHandle() {
        return 0L;
    }

    @Override
    public boolean enableHighPerfWifiMode(boolean enable) {
        return false;
    }

    @Override
    public void monitorHeadsetEvent(boolean monitor) {
        // nothing to do without a media engine
    }

    @Override
    public void monitorBluetoothHeadsetEvent(boolean monitor) {
        // nothing to do without a media engine
    }

    @Override
    public void setPreferHeadset(boolean enabled) {
        // nothing to do without a media engine
    }

    @Override
    public int setParameters(java.lang.String parameters) {
        return 0;
    }

    @Override
    public java.lang.String getParameter(java.lang.String parameter, java.lang.String args) {
        return null;
    }

    @Override
    public int registerMediaMetadataObserver(io.agora.rtc.IMetadataObserver observer, int type) {
        return 0;
    }

    @Override
    public int setLogWriter(io.agora.rtc.ILogWriter logWriter) {
        return 0;
    }

    @Override
    public int releaseLogWriter() {
        return 0;
    }

    @Override
    public int startChannelMediaRelay(io.agora.rtc.video.ChannelMediaRelayConfiguration channelMediaRelayConfiguration) {
        return 0;
    }

    @Override
    public int stopChannelMediaRelay() {
        return 0;
    }

    @Override
    public int updateChannelMediaRelay(io.agora.rtc.video.ChannelMediaRelayConfiguration channelMediaRelayConfiguration) {
        return 0;
    }

    @Override
    public int startDumpVideoReceiveTrack(int uid, java.lang.String dumpFile) {
        return 0;
    }

    @Override
    public int stopDumpVideoReceiveTrack() {
        return 0;
    }

    /**
     * null here, where the real engine returns a channel object for the id.
     */
    @Override
    public io.agora.rtc.RtcChannel createRtcChannel(java.lang.String channelId) {
        return null;
    }
}
