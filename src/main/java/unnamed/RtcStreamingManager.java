package unnamed;

import android.content.Context;
import android.util.Log;

import com.qiniu.pili.droid.rtcstreaming.RTCConferenceOptions;
import com.qiniu.pili.droid.rtcstreaming.RTCConferenceState;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.qiniu.pili.droid.streaming.StreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;

import java.util.HashMap;
import java.util.List;

/**
 * Connects a conference mixer to a PLDroidStreaming push stream. While a conference runs, caller
 * frames go into the mixer and the mixed output is pushed to the stream. Otherwise caller frames
 * go straight to the stream. This class registers itself as the streaming state listener and
 * forwards every state to the user listener.
 */
public final class RtcStreamingManager implements StreamingStateChangedListener {
    // 管理器上下文
    private Context appContext;
    // RTC连接管理器句柄
    private MixFrameProcessor conferenceManager;
    /**
     * Guards setMixCallbackEnabled. Registering the mixer callbacks and enabling them, or clearing
     * and disabling them, then happen as one step.
     */
    private final Object lock = new Object();

    // PLDroidStreaming 推流状态管理器
    private StreamingManager streamingManager;

    // 当前推拉流状态
    private boolean streaming = false;
    /**
     * Together with streaming, this decides where input frames go; when both are false, inputs are
     * rejected. The sending flag is the gate every frame path checks. Stop paths clear it first,
     * then reset it to whichever mode is still active.
     */
    private boolean conferencing = false;
    // 日志
    private boolean debugLogging = false;

    /**
     * When true, inputAudioFrame zeroes the caller's buffer in place before passing it on.
     */
    private boolean muted = false;
    // 发送控制
    private volatile boolean sending = false;
    // 是否支持视频流输入
    private boolean videoSupported = true;
    // 是否采集混合RTC内容的音视频数据
    private boolean mixFrameEnabled = false;

    /**
     * Last seen input size. It is kept only to log when the caller's frame size changes.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    private AVCodecType codecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;

    // 通知直播状态的回调接口
    private StreamingStateChangedListener stateListener;
    // 直播状态变化会议通知
    private ConferenceListener2 conferenceStateListener;
    // 直播状态统计接口
    private StreamStatusCallback statusCallback;
    //混合完的数据钩子
    private MixedFrameListener mixFrameCallback;
    // 直播状态回调
    private StreamingSessionListener sessionListener;

    // 多通道视频混合之后的回调
    private MixFrameProcessor.VideoFrameCallback videoMixCallback = new MixFrameProcessor.VideoFrameCallback() {
        /**
         * @param videoFrame   视频帧数据
         * @param width      视频帧宽度
         * @param height     视频帧高度
         * @param rotation   视频帧的旋转角度
         * @param flip       视频帧是否需要翻转
         * @param format     视频帧格式
         * @param timestamp  视频帧时间戳
         */


