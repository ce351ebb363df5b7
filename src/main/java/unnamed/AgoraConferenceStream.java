/*
 * Runs a multi-party live conference on the live SDK's engine, publisher and subscriber, and
 * passes its events to the streamer's shared callbacks. The constructor inflates an optional
 * conference layout, builds the engine with its handlers and an audio frame observer, picks a
 * portrait output size from the resolution setting and prepares a one-user transcoding layout.
 * startConference joins the channel and, on success, publishes and may push to a CDN; when a
 * remote user publishes, the layout is rebuilt with small tiles stacked on the right. Engine
 * callbacks keep the join and publish flags and network quality, which buildStats and
 * buildDebugInfo read. isRecording, reached through stopStreaming and onDestroy, unsubscribes
 * remote users, leaves the channel and unpublishes.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.agora.ConferenceViewGroup;
import com.ixdevex.pplive.stream.conference.ConferenceParams;

import io.agora.live.LiveChannelConfig;
import io.agora.live.LiveEngine;
import io.agora.live.LiveEngineHandler;
import io.agora.live.LivePublisher;
import io.agora.live.LivePublisherHandler;
import io.agora.live.LiveStats;
import io.agora.live.LiveSubscriber;
import io.agora.live.LiveSubscriberHandler;
import io.agora.live.LiveTranscoding;
import io.agora.rtc.IAudioFrameObserver;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Recorded microphone frames reach pushAudioFrame through the IAudioFrameObserver methods; the
 * other frame callbacks only return true.
 */
public abstract
class AgoraConferenceStream extends LiveStreamer implements IAudioFrameObserver {
    protected final String TAG = AgoraConferenceStream.class.getSimpleName();
    /**
     * Last report from onReportLiveStats; null until the first report, and the stats builders skip
     * it while null.
     */
    private LiveStats liveStats;
    /**
     * Built once by initTranscoding, then replaced in place with a new user list each time a
     * remote user publishes.
     */
    protected LiveTranscoding transcoding;
    protected LiveEngine engine;
    protected LivePublisher publisher;
    protected LiveSubscriber subscriber;
    protected ConferenceParams conferenceParams;
    protected ConferenceViewGroup conferenceView;
    protected WindowActionListener conferenceCallback;
    /**
     * Remote views keyed by uid; its keys also supply the audience list and the small tiles in the
     * transcoding layout.
     */
    protected final HashMap<Integer, View> remoteViews = new HashMap<>();
    /**
     * Set by startConference before the join result is known; within this class it is never set
     * back to false, and isMuted returns it.
     */
    protected boolean joinRequested = false;
    /**
     * Set by the join and rejoin callbacks and cleared on leave, interruption and connection loss.
     */
    protected boolean channelJoined = false;
    protected boolean streamPublished = false;
    /**
     * Last values from onNetworkQuality, copied into buildStats.
     */
    protected int rxQuality, txQuality;

    /**
     * Defaults only; the constructor always overwrites both before initTranscoding reads them.
     */
    protected int mVideoWidth = 848;
    protected int mVideoHeight = 480;

