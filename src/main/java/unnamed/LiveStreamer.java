/*
 * Provides the common base for live streamers: a static factory picks the concrete streamer from
 * the live type and voice flag, and the base holds shared parameters, views and callbacks. With
 * QoS enabled, a timer stores stats snapshots in a global registry. A monitor thread posts CPU and
 * memory samples to the main looper for an optional debug panel. Subclasses supply stats and debug
 * text, and call pushAudioFrame with captured PCM, which feeds an optional speech recognizer and
 * audio sink.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.pptranslate.GoogleCloudSpeechRecognizer;
import com.ixdevex.pptranslate.PPSpeechRecognizer;
import com.ixdevex.pptranslate.TranslateResultListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class LiveStreamer implements AudioSource, StreamControl, ConferenceController, TranslateResultListener {
    public static final int LIVE_TYPE_AUDIO = 4;
    public static final int LIVE_TYPE_VIDEO = 41;
    /**
     * Holds the cached result of the first permission check; it is null until checkPermission
     * runs.
     */
    private static Boolean hasPermission;
    public static int defaultLiveType = LIVE_TYPE_AUDIO;

    protected Context mContext;
    protected ViewGroup previewContainer;
    protected StreamParamsModel streamParams;
    protected StatusListener statusListener;
    protected BeautifyConfigModel beautifyConfig = new BeautifyConfigModel();
    protected static boolean debugMode = false;
    protected StreamCallback streamCallback;
    protected ViewGroup overlayContainer;
    protected Timer qosTimer;
    protected Map<Integer, RemoteUserInfo> userInfoMap;
    protected CpuMemorySample streamInfo;
    private EncodedFrameListener audioSink;
    private PPSpeechRecognizer speechRecognizer;
    private SpeechResultHandler speechResultHandler;
    private boolean speechRecognitionActive;
    private TextView debugInfoView;
    protected TriggerListener triggerListener;
    protected boolean qosEnabled;
    protected boolean muted;
    /**
     * Stores the shared parameters, starts the optional QoS timer, then starts a monitor thread
     * that posts to uiHandler. uiHandler is already set at this point because field initializers
     * run before the constructor body.
     */
    protected LiveStreamer(Context context, ViewGroup previewContainer, ViewGroup overlayContainer, StreamParamsModel streamParams, StreamCallback streamCallback,
                           boolean qosEnabled) throws Exception {
        this.streamCallback = streamCallback;
        this.mContext = context;
        this.previewContainer = previewContainer;
        this.streamParams = streamParams;
        this.overlayContainer = overlayContainer;
        this.qosEnabled = qosEnabled;

        if (qosEnabled) {
            qosTimer = new Timer("qos timer");
            // The first snapshot is taken 5 seconds after construction and then every 20 seconds.
            // It runs on the timer's own thread and is keyed by the current time in milliseconds.
            qosTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    PlayerStatsRegistry.sessions.put(System.currentTimeMillis(), buildStats());
                }
            }, 5000L, 20000L);
        }
        MonitorThread mt = new MonitorThread(uiHandler);
        mt.start();
    }

    /**
     * Chooses by live type. Type 4 gives an AudioConferenceStreamer with the voice flag, or a
     * VideoStreamer without it. Type 41 gives an AgoraVoiceStreamer with the flag, or a
     * BeautyPublisher without it. Any other type throws a RuntimeException.
     */
    public static LiveStreamer create(@NonNull Context context, @NonNull ViewGroup previewContainer, @Nullable ViewGroup overlayContainer,
                                      StreamParamsModel streamParams, StreamCallback streamCallback,
                                      boolean qosEnabled) throws Exception {
        // The filter model is copied before any streamer is built, even when the live type then
        // turns out to be invalid.
        MediaFileHelper.copyFilterModel(context);
        LiveStreamer streamer;
        switch (streamParams.getLiveType()) {
            case LIVE_TYPE_AUDIO:
                streamer = streamParams.isVoiceFlag() ? new AudioConferenceStreamer(
                        context,
                        previewContainer,
                        overlayContainer,
                        streamParams,
                        streamCallback,
                        qosEnabled)
                        : new VideoStreamer(context,
                        previewContainer,
                        overlayContainer,
                        streamParams,
                        streamCallback,
                        qosEnabled);
                break;
            case LIVE_TYPE_VIDEO:
                streamer = streamParams.isVoiceFlag() ? new AgoraVoiceStreamer(
                        context,
                        previewContainer,
                        overlayContainer,
                        streamParams,
                        streamCallback,
                        qosEnabled)
                        : new BeautyPublisher(context,
                        previewContainer,
                        overlayContainer,
                        streamParams,
                        streamCallback,
                        qosEnabled);
                break;
            default:
                throw new RuntimeException("Invalid Live Type! live type = " + streamParams.getLiveType());
        }

        return streamer;
    }

    /**
     * Only the first call queries the device; later calls return the cached answer even if
     * permissions change in the meantime.
     */
    public static boolean checkPermission(Context context) {
        if (hasPermission == null) {
            hasPermission = DeviceChecker.hasPermission(context);
        }

        return hasPermission;
    }

    /**
     * Only the static flag is set; the context argument is not used.
     */
    public static void setDebugMode(Context context, boolean flag) {
        debugMode = flag;
    }

    @Override
    public void onDestroy() {
        // Nulling both fields after releasing them makes a second onDestroy skip them.
        if (qosTimer != null) {
            qosTimer.cancel();
            qosTimer = null;
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
    }

    public void setAudioSink(EncodedFrameListener audioSink) {
        this.audioSink = audioSink;
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Clears the container, inflates the debug layout into it and keeps its text view, which
     * uiHandler then fills. The copy button puts the current debug text on the clipboard.
     */
    public void showDebugInfo(ViewGroup debugContainer) {
        debugContainer.removeAllViews();
        View.inflate(mContext, R.layout.debuginfo_layout, debugContainer);
        debugInfoView = (TextView) debugContainer.findViewById(R.id.tvDebugInfo);
        View copyButton = debugContainer.findViewById(R.id.btnCopy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(debugInfoView.getText());
                Toast toast = Toast.makeText(mContext, "debug info has been copied to the clipboard", Toast.LENGTH_LONG);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            }
        });
    }

    /**
     * Acts only on a change of state; enabling while already active, or disabling while inactive,
     * just rewrites the flag. Enabling builds a fresh recognizer from the stream's local language,
     * target languages and audio sample rate.
     */
    public void enableSpeechRecognition(boolean enable) {
        if (enable && !speechRecognitionActive) {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            speechRecognizer = new GoogleCloudSpeechRecognizer(mContext, this, streamParams.getLocalLanguage(), streamParams.getTargetLanguages()
                    , streamParams.getAudioSampleRate());
        } else if (!enable && speechRecognitionActive) {
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            speechRecognizer = null;
        }
        speechRecognitionActive = enable;
    }

    @Override
    public void onTranslateResult(Map<String, String> translated) {
        if (speechResultHandler != null) {
            speechResultHandler.onTranslateResult(translated);
        }
    }

    @Override
    public void onInterimResult(String interim) {
        if (speechResultHandler != null) {
            speechResultHandler.onInterimResult(interim);
        }
    }

    /**
     * Drops the recognizer but leaves speechRecognitionActive true. Calling
     * enableSpeechRecognition(true) alone will then not build a new one; it must first be called
     * with false.
     */
    @Override
    public void onUnavailable() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (speechResultHandler != null) {
            speechResultHandler.onTranslateUnavailable();
        }
    }

    @Override
    public void onUttranceEnd() {
        if (speechResultHandler != null) {
            speechResultHandler.onUttranceEnd();
        }
    }

    /**
     * Audio reaches the recognizer only while one exists, recognition is active and the stream is
     * not muted. The sink, if set, gets every frame even when muted, stamped with nanoTime in
     * microseconds, e.g. 2,000,000,000 ns becomes 2,000,000.
     */
    protected void pushAudioFrame(byte[] buf, int nbSamples) {
        if (speechRecognizer != null && speechRecognitionActive && !muted) {
            speechRecognizer.inputPCM(buf, nbSamples);
        }

        if (audioSink != null) {
            audioSink.onEncodedFrame(buf, nbSamples, 1, System.nanoTime() / 1000, 44100, false);
        }
    }

    public void setSpeechResultHandler(SpeechResultHandler speechResultHandler) {
        this.speechResultHandler = speechResultHandler;
    }

    @Override
    public void setBeautifyConfig(BeautifyConfigModel beautifyConfig) {
        this.beautifyConfig = beautifyConfig;
    }

    /**
     * The default push mode is 0; subclasses can override it.
     */
    public int getPushMode() {
        return 0;
    }

    protected abstract PlaybackStats buildStats();

    protected abstract CharSequence buildDebugInfo();

    /**
     * mContext must be an Activity, or the cast throws ClassCastException.
     */
    protected void runOnUiThread(Runnable run) {
        ((Activity) mContext).runOnUiThread(run);
    }

    /**
     * This setter and setMirror only write into the shared stream parameters.
     */
    @Override
    public void setCdnUrl(String url) {
        streamParams.setCdnUrl(url);
    }

    public void setTriggerListener(TriggerListener listener) {
        triggerListener = listener;
    }

    @Override
    public void setMirror(boolean isMirror) {
        streamParams.setOpenMirror(isMirror);
    }

    /**
     * Keeps the first info stored for each uid; later updates for a known uid leave the map
     * unchanged.
     */
    @Override
    public void onUserUpdated(RemoteUserInfo userInfo) {
        if (!userInfoMap.containsKey(userInfo.uid)) {
            userInfoMap.put(userInfo.uid, userInfo);
        }
    }

    /**
     * In this class, the muted flag only gates speech recognition input in pushAudioFrame.
     */
    @Override
    public void mute(boolean isMuted) {
        muted = isMuted;
    }

    /**
     * Runs on the main looper. For MSG_DEBUG_INFO it stores the sample in streamInfo even when no
     * debug view is shown. If a debug view exists, it sets that view's text to the sample, the CDN
     * URL line and buildDebugInfo, in that order.
     */
    protected Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MonitorThread.MSG_DEBUG_INFO:
                    streamInfo = (CpuMemorySample) msg.obj;
                    StringBuffer sb = new StringBuffer();
                    sb.append(streamInfo).append("\n");
                    sb.append("CDNUrl: " + streamParams.getCdnUrl()).append("\n");
                    if (debugInfoView != null) {
                        debugInfoView.setText(sb.append(buildDebugInfo()));
                    }
                    break;
            }
        }
    };
}