        @Override
        public void onVideoFrame(byte[] videoFrame, int width, int height, int rotation, boolean flip, int format, long timestamp) {
            // The user's mixed-frame hook sees every mixed frame first. When no push stream is
            // running, the frame goes no further.
            if (mixFrameCallback != null && mixFrameEnabled) {
                mixFrameCallback.onMixedVideoFrame(videoFrame, width, height, format, timestamp);
                //调试用
                Log.e("RTCStreamingManager","Mixed video: "+ videoFrame.toString() + "  Format: " + format );
                if (!isStreaming()) {
                    return;
                }
            }
            // sending is cleared before teardown and on stream errors, so frames arriving then are
            // dropped instead of pushed.
            if (streaming && sending) {
                if (debugLogging) {
                    Log.d("RTCStreamingManager", "output video timestamp = " + timestamp);
                    
                }

                // 混合器的帧格式：1 为 NV21，其余为 I420
                int videoFormat = (format == 1 ? PLFourCC.FOURCC_NV21 : PLFourCC.FOURCC_I420);
                streamingManager.inputVideoFrame(videoFrame, width, height, rotation, flip, videoFormat, timestamp);
            }

        }
    };


    // 多通道音频混合之后的回调
    private MixFrameProcessor.AudioFrameCallback audioMixCallback = new MixFrameProcessor.AudioFrameCallback() {
        /**
         * @param audioFrame   混合后的音频帧数据
         * @param nbSamples    混合后的音频帧的 sample 数量
         * @param timestamp    混合后的音频帧时间戳
         */

        @Override
        public void onAudioFrame(byte[] audioFrame, int nbSamples, long timestamp) {
            // Same order as the video path: the user hook first, then the stream only while
            // streaming.
            if (mixFrameCallback != null && mixFrameEnabled) {
                mixFrameCallback.onMixedAudioFrame(audioFrame, timestamp);
                //调试用
                Log.e("RTCStreamingManager","Mixed audio: "+ audioFrame.toString());
                if (!isStreaming()) {
                    return;
                }
            }
            if (streaming && sending) {
                if (debugLogging) {
                    Log.d("RTCStreamingManager", "output audio timestamp = " + timestamp);
                }
                streamingManager.inputAudioFrame(audioFrame, timestamp, false);
            }
        }
    };

    /**
     * Audio-only codec types turn off video input for this class and for the mixer. Hardware video
     * types are mapped to the YUV-input variant because video always reaches the stream as byte
     * arrays through inputVideoFrame.
     */
    public RtcStreamingManager(Context context, AVCodecType codecType) {
        appContext = context.getApplicationContext();
        if (codecType == AVCodecType.HW_AUDIO_CODEC || codecType == AVCodecType.SW_AUDIO_CODEC) {
            videoSupported = false;
        }
        if (codecType == AVCodecType.HW_VIDEO_WITH_HW_AUDIO_CODEC ||
                codecType == AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC) {
            codecType = AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC;
        }
        this.codecType = codecType;


        // The mixer is created only here, so the video-support choice is fixed for this instance's
        // lifetime.
        conferenceManager = new MixFrameProcessor(videoSupported);
        Log.d("RTCStreamingManager", "create RTCStreamingManager " + codecType );
    }

    /**
     * \if ENGLISH
     * 初始化直播服务
     * \param context Context
     * \return 初始化ok返回0，其他为失败
     * \endif
     *
     * \if CHINESE
     * 初始化直播服务
     * \param context Context
     * \return 初始化ok返回0，其他为失败
     * \endif
     */
    public static int init(Context context) {
        return initSdk(context, null);
    }


    /**
     * \if ENGLISH
     * 初始化直播服务，需设置app id
     * \param context Context
     * \param appId 应用的id
     * \return 初始化ok返回0，其他为失败
     * \endif
     *
     * \if CHINESE
     * 初始化直播服务
     * \return 初始化ok返回0，其他为失败
     * \endif
     */
    public static int initSdk(Context context, String appId) {
        Log.i("RTCStreamingManager", "init");
        int errorCode = 0;
        // The engine is shared. When it is already initialized, this returns 0 without touching
        // StreamingEnv or the app id.
        if (!ConferenceEngine.getInstance().isInitialized()) {
            StreamingEnv.init(context.getApplicationContext());
            errorCode = ConferenceEngine.getInstance().init(context.getApplicationContext(), appId);
        }
        return errorCode;
    }

    /**
     * \if ENGLISH
     * 反初始化直播服务
     * \brief 反初始化直播服务
     * \endif
     */
    public static void deinit() {
        Log.d("RTCStreamingManager", "deinit");
        // Acts on the shared engine, so it affects every instance of this class.
        ConferenceEngine.getInstance().release();
    }

    /**
     * \if ENGLISH
     * 设置选项
     * \param key 选项名字
     * \param value 选项值
     * \endif
     *
     * \if CHINESE
     * 设置选项
     * \param key 选项名字
     * \param value 选项值
     * \endif
     */
    public static void setOption(String key, String value) {
        ConferenceEngine.getInstance().setOption(key, value);
    }

    /**
     * \if ENGLISH
     * 默认构造器
     * \param context 上下文context
     * \endif
     *
     * \if CHINESE
     * 默认构造器
     * \param context 上下文context
     * \endif
     */
    public RtcStreamingManager(Context context) {
        this(context, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
    }


    /**
     * \if ENGLISH
     * 添加远程视频窗口
     * \param userWindow RTC用户视图
     * \endif
     *
     * \if CHINESE
     * 添加远程视频窗口
     * \param userWindow RTC用户视图
     * \endif
     */
    public void addRemoteWindow(RtcVideoWindow userWindow) {
        Log.d("RTCStreamingManager", "addRemoteWindow");
        conferenceManager.addRemoteWindow(userWindow);
    }


    /**
     * \if ENGLISH
     * 准备推流
     * \param streamingProfile 视频采集编码配置
     * \return prepare成功返回true，失败返回false
     * \endif
     *
     * \if CHINESE
     * 准备推流
     * \param streamingProfile 视频采集编码配置
     * \return prepare成功返回true，失败返回false
     * \endif
     */
    public boolean prepare(StreamingProfile streamingProfile) {
        Log.d("RTCStreamingManager", "prepare");
        // Each call builds a new StreamingManager. Settings stored earlier (logging, status
        // callback, session listener) are applied to it again, so they may be set before prepare.
        streamingManager = new StreamingManager(appContext, codecType);
        streamingManager.setStreamingStateListener(this);
        setDebugLogging(debugLogging);
        setStreamStatusCallback(statusCallback);
        setStreamingSessionListener(sessionListener);
        return streamingManager.prepare(streamingProfile);
    }

    /**
     * \if ENGLISH
     * 恢复直播
     * \return 恢复成功返回true，失败返回false
     * \endif
     *
     * \if CHINESE
     * 恢复直播
     * \return 恢复成功返回true，失败返回false
     * \endif
     */
    public boolean resume() {
        Log.d("RTCStreamingManager", "resume");
        if (streamingManager == null) {
            // Not yet prepared counts as success.
            return true;
        }

        return streamingManager.resume();
    }

    /**
     * \if ENGLISH
     * 暂停直播
     * \endif
     *
     * \if CHINESE
     * 暂停直播
     * \endif
     */
    public void pause() {
        Log.d("RTCStreamingManager", "pause");
        if (streamingManager != null) {
            streamingManager.pause();
        }
    }

    /**
     * \if ENGLISH
     * 销毁直播
     * \endif
     *
     * \if CHINESE
     * 销毁直播
     * \endif
     */
    public void destroy() {
        Log.d("RTCStreamingManager", "destroy");
        if (streamingManager != null) {
            streamingManager.destroy();
        }
        // The mixer is released even when prepare was never called.
        conferenceManager.release();
    }

    /**
     * \if ENGLISH
     * 检查连麦是否在运行
     * \return 连麦是否在运行
     * \endif
     *
     * \if CHINESE
     * 检查连麦是否在运行
     * \return 连麦是否在运行
     * \endif
     */
    public boolean isConferencing() { return conferencing; }

    /**
     * \if ENGLISH
     * 检查推流是否在运行
     * \return 直播是否在运行
     * \endif
     *
     * \if CHINESE
     * 检查推流是否在运行
     * \return 直播是否在运行
     * \endif
     */
    public boolean isStreaming() {
        return streaming;
    }

    /**
     * \if ENGLISH
     * 开始直播
     * \return 开始直播是否成功
     * \endif
     *
     * \if CHINESE
     * 开始直播
     * \return 开始直播是否成功
     * \endif
     */
    public boolean startStreaming() {
        Log.d("RTCStreamingManager", "startStreaming...");
        if (streamingManager == null) {
            Log.e("RTCStreamingManager", "startStreaming failed , not prepared or streaming manager == null !");
            return false;
        }
        if (!streamingManager.startStreaming()) {
            Log.e("RTCStreamingManager", "startStreaming failed !");
            return false;
        }

        // An active conference needs the mixer callbacks hooked so mixed frames reach the stream.
        // If hooking fails, the stream just started is stopped again.
        if (conferencing && setMixCallbackEnabled(true) != 0) {
            Log.e("RTCStreamingManager", "setMixCallbackEnabled failed !");
            streamingManager.stopStreaming();
            return false;
        }

        // Flags are set only after every step succeeded, so a failed start leaves them unchanged.
        streaming = true;
        sending = true;
        Log.d("RTCStreamingManager", "startStreaming success !");
        return true;
    }

    /**
     * \if ENGLISH
     * 停止直播
     * \return 停止直播是否成功
     * \endif
     *
     * \if CHINESE
     * 停止直播
     * \return 停止直播是否成功
     * \endif
     */
    public boolean stopStreaming() {
        Log.d("RTCStreamingManager", "stopStreaming...");
        if (streamingManager == null) {
            Log.e("RTCStreamingManager", "stopStreaming failed , not prepared or streaming manager == null !");
            return false;
        }
        // Cleared first so frames arriving on other threads stop being pushed before the mixer
        // hooks and the stream are torn down.
        sending = false;
        if (!mixFrameEnabled) {
            setMixCallbackEnabled(false);
        }
        streamingManager.stopStreaming();
        streaming = false;
        // Input stays open while a conference still runs, since the mixer still takes caller
        // frames.
        sending = conferencing;
        Log.d("RTCStreamingManager", "stopStreaming success !");
        return true;
    }


    /**
     * \if ENGLISH
     * 开启连麦，结果通过 joinCallback 返回
     * \param roomName 房间名
     * \param userId 用户id
     * \param token 加入房间的token
     * \param joinCallback 结果回调
     * \endif
     *
     * \if CHINESE
     * 开启连麦，结果通过 joinCallback 返回
     * \param roomName 房间名
     * \param userId 用户id
     * \param token 加入房间的token
     * \param joinCallback 结果回调
     * \endif
     */
    public void joinConference(String roomName, final String userId, String token, final ConferenceJoinCallback joinCallback) {
        Log.d("RTCStreamingManager", "startConference...");
        if (!ConferenceEngine.getInstance().isInitialized()) {
           // 1002 is reported when the shared engine was never initialized. joinRoom is not
           // attempted.
           notifyConferenceResult(joinCallback, 1002);
        } else {
            ConferenceEngine.getInstance().joinConference(roomName, userId, token, conferenceManager.getLocalMediaConfig(), new ConferenceEngine.JoinCallback() {
                @Override
                public void onJoined() {
                    // A failed start after a successful join clears the engine listener; the room
                    // is not left here.
                    if (!startConferenceInternal(joinCallback)) {
                        ConferenceEngine.getInstance().setSessionCallback((ConferenceEngine.SessionCallback) null);
                    }
                }

                @Override
                public void onJoinFailed(int errorCode) {
                    notifyConferenceResult(joinCallback, errorCode);
                }
            });
        }
    }

    /**
     * Runs after a successful join. If a stream is already running, the mixer hooks are installed
     * before the conference starts. On any failure they are removed again and the error code goes
     * to joinCallback.
     */
    private boolean startConferenceInternal(ConferenceJoinCallback joinCallback) {
        Log.d("RTCStreamingManager", "startConferenceInternal...");
        if (streaming) {
            int ret = setMixCallbackEnabled(true);
            if (ret != 0) {
                notifyConferenceResult(joinCallback, ret);
                return false;
            }
        }

        int ret = conferenceManager.startConference(ConferenceEngine.getInstance().getSession());
        if (ret != 0) {
            Log.e("RTCStreamingManager", "startConference failed !");
            setMixCallbackEnabled(false);
            notifyConferenceResult(joinCallback, ret);
            return false;
        }else{
            conferencing = true;
            sending = true;
            Log.d("RTCStreamingManager", "startConference success !");
            notifyConferenceResult(joinCallback, 0);
            return true;
        }
    }

    /**
     * 0 means success and any other code goes to onError. A null callback is ignored.
     */
    private void notifyConferenceResult(ConferenceJoinCallback joinCallback, int errorCode) {
        if (joinCallback != null) {
            if (errorCode == 0) {
                joinCallback.onSuccess();
            } else {
                joinCallback.onError(errorCode);
            }
        }
    }

    /**
     * \if ENGLISH
     * 停止连麦
     * \endif
     *
     * \if CHINESE
     * 停止连麦
     * \endif
     */
    public void stopConference() {
        Log.d("RTCStreamingManager", "stopConference...");

        // As in stopStreaming, input is closed before the mixer hooks and the conference are torn
        // down. It is reopened only if a push stream is still running.
        sending = false;

        setMixCallbackEnabled(false);

        conferenceManager.stopConference();

        conferencing = false;
        sending = streaming;

        ConferenceEngine.getInstance().setSessionCallback((ConferenceEngine.SessionCallback) null);

        Log.d("RTCStreamingManager", "stopConference success !");
    }

    /**
     * Acts only when the mixer's current state differs from the request; otherwise it returns 0.
     * Callbacks are set before enabling and cleared before disabling. Returns the mixer's result
     * code, with 0 for success.
     */
    private int setMixCallbackEnabled(boolean enabled) {
        int ret = 0;
        synchronized (lock) {
            if (enabled && !conferenceManager.isMixCallbackEnabled()) {
                conferenceManager.setVideoFrameCallback(videoMixCallback);
                conferenceManager.setAudioFrameCallback(audioMixCallback);
                ret = conferenceManager.enableMixCallback(ConferenceEngine.getInstance().getSession());
                if (ret != 0) {
                    Log.e("RTCStreamingManager", "failed to setMixDataCallbackEnabled !");
                }
            } else if (!enabled && conferenceManager.isMixCallbackEnabled()) {
                conferenceManager.setVideoFrameCallback((MixFrameProcessor.VideoFrameCallback) null);
                conferenceManager.setAudioFrameCallback((MixFrameProcessor.AudioFrameCallback) null);
                ret = conferenceManager.disableMixCallback();
            }
        }
        return ret;
    }

    /**
     * \if ENGLISH
     * 调节视频的码率
     * \param bitrate 视频码率
     * \return 调节视频码率是否成功
     * \endif
     *
     * \if CHINESE
     * 调节视频的码率
     * \param bitrate 视频码率
     * \return 调节视频码率是否成功
     * \endif
     */
    public boolean adjustVideoBitrate(int bitrate) {
        // Requires prepare(), since streamingManager is null before it.
        return streamingManager.adjustVideoBitrate(bitrate);
    }

    /**
     * \if ENGLISH
     * 输入 Video 视频帧
     * \param data 待输入的视频帧
     * \param width 视频的宽度
     * \param height 视频的高度
     * \param frameRotation 视频帧的旋转角度
     * \param flip 视频帧是否翻转
     * \param format 帧格式，I420 或 NV21
     * \param timestamp 时间戳
     * \return 输入视频帧是否成功
     * \endif
     *
     * \if CHINESE
     * 输入 Video 视频帧
     * \param data 待输入的视频帧
     * \param width 视频的宽度
     * \param height 视频的高度
     * \param frameRotation 视频帧的旋转角度
     * \param flip 视频帧是否翻转
     * \param format 帧格式，I420 或 NV21
     * \param timestamp 时间戳
     * \return 输入视频帧是否成功
     * \endif
     */
    public boolean inputVideoFrame(byte[] data, int width, int height, int frameRotation, boolean flip, int format, long timestamp) {
        // The size is tracked only for this log line.
        if (videoWidth != width || videoHeight != height) {
            Log.d("RTCStreamingManager", "inputVideoFrame " + width + " x " + height + ", " + frameRotation + ", " +  format);
            videoWidth = width;
            videoHeight = height;
        }

        // Checks run in this order, so a rejected call returns false before the data, size or
        // format is examined.
        if ((!streaming && !conferencing)) {
            Log.e("RTCStreamingManager", "inputVideoFrame failed, streaming or conference not started !");
            return false;
        }

        if (!videoSupported) {
            Log.e("RTCStreamingManager", "inputVideoFrame failed, not support send video frame in pure audio mode !");
            return false;
        }

        if (!sending) {
            return false;
        }

        if (debugLogging) {
            Log.d("RTCStreamingManager", "input video timestamp = " + timestamp);
        }
        // Reached only while sending; any other format throws.
        if (format != PLFourCC.FOURCC_I420 && format != PLFourCC.FOURCC_NV21) {
            throw new IllegalArgumentException("Only support I420 or NV21 format !");
        }

        // 混合器的帧格式：1 为 NV21，0 为 I420
        int frameFormat = (format == PLFourCC.FOURCC_NV21 ? 1 : 0);
        // While a conference runs, the frame goes to the mixer, which uses its own format code.
        // The stream then receives the mixed frame through videoMixCallback.
        if (conferencing) {
            conferenceManager.inputVideoFrame(data, data.length, width, height, frameRotation, flip, frameFormat, timestamp);
            return true;
        } else {
            streamingManager.inputVideoFrame(data, width, height, frameRotation, flip, format, timestamp);
            return true;
        }
    }


    /**
     * \if ENGLISH
     * 输入 Audio 音频帧
     * \param data 待输入的音频帧数据，长度必须为 2048 字节
     * \param timestamp 时间戳
     * \return 输入音频帧是否成功
     * \endif
     *
     * \if CHINESE
     * 输入 Audio 音频帧
     * \param data 待输入的音频帧数据，长度必须为 2048 字节
     * \param timestamp 时间戳
     * \return 输入音频帧是否成功
     * \endif
     */
    public boolean inputAudioFrame(byte[] data, long timestamp) {
        // Same gate as video: returns false without checking the buffer.
        if ((!streaming && !conferencing)) {
            Log.e("RTCStreamingManager", "inputAudioFrame failed, streaming or conference not started !");
            return false;
        }

        if (!sending) {
            return false;
        }
        if (debugLogging) {
            Log.d("RTCStreamingManager", "input audio timestamp = " + timestamp);
        }

        // Enforced only while input is open; a wrong length throws.
        if (data.length != 2048) {
            throw new IllegalArgumentException("The audio sample size must be 2048 bytes !");
        }

        // 静音时将音频数据清零
        if (muted) {
            for (int i = 0; i < data.length; i++) {
                data[i] = 0;
            }
        }
        if (conferencing) {
            // Conference input is declared as 44100 Hz, 1 channel.
            conferenceManager.inputAudioFrame(data, data.length, 44100, 1, timestamp);
            return true;
        } else {
            streamingManager.inputAudioFrame(data, timestamp, false);
            return true;
        }
    }

    /**
     * \if ENGLISH
     * 设置是否静音
     * \param enable 是否静音
     * \return 设置静音是否成功
     * \endif
     *
     * \if CHINESE
     * 静音
     * \param enable 是否静音
     * \return 设置静音是否成功
     * \endif
     */
    public boolean setMuted(boolean enable) {
        muted = enable;
        return true;
    }

    /**
     * The mixer returns -1 on failure; any other value counts as success.
     */
    public boolean setConferenceVideoEnabled(boolean enable) { return conferenceManager.setVideoEnabled(enable) != -1;}

    public boolean isConferenceReady() {
        return conferenceManager.isReady();
    }

    /**
     * 返回当前连麦频道内的用户的数量
     * @return 成员数目
     */
    public int getParticipantsCount() {
        // These queries use the engine's current room.
        return  conferenceManager.getParticipantsCount(ConferenceEngine.getInstance().getSession());
    }

    /**
     * 返回当前连麦频道内的用户列表
     * @return 成员列表
     */
    public List<String> getParticipants() {
        return  conferenceManager.getParticipants(ConferenceEngine.getInstance().getSession());
    }

    /**
     * \if ENGLISH
     * 指定用户是否在连麦频道内
     * \param userId 用户id
     * \return 是否在频道内
     * \endif
     *
     * \if CHINESE
     * 指定用户是否在连麦频道内
     * \param userId 用户id
     * \return 是否在频道内
     * \endif
     */
    public boolean hasParticipant(String userId){
        return conferenceManager.hasParticipant(ConferenceEngine.getInstance().getSession(), userId);
    }

    /**
     * \if ENGLISH
     * 指定通道的用户是否在连麦频道内
     * \param userTrackId 用户通道id
     * \return 是否在频道内
     * \endif
     *
     * \if CHINESE
     * 指定通道的用户是否在连麦频道内
     * \param userTrackId 用户通道id
     * \return 是否在频道内
     * \endif
     */
    public boolean hasParticipantId(int userTrackId){
        return conferenceManager.hasParticipantId(ConferenceEngine.getInstance().getSession(), userTrackId);
    }

    /**
     * \if ENGLISH
     * 设置连麦的option项
     * \param options 需要配置的Option项
     * \endif
     *
     * \if CHINESE
     * 设置连麦的option项
     * \param options 需要配置的Option项
     * \endif
     */
    public void setConferenceOptions(RTCConferenceOptions options) {
        conferenceManager.setConferenceOptions(options);
    }


    /**
     * \if ENGLISH
     * 推流参数设置
     * \param streamingProfile StreamingProfile对象
     * \endif
     *
     * \if CHINESE
     * 推流参数设置
     * \param streamingProfile StreamingProfile对象
     * \endif
     */
    public void setStreamingProfile(StreamingProfile streamingProfile) {
        if (streamingManager != null) {
            streamingManager.setStreamingProfile(streamingProfile);
        }
    }

    /**
     * \if ENGLISH
     * Enable log of RTC core
     * \param enable enable log of RTC or not
     * \endif
     */
    public void setDebugLogging(boolean enable) {
        // Stored so prepare can apply it to a later StreamingManager. The engine log level is
        // shared by all instances.
        debugLogging = enable;
        if (streamingManager != null) {
            streamingManager.setNativeLoggingEnabled(debugLogging);
        }
        if (enable) {
            ConferenceEngine.getInstance().sendCommand("debug verbose");
        } else {
            // 只输出错误日志
            ConferenceEngine.getInstance().sendCommand("error");
        }
    }

    /**
     * 获取各通道的媒体流统计信息
     *
     * @return 以通道为键的MediaStatsSnapshot表
     */
    public HashMap<String, MediaStatsSnapshot> getMediaStats(){
        return conferenceManager.getStats();
    }

    //设置是否混合输出
    public void setConferenceMixing(boolean mixing){
        conferenceManager.setAudioMixEnabled(mixing);
    }
    /**
     * \if ENGLISH
     * 设置连麦通道监听器
     * \param callback 通道监听器实例
     * \endif
     *
     * \if CHINESE
     * 设置连麦通道监听器
     * \param callback 通道监听器实例
     * \endif
     */
    public final void setConferenceCallback(ConferenceTrackListener callback) {
        conferenceManager.setTrackListener(callback);
    }

    /**
     * \if ENGLISH
     * 设置连麦消息监听器
     * \param listener 消息监听器实例
     * \endif
     *
     * \if CHINESE
     * 设置连麦消息监听器
     * \param listener 消息监听器实例
     * \endif
     */
    public final void setConferenceMessageListener(ConferenceMessageListener listener) {
        conferenceManager.setEventListener(listener);
    }


    /**
     * \if ENGLISH
     * 设置连麦状态监听器
     * \param conferenceStateListener 连麦状态监听器实例
     * \endif
     *
     * \if CHINESE
     * 设置连麦状态监听器
     * \param conferenceStateListener 连麦状态监听器实例
     * \endif
     */
    public final void setConferenceStateListener(ConferenceListener2 enable) {
        conferenceManager.setStateListener(enable);
        // Also kept so onStateChanged can report stream READY to it.
        conferenceStateListener = enable;
    }

    /**
     * \if ENGLISH
     * 设置推流状态监听器
     * \param stateListener 推流状态监听器实例
     * \endif
     *
     * \if CHINESE
     * 设置直播状态监听器
     * \param stateListener 直播状态监听器实例
     * \endif
     */
    public final void setStreamingStateListener(StreamingStateChangedListener enable) {
        stateListener = enable;
    }

    /**
     * \if ENGLISH
     * 设置推流统计信息回调
     * \param enable 用户实现的推流统计信息回调函数
     * \endif
     *
     * \if CHINESE
     * 设置直播统计信息回调
     * \param enable 用户实现的直播统计信息回调函数
     * \endif
     */
    public final void setStreamStatusCallback(StreamStatusCallback enable) {
        // A null value is stored but not passed to an existing StreamingManager. prepare applies
        // the stored value.
        if (enable != null && streamingManager != null) {
            streamingManager.setStreamStatusCallback(enable);
        }
        statusCallback = enable;
    }

    /**
     * \if ENGLISH
     * 设置推流会话回调
     * \param streamingSessionListener 用户实现的推流会话回调函数
     * \endif
     *
     * \if CHINESE
     * 设置会话回调
     * \param streamingSessionListener 实现的用户会话回调函数
     * \endif
     */
    public final void setStreamingSessionListener(StreamingSessionListener enable) {
        // A null value is stored but not passed to an existing StreamingManager. prepare applies
        // the stored value.
        if (enable != null && streamingManager != null) {
            streamingManager.setStreamingSessionListener(enable);
        }
        sessionListener = enable;
    }

    public final void setConferenceEventListener(ConferenceListener token) {
        conferenceManager.setConferenceListener(token);
    }
    public final int getConferenceState(boolean bConnect) {
        return conferenceManager.getConferenceState(bConnect);
    }
    /**
     * \if ENGLISH
     * 设置混合后的数据回调
     * \param mixFrameCallback 混合后的数据回调
     * \endif
     *
     * \if CHINESE
     * 设置混合后的数据回调
     * \param mixFrameCallback 混合后的数据回调
     * \endif
     */
    public final void setMixFrameCallback(MixedFrameListener normal) {
        mixFrameCallback = normal;
    }

    /**
     * \if ENGLISH
     * 设置是否开启混合后的数据回调
     * \param enable 是否开启
     * \endif
     *
     * \if CHINESE
     * 设置是否开启混合后的数据回调
     * \param enable 是否开启
     * \endif
     */
    public final void setMixFrameCallbackEnabled(boolean enable) {
        // The mixed-frame hook must be set first. mixFrameEnabled changes only when the mixer call
        // returns 0. Disabling also removes the mixer callbacks that feed the push stream.
        if (mixFrameCallback != null && setMixCallbackEnabled(enable) == 0) {
            mixFrameEnabled = enable;
        } else {
            Log.e("RTCStreamingManager", "setmMixedFrameCallbackEnabled failed!");
        }
    }
    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        Log.d("RTCStreamingManager", "onStateChanged: " + streamingState);
        switch (streamingState) {
        case READY:
            // Stream READY is reported to the conference state listener as READY with code 0.
            if (conferenceStateListener != null) {
                conferenceStateListener.onConferenceStateChanged(RTCConferenceState.READY, 0);
            }
            break;
        case IOERROR:
        case DISCONNECTED:
            // Stops all frame pushing after a stream error. Only startStreaming or a successful
            // conference start sets it again.
            sending = false;
            break;
        default:
            break;
        }

        // Forwarded for every state, after the handling above.
        if (stateListener != null) {
            stateListener.onStateChanged(streamingState, extra);
        }
    }
}