    /**
     * Throws whatever the base constructor throws; by the time the body runs, Java has already run
     * this class's field initializers, so the handlers passed in initEngine are non-null.
     */
    protected AgoraConferenceStream(Context context,
                                    ViewGroup localHolder,
                                    ViewGroup conferenceHolder,
                                    StreamParamsModel sp,
                                    StreamCallback callback,
                                    boolean audienceMode) throws Exception {
        super(context, localHolder, conferenceHolder, sp, callback, audienceMode);
        userInfoMap = new Hashtable<>();
        // The layout is inflated only when a holder is given; otherwise conferenceView stays null
        // and the view-removal helpers do nothing.
        if (conferenceHolder != null) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.agora_conference_layout, conferenceHolder, true);
            conferenceView = (ConferenceViewGroup) conferenceHolder.findViewById(R.id.conferenceViewGroup);
        }
        // Runs after super, because it reads mContext, debugMode and the audio sample rate from
        // streamParams.
        initEngine();
        // Fallback when the resolution value matches no case, such as 0 or 7: 480 wide by 848
        // tall.
        mVideoHeight = 848;
        mVideoWidth = 480;
        switch (streamParams.getResolution()) {

            // Every case is portrait, height above width; for example resolution 4 gives 544 by
            // 960.
            case 1: {
                mVideoHeight = 424;
                mVideoWidth = 240;
                break;
            }
            case 2: {
                mVideoHeight = 640;
                mVideoWidth = 360;
                break;
            }
            case 3: {
                mVideoHeight = 848;
                mVideoWidth = 480;
                break;
            }
            case 4: {
                mVideoHeight = 960;
                mVideoWidth = 544;
                break;
            }
            case 5: {
                mVideoHeight = 1280;
                mVideoWidth = 720;
                break;
            }
            case 6: {
                mVideoHeight = 1920;
                mVideoWidth = 1088;
                break;
            }
        }
        // Must follow the switch, since the transcoding layout copies mVideoWidth and mVideoHeight
        // at this moment.
        initTranscoding();
    }

    /**
     * Teardown runs before LiveEngine.destroy so the channel is left and the stream unpublished
     * while the engine still exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopStreaming();
        LiveEngine.destroy();
    }

    /**
     * Copies the keys so removing the local uid does not change remoteViews.
     */
    @Override
    public List<Integer> getAudienceUids() {
        List<Integer> audience = new ArrayList<>();
        audience.addAll(remoteViews.keySet());
        // Integer.valueOf makes this List.remove(Object), removing the uid by value; a plain int
        // would pick remove(int index) and remove by position.
        audience.remove(Integer.valueOf((int) streamParams.getUid()));
        return audience;
    }

    /**
     * Returns the same list as getAudienceUids.
     */
    @Override
    public List<Integer> getHostUids() {
        return getAudienceUids();
    }

    /**
     * The initial layout has only the local user filling the whole frame at zOrder 0.
     */
    protected void initTranscoding() {
        transcoding = new LiveTranscoding();
        // Integer division by 1024 turns the stored rate into the SDK's kilobit unit: 65536
        // becomes 64, and anything under 1024 becomes 0.
        transcoding.audioBitrate = streamParams.getAudioBitRate() / 1024;
        transcoding.audioChannel = LiveTranscoding.AudioChannelType.MONO;
        transcoding.audioSampleRate = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.width = mVideoWidth;
        transcoding.height = mVideoHeight;
        transcoding.setBackgroundColor(0xFF000000);
        transcoding.videoCodecProfile = LiveTranscoding.VideoCodecProfileType.HIGH;
        transcoding.userCount = 1;
        transcoding.videoBitrate = streamParams.getVideoBitRate() / 1024;
        transcoding.videoFramerate = streamParams.getVideoFPS();
        LiveTranscoding.TranscodingUser joinUserTransCode = new LiveTranscoding.TranscodingUser();
        joinUserTransCode.alpha = 1f;
        joinUserTransCode.uid = (int) streamParams.getUid();
        joinUserTransCode.width = mVideoWidth;
        joinUserTransCode.height = mVideoHeight;
        joinUserTransCode.zOrder = 0;
        transcoding.addUser(joinUserTransCode);
    }

    /**
     * Acts only when the URL changes or is null; passing the current URL again does not add it a
     * second time.
     */
    @Override
    public void setCdnUrl(String url) {
        if (url == null || !url.equals(streamParams.getCdnUrl())) {
            Logger.info(TAG, "set CDN url to：" + url);
            super.setCdnUrl(url);
            // Reads the URL back from streamParams after super stores it, so a null URL adds
            // nothing.
            if (streamParams.getCdnUrl() != null) {
                publisher.addStreamUrl(streamParams.getCdnUrl(), true);
            }
        }
    }

    /**
     * Replaces the stored params and hands the new room token to the engine as its channel key;
     * needs initEngine to have run, since engine is used directly.
     */
    @Override
    public void setConferenceParams(ConferenceParams cp) {
        this.conferenceParams = cp;
        engine.renewChannelKey(this.conferenceParams.getRoomToken());
        Logger.info(TAG, "renewChannelKey-->" + this.conferenceParams.getRoomToken());
    }

    /**
     * Joins the channel and, on a 0 return, publishes; any other return code calls onLeaveRoom on
     * the passed callback instead.
     */
    @Override
    public void startConference(@NonNull ConferenceParams cp, @Nullable WindowActionListener callback) {
        joinRequested = true;
        this.conferenceParams = cp;
        this.conferenceCallback = callback;

        LiveChannelConfig config = new LiveChannelConfig();
        //配置是否有视屏，audio 流为必须的
        config.videoEnabled = !streamParams.isVoiceFlag();
        //根据roomToken、userId、channelName将用户加入到指定的channel中
        int ret = engine.joinChannel(cp.getRoomName(), cp.getRoomToken(), config, cp.getUid());
        // ret is the immediate join result; channelJoined is set later by onJoinChannel.
        Logger.info(TAG, "onJoinRet-->" + ret);
        if (ret == 0) {
            //发布音视频流
            publisher.publishWithPermissionKey(conferenceParams.getExtraToken());
            if (conferenceCallback != null) {
                conferenceCallback.onStreamStarted();
            }
            // Without QoS the transcoding layout and CDN URL are not applied here, so only the
            // plain publish runs.
            if (qosEnabled) {
                publisher.setLiveTranscoding(transcoding);
            }

            //若cdnUrl不为空,则会为该流添加一个CdnUrl并publish
            if (qosEnabled && streamParams.getCdnUrl() != null) {
                publisher.addStreamUrl(streamParams.getCdnUrl(), true);
            }

        } else {
            if (callback != null) {
                callback.onLeaveRoom();
            }
        }

    }

    /**
     * Publishing starts in startConference, so this does nothing.
     */
    @Override
    public void startStreaming() {
    }

    /**
     * Creates the engine and wraps it in a publisher and subscriber, each with its own handler
     * field, then sets logging and audio frame parameters.
     */
    protected void initEngine() {
        engine = LiveEngine.createLiveEngine(
                mContext.getApplicationContext(),
                mContext.getString(R.string.private_app_id),
                engineHandler);

        publisher = new LivePublisher(engine, publisherHandler);
        subscriber = new LiveSubscriber(engine, subscriberHandler);
        if (debugMode) {
            //打开日志并写入文件
            engine.getRtcEngine().setParameters("{\"rtc.log_filter\":32783}");
            // In debug mode each engine start writes to a new log file under the external storage
            // directory, named by the current time, such as 2024_01_05_13_07_09.txt.
            String logDir = Environment.getExternalStorageDirectory() + File.separator + "uplive"
                    + File.separator + "agora" + File.separator;
            File logFileDir = new File(logDir);
            if (!logFileDir.exists()) {
                logFileDir.mkdirs();
            }
            String dateStr = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA).format(new Date());

            engine.getRtcEngine().setLogFile(logDir + dateStr + ".txt");
        } else {
            engine.getRtcEngine().setParameters("{\"rtc.log_filter\":0}");//关闭log
        }

        // By the SDK's parameter order these are sample rate, channel count, mode and samples per
        // callback, applied alike to recording and playback frames.
        engine.getRtcEngine().setRecordingAudioFrameParameters(
                streamParams.getAudioSampleRate(),
                1,
                0,
                2048);

        engine.getRtcEngine().setPlaybackAudioFrameParameters(
                streamParams.getAudioSampleRate(),
                1,
                0,
                2048);

        // Registering this object is what makes the engine call onRecordFrame and the other frame
        // callbacks below.
        engine.getRtcEngine().registerAudioFrameObserver(this);

        // The extra handler exists only to forward the audio mixing finished event to
        // audioMixingListener.
        engine.getRtcEngine().addHandler(rtcEventHandler);
        engine.getRtcEngine().setDefaultAudioRoutetoSpeakerphone(true);
    }

    /**
     * Delegates the full teardown to isRecording; its boolean result is dropped.
     */
    @Override
    public void stopStreaming() {
        isRecording();
    }

    RtcEngine getRtcEngine() {
        return engine.getRtcEngine();
    }

    /**
     * Keeps streamPublished in step with CDN push results and reports each result to the status
     * listener.
     */
    private LivePublisherHandler publisherHandler = new LivePublisherHandler() {
        @Override
        public void onStreamUrlPublished(String url) {
            super.onStreamUrlPublished(url);
            streamPublished = true;
            Logger.info(TAG, "推流成功：" + url);
            if (statusListener != null) {
                statusListener.onStatusChanged("推流成功");
            }
        }

        @Override
        public void onPublishStreamUrlFailed(String url, int error) {
            super.onPublishStreamUrlFailed(url, error);
            Logger.info(TAG, "推流失败：errorcode = " + error);
            streamPublished = false;
            if (streamCallback != null) {
                streamCallback.onError();
            }
            if (statusListener != null) {
                statusListener.onStatusChanged("推流失败：errorcode = " + error + " url = " + url);
            }
        }

        @Override
        public void onStreamUrlUnpublished(String url) {
            super.onStreamUrlUnpublished(url);
            streamPublished = false;
            Logger.info(TAG, "停止推流：" + url);
            if (statusListener != null) {
                statusListener.onStatusChanged("停止推流：" + url);
            }
        }
    };
    /**
     * Keeps channelJoined, liveStats and the quality fields current and passes connection changes
     * on to the listeners.
     */
    private LiveEngineHandler engineHandler = new LiveEngineHandler() {
        @Override
        public void onWarning(int warnId) {
            // Warnings are only logged; the empty onError below drops engine errors.
            Log.e("onJoinChannel-->warning", warnId + "");
        }

        @Override
        public void onError(int error) {

        }

        @Override
        public void onJoinChannel(String channel, int uid, int elapsed) {
            channelJoined = true;
            Logger.info(TAG, "加入频道：" + channel);
            if (statusListener != null) {
                statusListener.onStatusChanged("加入频道：" + channel);
            }
        }

        @Override
        public void onLeaveChannel() {
            channelJoined = false;
            Logger.debug("onChannel-->", "leave success");
            Logger.info(TAG, "离开频道");
        }

        @Override
        public void onRejoinChannel(String channel, int uid, int elapsed) {
            channelJoined = true;
            Logger.debug(TAG, "onRejoinChannel-->" + channel + " , " + uid + " , " + elapsed);
            Logger.info(TAG, "重新加入频道");
            if (statusListener != null) {
                statusListener.onStatusChanged("重新加入频道");
            }
        }

        @Override
        public void onReportLiveStats(LiveStats stats) {
            super.onReportLiveStats(stats);
            liveStats = stats;
        }

        @Override
        public void onConnectionInterrupted() {
            channelJoined = false;
            Logger.debug(TAG, "onConnectionInterrupted-->");
            Logger.info(TAG, "连接被打断");

            if (statusListener != null) {
                statusListener.onStatusChanged("连接被打断");
            }
        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            channelJoined = false;
            Log.e(TAG, "onConnectionLost-->");
            Logger.info(TAG, "失去连接");
            if (statusListener != null) {
                statusListener.onStatusChanged("失去连接");
            }
            if (streamCallback != null) {
                streamCallback.onError();
            }

            if (!qosEnabled && conferenceCallback != null) {
                conferenceCallback.onStreamStopped();
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);
            AgoraConferenceStream.this.txQuality = txQuality;
            AgoraConferenceStream.this.rxQuality = rxQuality;
        }

        @Override
        public void onRequestChannelKey() {
            super.onRequestChannelKey();
            Logger.info(TAG, "onRequestChannelKey");
        }

        @Override
        public void unpublishingRequestReceived(int hostUid) {
            super.unpublishingRequestReceived(hostUid);
            if (conferenceCallback != null) {
                conferenceCallback.onMuteChanged();
            }
        }

    };
    /**
     * Reacts to remote users starting and stopping their streams; view and layout changes run on
     * the UI thread while the status listener is called right away on the callback thread.
     */
    private LiveSubscriberHandler subscriberHandler = new LiveSubscriberHandler() {
        @Override
        public void publishedByHost(final int uid, final int streamType) {
            super.publishedByHost(uid, streamType);
            Logger.info(TAG, "uid " + uid + "开播了");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drops any view already held for this uid before the layout is rebuilt.
                    removeUserView(uid, streamType);
                    //添加用户进入添加到直播界面
                    if (qosEnabled) {
                        // Rebuilds the whole user list: the local user full frame, then each other
                        // uid in remoteViews as a small tile on top.
                        List<Integer> integerList = new ArrayList<>();
                        integerList.addAll(remoteViews.keySet());
                        integerList.remove(Integer.valueOf((int) streamParams.getUid()));
                        ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers = new ArrayList<>();
                        LiveTranscoding.TranscodingUser joinUserTransCode = new LiveTranscoding.TranscodingUser();
                        joinUserTransCode.alpha = 1f;
                        joinUserTransCode.uid = (int) streamParams.getUid();
                        joinUserTransCode.width = mVideoWidth;
                        joinUserTransCode.height = mVideoHeight;
                        joinUserTransCode.zOrder = 0;
                        transcodingUsers.add(joinUserTransCode);

                        // 其他用户以小窗口叠放在右侧，从画面高度的20%处开始
                        int drawHeight = (int) (mVideoHeight * 0.2F);
                        for (Integer id : integerList) {
                            LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
                            user.alpha = 1f;
                            user.uid = id;
                            user.width = mVideoWidth / 5;     //容许每个人的宽和高设置为整除数
                            user.height = mVideoHeight / 5;
                            user.x = mVideoWidth - user.width;
                            user.y = drawHeight;
                            user.zOrder = 1;
                            drawHeight = user.height + drawHeight;
                            transcodingUsers.add(user);
                        }

                        transcoding.setUsers(transcodingUsers);
                        // Taken from the map's size, which still includes the local uid if it is a
                        // key.
                        transcoding.userCount = remoteViews.size();
                        publisher.setLiveTranscoding(transcoding);

                    }
                    if (conferenceCallback != null) {
                        conferenceCallback.onUserMuted(uid);
                        conferenceCallback.onUserJoined(uid);
                    }

                }
            });
            if (statusListener != null) {
                statusListener.onStatusChanged("uid " + uid + "开播了");
            }
        }

        @Override
        public void unpublishedByHost(final int uid) {
            super.unpublishedByHost(uid);
            Logger.info(TAG, "uid " + uid + "下播了");
            // Like publishedByHost, the view removal and callbacks run on the UI thread and the
            // status message is sent at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onUserUnpublished(uid);
                    if (conferenceCallback != null) {
                        // The order is unmuted then left, the mirror of muted then joined on
                        // publish.
                        conferenceCallback.onUserUnmuted(uid);
                        conferenceCallback.onUserLeft(uid);
                    }
                }
            });
            if (statusListener != null) {
                statusListener.onStatusChanged("uid " + uid + "下播了");
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onVideoSizeChanged(int uid, int width, int height, int rotation) {
            super.onVideoSizeChanged(uid, width, height, rotation);
        }

        @Override
        public void onStreamTypeChanged(int streamType, int uid) {
            super.onStreamTypeChanged(streamType, uid);
        }
    };

    /**
     * Called when a user publishes; removes and detaches that uid's view if one is held and a
     * conference view exists.
     */
    protected void removeUserView(int uid, int streamType) {
        Logger.info(TAG, "onPublishedByHost " + uid);
        if (conferenceView != null && remoteViews.containsKey(uid)) {
            View rv = remoteViews.remove(uid);
            conferenceView.removeView(rv);
        }
    }

    /**
     * Removes the uid's view if one is held, but unsubscribes the uid in every case.
     */
    private void onUserUnpublished(int uid) {
        Logger.info(TAG, "onUnpublishedByHost " + uid);
        if (conferenceView != null && remoteViews.containsKey(uid)) {
            View rv = remoteViews.remove(uid);
            conferenceView.removeView(rv);
        }
        subscriber.unsubscribe(uid);
    }

    /**
     * Forwards level unchanged as the argument of the publisher's unpublishing request; no image
     * filter is touched here.
     */
    @Override
    public void setBeautyLevel(int level) {
        publisher.sendUnpublishingRequest(level);
    }

    @Override
    protected CharSequence buildDebugInfo() {
        StringBuffer sb = new StringBuffer();
        sb.append("SDK: Agora version ").append(RtcEngine.getSdkVersion())
                .append("\n");
        if (liveStats != null) {
            sb.append("userCount: ").append(liveStats.userCount)
                    .append("\n")
                    .append("rxVideoKBitrate: ").append(liveStats.rxVideoKBitrate)
                    .append("\n")
                    .append("txVideoKBitrate: ").append(liveStats.txVideoKBitrate)
                    .append("\n")
                    .append("rxAudioKBitrate: ").append(liveStats.rxAudioKBitrate)
                    .append("\n")
                    .append("txAudioKBitrate: ").append(liveStats.txAudioKBitrate)
                    .append("\n")
                    .append("rxBytes: ").append(liveStats.rxBytes)
                    .append("\n")
                    .append("txBytes: ").append(liveStats.txBytes)
                    .append("\n")
                    .append("duration: ").append(liveStats.duration)
                    .append("\n");
        }
        return sb;
    }

    /**
     * Reports whether startConference has been called, not the audio state.
     */
    @Override
    public boolean isMuted() {
        return joinRequested;
    }

    /**
     * Pushes the raw recorded bytes on; the array length is used when data exists, the reported
     * length otherwise.
     */
    @Override
    public boolean onRecordFrame(byte[] data, int length, int mode, int channels, int sampleRate) {
        pushAudioFrame(data, data != null ? data.length : length);
        return true;
    }

    @Override
    public boolean onPlaybackFrame(byte[] data, int length, int mode, int channels, int sampleRate) {
        return true;
    }

    @Override
    public boolean onPlaybackFrameBeforeMixing(byte[] data, int length, int mode, int channels, int sampleRate, int uid) {
        return true;
    }

    @Override
    public boolean onPlaybackFrameBeforeMixingEx(byte[] data, int length, int mode, int channels, int sampleRate, int uid, String channelId) {
        return true;
    }

    @Override
    public boolean onMixedFrame(byte[] data, int length, int mode, int channels, int sampleRate) {
        return true;
    }

    @Override
    public boolean isMultipleChannelFrameWanted() {
        return false;
    }

    /**
     * By the SDK's argument order this mixes the file without loopback or replacing the
     * microphone, for one cycle.
     */
    @Override
    public void open(String path) {
        engine.getRtcEngine().startAudioMixing(path, false, false, 1);
    }

    /**
     * The stored callback is later told only when mixing finishes, through rtcEventHandler.
     */
    @Override
    public void setCallback(ReadCallback callback) {
        this.audioMixingListener = callback;
    }

    IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioMixingFinished() {
            super.onAudioMixingFinished();

            if (audioMixingListener != null) {
                audioMixingListener.onFinished();
            }
        }
    };

    private ReadCallback audioMixingListener;

    /**
     * Fills a playback stats record from the conference state, reusing its fields as the lines
     * below map them.
     */
    @Override
    protected PlaybackStats buildStats() {
        PlaybackStats s = new PlaybackStats();
        s.playUrl = "Agora.io";
        s.autoPlay = streamParams.isVoiceFlag();
        s.cdnUrl = streamParams.getCdnUrl();
        if (conferenceParams != null) {
            s.roomName = conferenceParams.getRoomName();
        }
        if (liveStats != null) {
            // These four fields are filled only once a stats report has arrived: the transmit
            // video and audio rates and the app and total CPU usage.
            s.maxCacheTime = liveStats.txVideoKBitrate;
            s.curCacheTime = liveStats.txAudioKBitrate;
            s.videoFps = (float) liveStats.cpuAppUsage;
            s.audioBitrate = (float) liveStats.cpuTotalUsage;
        }
        s.txQuality = txQuality;
        s.rxQuality = rxQuality;
        // muted carries streamPublished and reconnecting carries channelJoined, as stored here.
        s.muted = streamPublished;
        s.reconnecting = channelJoined;
        return s;
    }

    /**
     * Serves as the conference teardown: unsubscribes each remote uid, clears the views, leaves
     * the channel and unpublishes, then always returns true.
     */
    @Override
    public boolean isRecording() {
        Logger.info(TAG, "stopConference");
        if (remoteViews.size() != 0) {
            for (Integer id : remoteViews.keySet()) {
                subscriber.unsubscribe(id);
            }
        }
        // Clears the map without removing the views from conferenceView, unlike the per-user
        // helpers.
        remoteViews.clear();
        engine.leaveChannel();
        publisher.unpublish();
        return true;

    }
}
