// Stand-in for the Tencent LiteAV live player (not served by Maven Central). No stream is
// decoded or drawn: startPlay reports what a player reports once a stream runs (connected,
// play begin, first I-frame) to the registered listener, on the looper of the thread that built
// the player; stopPlay ends it. No PCM data is produced.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Only play state and the listeners are used: the view, config, render mode, rotation and mute are
 * stored but never read, whereas the LiteAV player applies them to the stream it plays.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    /** Event codes, as the app's listeners read them. */
    public static final int PLAY_EVT_CONNECT_SUCC = 2001;
    public static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private static final String TAG = "TXLivePlayer";

    public interface ITXAudioRawDataListener {
        void onPcmDataAvailable(byte[] buf, long timeStamp);
    }

    private final Handler handler;
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener playListener;
    private ITXAudioRawDataListener audioRawDataListener;
    private boolean autoPlay = true;
    private boolean mute;
    private int renderMode;
    private int renderRotation;
    private String url;
    private boolean playing;
    private boolean paused;
    /** Bumped on every start/stop so events of an earlier play are dropped. */
    private int generation;

    public TXLivePlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public void setAudioRawDataListener(ITXAudioRawDataListener listener) {
        audioRawDataListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Returns 0 when the play starts, -1 for an empty url. */
    public synchronized int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playing = true;
        paused = !autoPlay;
        final int current = ++generation;
        Log.d(TAG, "startPlay " + playUrl + " type " + playType);
        postEvent(current, PLAY_EVT_CONNECT_SUCC, "connected");
        postEvent(current, PLAY_EVT_PLAY_BEGIN, "play begin");
        postEvent(current, PLAY_EVT_RCV_FIRST_I_FRAME, "first I-frame");
        return 0;
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
    }

    /**
     * clearLastFrame is ignored here, while the LiteAV player uses it to decide whether the view
     * keeps the last picture.
     */
    public synchronized int stopPlay(boolean clearLastFrame) {
        generation++;
        playing = false;
        paused = false;
        return 0;
    }

    private void postEvent(final int gen, final int event, final String description) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePlayListener listener;
                synchronized (TXLivePlayer.this) {
                    if (gen != generation) {
                        return;
                    }
                    listener = playListener;
                }
                if (listener != null) {
                    Bundle param = new Bundle();
                    param.putString("EVT_MSG", description);
                    param.putLong("EVT_TIME", System.currentTimeMillis());
                    listener.onPlayEvent(event, param);
                }
            }
        });
    }
}
