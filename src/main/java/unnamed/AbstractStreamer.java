/*
 * Pushes a live stream and joins a real-time conference through one shared RtcStreamingManager,
 * which subclasses create in the constructor-driven init sequence. The video capture path posts
 * VideoFrame messages to a dedicated encode thread, while microphone callbacks push AudioFrame
 * data directly. Both feed the engine only when it exists, the streamer is not paused, and it is
 * either streaming or in a conference. Engine callbacks update the streaming, conferenceConnected
 * and remoteUids state and drive automatic start, join retries and notifications to the caller's
 * callbacks. Lifecycle calls pause, resume and finally destroy the engine, the encode thread and
 * the music player.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceState;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AbstractStreamer extends LiveStreamer implements VoiceRecorder.VoiceRecorderListener,
        ConferenceListener2, ConferenceTrackListener, ConferenceMessageListener, StreamStatusCallback, StreamingSessionListener, StreamingStateChangedListener {

    protected static final String TAG = "StreamObject";

    protected RtcStreamingManager streamingEngine;

    protected StreamingProfile streamingProfile;

    /**
     * Replaced on every startConference call, so later join results are reported to the most
     * recent listener.
     */
    protected WindowActionListener conferenceCallback;
    /**
     * Set when a join succeeds and cleared on publish or connect failure and in isRecording.
     */
    protected boolean conferenceConnected = false;
    /**
     * Numeric uids of remote tracks, kept free of duplicates by onTrackAdded; getHostUids hands
     * out this same list, not a copy.
     */
    protected List<Integer> remoteUids = new ArrayList<>();

    /**
     * Mixer
     **/
    protected AudioMixer2 audioMixer;
    /**
     * Created lazily by open and reused for later files; released and nulled in onDestroy.
     */
    private MediaPlayer musicPlayer;

    /**
     * Last status from the engine; null until the first report, which keeps buildDebugInfo and
     * buildStats from reading it.
     */
    private StreamingProfile.StreamStatus streamStatus;
    private StreamingState streamingState;
    /**
     * All zero bytes, pushed in place of microphone data while muted; its length stays 2048
     * whatever the read size.
     */
    private byte[] silenceBuffer = new byte[2048];

    /**
     * Gate for both frame paths: onPause sets it and onResume clears it, so frames arriving in
     * between are dropped.
     */
    private boolean paused;
    /**
     * True only after the engine's startStreaming has been called; cleared by stopStreaming and by
     * the SHUTDOWN, IOERROR and DISCONNECTED states.
     */
    private boolean streaming = false;
    /**
     * Once set by stopStreaming it is never cleared here, so any later startStreaming does
     * nothing.
     */
    private boolean stopRequested = false;
    private boolean conferenceStarted = false;
    private ConferenceParams conferenceParams;

    /**
     * Consecutive failed join attempts; reset on a successful join and in isRecording.
     */
    int retryCount = 0;
    protected Boolean hardwareEncode;
    protected boolean voiceEnabled;
    protected boolean conferenceMode;


    /**
     * Returns only the SDK line until a stream status has arrived, because every other field
     * depends on that status.
     */
    @Override
    protected CharSequence buildDebugInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("SDK: Qiniu\n");
        if (streamStatus != null) {
            sb.append("State: ").append(streamingState.toString()).append("\n")
                    .append("Encode Mode: ").append(hardwareEncode
                    ? "HW" : "SW").append("\n")
                    .append("Video FPS: ").append(streamStatus.videoFps).append("\n")
                    .append("Video Bitrate: ").append(streamStatus.videoBitrate).append("\n")

                    .append("Audio FPS: ").append(streamStatus.audioFps).append("\n")
                    .append("Audio Bitrate: ").append(streamStatus.audioBitrate).append("\n")

                    .append("Total Bitrate: ").append(streamStatus.totalAVBitrate).append("\n")

                    .append("Brand: ").append(Build.BRAND).append("\n")
                    .append("Model: ").append(Build.MODEL).append("\n");
        }
        return sb;
    }

    private HandlerThread encodeThread;
    /**
     * Accepts only messages with what equal to 1 carrying a VideoFrame; each frame is encoded on
     * this thread, in the order it was posted.
     */
    protected Handler encodeHandler;

    protected void startCapture() {
        captureTimer.start();
    }

    protected void stopCapture() {
        captureTimer.stop();
    }

    /**
     * Must run before any frame is posted, since encodeHandler is null until the thread is started
     * and its looper exists.
     */
    private void buildStreamEncodeThread() {
        encodeThread = new HandlerThread("streaming encode");
        encodeThread.start();

        encodeHandler = new Handler(encodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // video frame to encode
                    case 1:
                        // The same conditions as in pushAudioFrame, so audio and video are
                        // admitted or dropped together; a frame with null data is skipped without
                        // error.
                        if (streamingEngine != null && !paused) {
                            if (streaming || isMuted()) {
                                VideoFrame frame = (VideoFrame) msg.obj;
                                if (frame.data != null) {
                                    Logger.verbose(TAG, "inputVideoFrame " + frame.time);
                                    streamingEngine.inputVideoFrame(frame.data, frame.width, frame.height, 0, frame.mirror, PLFourCC.FOURCC_NV21, frame.time);
                                }
                            }
                        }
                        break;
                }
            }
        };
    }


    private VoiceRecorder captureTimer;

    /**
     * Runs on the caller's thread, the microphone callback, not on the encode thread.
     */
    private void pushAudioFrame(AudioFrame audio) {
        if (streamingEngine != null && !paused) {
            if (streaming || isMuted()) {

                if (audio.data != null) {
                    Logger.verbose(TAG, "inputAudioFrame " + audio.time);
                    streamingEngine.inputAudioFrame(audio.data, audio.time);
                }
            }
        }
    }

    class AudioFrame {
        byte[] data;
        long time;

        public AudioFrame(byte[] data, long time) {
            this.data = data;
            this.time = time;
        }
    }

    public class VideoFrame {
        byte[] data;
        int width;
        int height;
        boolean mirror;
        long time;

        public VideoFrame(byte[] data, int width, int height, boolean mirror, long time) {
            this.data = data;
            this.width = width;
            this.height = height;
            this.mirror = mirror;
            this.time = time;
        }
    }

    /**
     * The order matters: RtcMediaStreaming.init runs before init() builds the engine, and the
     * encode thread and captureTimer exist before any subclass hook can trigger capture.
     */
    protected AbstractStreamer(Context context, ViewGroup cameraContainer, ViewGroup overlayContainer, StreamParamsModel streamParamsModel, StreamCallback streamCallback, boolean conferenceMode) throws Exception {
        super(context, cameraContainer, overlayContainer, streamParamsModel, streamCallback, conferenceMode);

        hardwareEncode = streamParamsModel.isHardwareEncode();
        voiceEnabled = streamParamsModel.isVoiceFlag();
        this.conferenceMode = conferenceMode;
        RtcMediaStreaming.init(context);
        userInfoMap = new Hashtable<>();
        buildStreamEncodeThread();
        captureTimer = new VoiceRecorder(this);

        init();

    }

    /**
     * Subclass hooks run while the constructor is still executing, so subclass fields with
     * initializers are not yet assigned. The engine from initStreamer must exist before
     * initStreamProfile, initConferenceViews and setCdnUrl use it, and prepare comes last with the
     * finished profile.
     */
    protected void init() throws Exception {
        initStreamer();
        initStreamProfile();
        initConferenceViews();
        if (conferenceMode) {
            setCdnUrl(streamParams.getCdnUrl()); // 设置CDN直播流的推流地址

        }
        streamingEngine.prepare(streamingProfile);
    }

    protected abstract void initStreamer();

    protected abstract void initStreamProfile() throws Exception;

    protected abstract void initConferenceViews();

    /**
     * conferenceStarted is only ever set here, and connectConference runs only when the flag was
     * clear, so repeated calls do not start repeated join attempts.
     */
    @Override
    public void startConference(
            @NonNull ConferenceParams params,
            @Nullable WindowActionListener conferenceCallback) {
        this.conferenceCallback = conferenceCallback;
        this.conferenceParams = params;
        if (!conferenceStarted) {
            conferenceStarted = true;
            connectConference(); // 连麦
        }
    }

    /**
     * Joins on a fresh background thread and reads conferenceParams when that thread runs, so a
     * null set in the meantime by isRecording cancels the attempt. Each retry from onError starts
     * another thread in turn.
     */
    protected void connectConference() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ConferenceParams params = conferenceParams;
                Logger.debug("conference", "startConference " + params);
                if (params != null) {
                    streamingEngine.joinConference(String.valueOf(params.getUid()), params.getRoomName(), params.getRoomToken(), new ConferenceJoinCallback() {
                        @Override
                        public void onSuccess() {
                            conferenceConnected = true;
                            retryCount = 0;
                            // Runs on the join callback, after the earlier attempt was torn down
                            // in onError.
                            streamingEngine.getConferenceState(true);
                            Logger.debug("conference", "连麦成功");
                            if (conferenceCallback != null) {
                                conferenceCallback.onStreamStarted();
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            Logger.debug("conference", "无法成功开启连麦，错误码：" + errorCode);
                            // The engine's conference is stopped before deciding, so both the
                            // retry and the reported stop begin from a clean state.
                            streamingEngine.stopConference();
                            // known error codes: the host rejoins up to three times in a row,
                            // otherwise the stop is reported
                            switch (errorCode) {
                                case 0:
                                case 401:
                                case 404:
                                case 405:
                                case 503:
                                case 504:
                                case 505:
                                case 506:
                                case 507:
                                case 508:
                                case 601:
                                case 602:
                                case 700:
                                case 800:
                                case 801:
                                case 802:
                                case 803:
                                case 804:
                                case 1001:
                                case 1002:
                                case 1003:
                                case 1004:
                                case 1005:
                                case 1006:
                                case 1007:
                                case 1008:
                                case 1009:
                                case 1011:
                                case 1014:
                                case 1015:
                                case 1016:
                                case 1017:
                                case 1018:
                                case 1019:
                                case 1020:
                                case 1021:
                                case 1025:
                                case 1026:
                                case 1027:
                                case 1028:
                                case 2001:
                                case 2002:
                                case 2003:
                                case 2004:
                                case 2005:
                                case 2006:
                                case 2007:
                                case 2008:
                                case 2009:
                                case 2010:
                                case 2011:
                                    // retryCount is compared before it is incremented. Values 0, 1
                                    // and 2 pass, so after three rejoins the fourth consecutive
                                    // error sees 3, skips the retry and reports onStreamStopped.
                                    // Outside conference mode the stop is reported at once.
                                    if (conferenceMode && conferenceParams != null && retryCount++ < 3) {
                                        connectConference();
                                        break;
                                    }
                                    if (conferenceCallback != null) {
                                        conferenceCallback.onStreamStopped();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Tears down all conference state and always returns true. Because conferenceParams becomes
     * null, a later onResume will not rejoin and any pending connectConference thread skips its
     * join.
     */
    @Override
    public boolean isRecording() {

        conferenceParams = null;
        conferenceStarted = false;
        conferenceConnected = false;
        retryCount = 0;
        if (streamingEngine != null) {
            streamingEngine.stopConference();
            streamingEngine.getConferenceState(false);
        }
        remoteUids.clear();
        return true;
    }


    /**
     * 设置CDN直播流的推流地址
     */
    @Override
    public void setCdnUrl(String cdnUrl) {
        // A null or empty URL, or a missing engine, changes nothing, not even the stored URL.
        if (streamingEngine != null && cdnUrl != null && cdnUrl.length() != 0) {
            streamParams.setCdnUrl(cdnUrl);
            // A URL with the rtmp: prefix is set as the publish address with no custom DNS
            // manager. Any other value is parsed as a JSON stream description and resolved through
            // createDnsManager.
            if (streamParams.getCdnUrl().startsWith("rtmp:")) {
                // In this branch only, a missing profile is built first; if that fails, the
                // following setters run on null.
                if (streamingProfile == null) {
                    try {
                        initStreamProfile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    streamingProfile.setDnsManager(null);
                    streamingProfile.setPublishUrl(streamParams.getCdnUrl());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            } else {
                streamingProfile.setDnsManager(createDnsManager());
                try {
                    JSONObject json = new JSONObject(streamParams.getCdnUrl());
                    StreamingProfile.Stream stream = new StreamingProfile.Stream(json);
                    streamingProfile.setStream(stream);
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    // On bad JSON the URL stays stored in streamParams, but the engine keeps its
                    // previous profile.
                    return;
                }
            }
            streamingEngine.setStreamingProfile(streamingProfile); // 设置流媒体参数
        }
    }

    @Override
    public void startStreaming() {

        // Runs off the caller's thread. The lock on the streamer makes the stopRequested check and
        // the start happen together, so a stop already recorded before this thread runs prevents
        // the start.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AbstractStreamer.this) {
                    if (!stopRequested && streamingEngine != null) {
                        streamingEngine.startStreaming();
                        streaming = true;
                    }
                }
            }
        }).start();
    }

    @Override
    public void stopStreaming() {
        // streaming is cleared first so the frame paths stop feeding the engine before it is told
        // to stop.
        streaming = false;
        stopRequested = true;
        if (streamingEngine != null) {
            streamingEngine.stopStreaming();
        }
    }

    /**
     * When the library reports that HTTP DNS is needed, HTTP DNS is tried first and the device
     * resolver is the backup. Otherwise the device resolver comes first, with a fixed-address
     * resolver as the backup.
     */
    protected DnsManager createDnsManager() {

        DnsManager dns;
        if (DnsManager.needHttpDns()) {

            IResolver primary = new DnspodFree();
            IResolver backup = AndroidDnsServer.defaultResolver(mContext); // 这里使用本地默认的 DNS 服务作为备份
            dns = new DnsManager(NetworkInfo.normal, new IResolver[]{primary, backup});

        } else {
            IResolver primary = AndroidDnsServer.defaultResolver(mContext);
            IResolver backup = null;
            try {
                // If building the backup throws, it stays null and null is still placed in the
                // resolver array.
                backup = new Resolver(InetAddress.getByName("8.8.8.8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dns = new DnsManager(NetworkInfo.normal, new IResolver[]{primary, backup});
        }
        return dns;
    }

    @Override
    public void mute(boolean muteFlag) {
        // Sets the inherited muted flag, which onAudioData reads, as well as the engine's own
        // mute.
        super.mute(muteFlag);
        if (streamingEngine != null) {
            streamingEngine.setMuted(muteFlag);
        }
    }

    @Override
    public void switchCamera() {
    }

    /**
     * paused is cleared before capture restarts so the first new frames are not dropped.
     */
    @Override
    public void onResume() {
        paused = false;
        if (streamingEngine != null) {
            startCapture();
            streamingEngine.resume();
            // conferenceParams survives onPause, so a conference that was started is rejoined
            // here.
            if (conferenceParams != null) {
                streamingEngine.getConferenceState(true);
                connectConference();
            }
        }
    }

    /**
     * The conference is left but its parameters are kept, so onResume can rejoin.
     */
    @Override
    public void onPause() {
        paused = true;
        if (streamingEngine != null) {
            stopCapture();
            streamingEngine.pause();
            streamingEngine.stopConference();
            streamingEngine.getConferenceState(false);
        }
    }


    /**
     * The engine is nulled after destroy so that every later frame push, mute or state query
     * becomes a no-op.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (streamingEngine != null) {
            streamingEngine.destroy();
            streamingEngine = null;
        }
        encodeThread.quit();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        RtcMediaStreaming.deinit();
    }


    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        this.streamStatus = streamStatus;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int code) {
        // Restarts are reported as handled only if the engine exists and its startStreaming
        // reports success.
        return streamingEngine != null && streamingEngine.startStreaming();
    }

    /**
     * Picks the first size, in list order, whose height is at least 480. For example, 320x240,
     * 640x480 and 1280x720 gives 640x480; with no match, or a null list, it returns null.
     */
    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        if (list != null) {
            for (Camera.Size size : list) {
                if (size.height >= 480) {
                    return size;
                }
            }
        }
        return null;
    }

    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        streamingState = state;

        // READY starts streaming automatically, so once prepare succeeds no separate start call is
        // needed.
        switch (state) {
            case READY:
                startStreaming();  // 直播流推流
                break;
            case STREAMING:
                // 开始推流之后的回调
                if (streamCallback != null) {
                    streamCallback.onSuccess();
                }
                break;
            case SHUTDOWN:
                // The terminal states clear streaming, which halts frame pushes unless a
                // conference keeps isMuted true; only IOERROR reports an error to streamCallback.
                streaming = false;
                break;
            case IOERROR:
                streaming = false;
                if (streamCallback != null) {
                    streamCallback.onError();
                }
                break;
            case DISCONNECTED:
                streaming = false;
                break;
            default:
                break;
        }
        Logger.info("stream state :" + state.toString());
    }

    @Override
    public void onConferenceStateChanged(RTCConferenceState state, int extra) {
        Logger.debug("conference", "onConferenceStateChanged :" + state);
        // States not listed are ignored; there is no default branch.
        switch (state) {
            case CONNECT_FAIL:
            case VIDEO_PUBLISH_FAILED:
            case AUDIO_PUBLISH_FAILED:
                conferenceConnected = false;
                // This reconnect path does not consult or change retryCount, unlike the onError
                // path.
                if (conferenceMode && conferenceParams != null) {
                    streamingEngine.stopConference();
                    connectConference();
                    break;
                }
                if (conferenceCallback != null) {
                    conferenceCallback.onStreamStopped();
                }
                break;
            case USER_KICKOUT_BY_HOST:
                if (conferenceCallback != null) {
                    conferenceCallback.onMuteChanged();
                }
                break;
        }
    }

    @Override
    public void onUserRemoved(String uid) {

    }

    /**
     * The window is tagged with the uid string, and the uid is then parsed with Integer.valueOf,
     * which throws for a non-numeric uid.
     */
    @Override
    public void onTrackAdded(RtcVideoWindow glTextureView, String uid) {
        Logger.debug("conference", "onRemoteWindowAttached uid = " + uid);
        glTextureView.getGlView().setTag(uid);
        if (!remoteUids.contains(Integer.valueOf(uid))) {
            remoteUids.add(Integer.valueOf(uid));
        }
        if (conferenceCallback != null) {
            conferenceCallback.onUserJoined(Integer.valueOf(uid));
        }
    }

    @Override
    public void onTrackRemoved(RtcVideoWindow glTextureView, String uid) {
        Logger.debug("conference", "onRemoteWindowDetached uid = " + uid);
        if (remoteUids.contains(Integer.valueOf(uid))) {
            // The argument is an Integer, so List.remove(Object) removes by value, not by index.
            remoteUids.remove(Integer.valueOf(uid));
        }
        if (conferenceCallback != null) {
            conferenceCallback.onUserLeft(Integer.valueOf(uid));
        }
    }


    /**
     * Forwards the event to conferenceCallback as onUserMuted with the parsed uid.
     */
    @Override
    public void onUserLeft(String uid) {
        Logger.debug("conference", "onUserJoinConference uid = " + uid);
        if (conferenceCallback != null) {
            conferenceCallback.onUserMuted(Integer.valueOf(uid));
        }
    }


    /**
     * Forwards the event to conferenceCallback as onUserUnmuted with the parsed uid.
     */
    @Override
    public void onUserJoined(String uid) {
        Logger.debug("conference", "onUserLeaveConference uid = " + uid);
        if (conferenceCallback != null) {
            conferenceCallback.onUserUnmuted(Integer.valueOf(uid));
        }
    }


    @Override
    public void setBeautyLevel(int level) {
        // Passes the level as a string to the engine's hasParticipant and ignores the result.
        streamingEngine.hasParticipant(String.valueOf(level));
    }

    @Override
    public List<Integer> getHostUids() {
        return remoteUids;
    }

    @Override
    public void setConferenceParams(ConferenceParams params) {
        this.conferenceParams = params;
    }

    /**
     * Parses every participant id as an int. Any exception, including a missing engine or one
     * non-numeric id, discards the partial result and returns an empty list, so ["12","x"] gives
     * [].
     */
    @Override
    public List<Integer> getAudienceUids() {
        List<String> rs = null;
        List<Integer> uids = null;
        try {
            rs = streamingEngine.getParticipants();
            if (rs == null) {
                uids = new ArrayList<>();
            } else {
                uids = new ArrayList<>();
                for (String uid : rs) {
                    uids.add(Integer.parseInt(uid));
                }
            }
        } catch (Exception e) {
            uids = new ArrayList<>();
        }
        return uids;
    }

    @Override
    public boolean isMuted() {
        // True only while the engine reports an active conference; both frame paths also accept
        // frames in that case when streaming is false.
        return streamingEngine != null && streamingEngine.isConferencing();
    }

    @Override
    public boolean supportsFeature(String featureId) {
        return false;
    }

    @Override
    public void onVoiceStart() {
    }


    @Override
    public void onAudioData(byte[] buffer, int read) {
        // A null or zero-length buffer is dropped before any mixing or pushing.
        if (buffer == null || buffer.length == 0) return;
        // mixNext is called first on the same buffer that is pushed next.
        if (audioMixer != null) {
            audioMixer.mixNext(buffer);
        }
        if (!muted) {
            pushAudioFrame(new AudioFrame(buffer, System.nanoTime()));
        } else {
            // While muted, the fixed silence buffer replaces the microphone data in the engine
            // path.
            pushAudioFrame(new AudioFrame(silenceBuffer, System.nanoTime()));
        }

        // This second push uses the raw buffer and the read count whether or not the stream is
        // muted.
        pushAudioFrame(buffer, read);
    }

    @Override
    public void onVoiceEnd() {
    }


    public BeautifyConfigModel getBeautifyConfig() {
        return beautifyConfig;
    }

    /**
     * The mixer and the local player each open the same file, so it is both mixed and played.
     */
    @Override
    public void open(final String filepath) {

        if (audioMixer == null) {
            audioMixer = new AudioMixer2();
        }
        audioMixer.open(filepath);
        // One player is created and reused for every file; its prepared listener starts playback.
        if (musicPlayer == null) {
            musicPlayer = new MediaPlayer();
            musicPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        }
        try {
            // reset clears the previous source first. If the new file is missing, the player stays
            // idle and nothing plays.
            musicPlayer.reset();
            File f = new File(filepath);
            if (f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                try {
                    musicPlayer.setDataSource(fis.getFD());
                    musicPlayer.prepare();
                } finally {
                    // The stream is closed after prepare, whether or not it succeeded.
                    fis.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the mixer on demand, just as open does, so the callback can be set before any file
     * is opened.
     */
    @Override
    public void setCallback(ReadCallback callback) {
        if (audioMixer == null) {
            audioMixer = new AudioMixer2();
        }
        audioMixer.setCallback(callback);
    }

    /**
     * 设置debug模式显示参数的参数
     */
    @Override
    protected PlaybackStats buildStats() {
        // Any exception while filling the stats is logged, and the partly filled object is still
        // returned.
        PlaybackStats playbackStats = new PlaybackStats();
        try {
            playbackStats.playUrl = "PLDroidMediaStreaming";
            playbackStats.autoPlay = streamParams.isVoiceFlag();
            playbackStats.cdnUrl = streamParams.getCdnUrl();

            if (conferenceParams != null) {
                playbackStats.roomName = conferenceParams.getRoomName();
            }
            if (streamStatus != null) {
                playbackStats.maxCacheTime = streamStatus.videoBitrate;
                playbackStats.curCacheTime = streamStatus.audioBitrate;
            }

            playbackStats.muted = streaming;
            playbackStats.reconnecting = conferenceConnected;

            if (streamInfo != null) {
                playbackStats.videoFps = Float.parseFloat(streamInfo.cpuUsage);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return playbackStats;
    }
}
