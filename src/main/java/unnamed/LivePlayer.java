/*
 * Wraps a TXLivePlayer that renders a stream into a view inflated into a caller's container and
 * reports playback progress to a ResultCallback. The constructor builds the view and player and
 * starts playing at once. resetUrl restarts with a new address, setPlayerRoot moves rendering to
 * another container, and release stops the player and the monitor thread. Player events drive the
 * playing flag and the callback, and raw PCM audio goes to an optional frame listener.
 * showDebugInfo starts a MonitorThread whose samples reach a TextView through the handler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import android.support.annotation.NonNull;

/**
 * 单房间播放器
 */
public class LivePlayer implements LivePlayerListener {
    protected static boolean debugMode = false; //调试模式开关

    private final String TAG = getClass().getSimpleName();
    private String mUrl;
    private ViewGroup playerRoot;
    private Context mContext;
    private TXCloudVideoView playerView;
    private TXLivePlayer player;
    private TXLivePlayConfig playerConfig;
    private boolean playing = false; //是否播放
    private ResultCallback eventListener;
    /**
     * Held weakly, so the player does not keep the sink or the debug TextView alive; each use
     * checks get() for null again.
     */
    private WeakReference<EncodedFrameListener> audioSink;
    private WeakReference<TextView> debugInfoView;
    private MonitorThread monitor;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this LivePlayer, and debug text updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MonitorThread.MSG_DEBUG_INFO:
                    if (debugInfoView.get() != null && player != null) {
                        StringBuffer buf = new StringBuffer();
                        // msg.obj is the CpuMemorySample posted by MonitorThread; its toString
                        // supplies the CPU and memory lines, and the current URL is added after
                        // them.
                        buf.append(msg.obj).append("URL: ").append(mUrl).append("\n");
                        debugInfoView.get().setText(buf);
                    }
                    break;
            }
        }
    };


    /**
     * @param container 播放器将会填充在这个容器
     * @param url       用于播放的url
     */
    public LivePlayer(ViewGroup container, String url, ResultCallback listener) {
        mUrl = url;
        // The application context is used for the inflater, player, clipboard and toasts, so none
        // of them depend on the container's activity.
        mContext = container.getContext().getApplicationContext();
        playerRoot = container;
        eventListener = listener;
        // Inflated without attaching so it can be inserted at index 0, beneath any views the
        // container already holds.
        playerView = (TXCloudVideoView) LayoutInflater.from(mContext).inflate(R.layout.player_layout, playerRoot, false);
        container.addView(playerView, 0);

        player = new TXLivePlayer(mContext);
        player.setPlayerView(playerView);
        player.setRenderRotation(0);
        player.setRenderMode(0);
        // This object receives both play events and raw PCM audio, through the two interfaces
        // joined in LivePlayerListener.
        player.setPlayListener(this);
        player.setAudioRawDataListener(this);
        playerConfig = new TXLivePlayConfig();
        playerConfig.setAutoAdjustCacheTime(true);
        // Minimum and maximum auto-adjust cache times are equal, so automatic adjustment has a
        // single value to settle on.
        playerConfig.setMinAutoAdjustCacheTime(1);
        playerConfig.setMaxAutoAdjustCacheTime(1);
        player.setConfig(playerConfig);
        //s设置默认播放url
        player.setAutoPlay(true);
        // Playback starts here in the constructor; there is no separate start method.
        player.startPlay(mUrl, 1);

        Logger.log(TAG, "Watch Object Constructed");
        Logger.log(TAG, "set url " + url);
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /**
     * 1）重新播放原地址
     * 2）更新播放地址并切换为新地址播放
     */
    public void resetUrl(String url) {
        Logger.log(TAG, "setUrlAndReset " + url);
        if (url != null) {
            // playing stays false until the player reports connected (2001) again for the new
            // address.
            playing = false;
            // Shares the lock with release, so a restart cannot run while release is stopping and
            // clearing the player.
            synchronized (this) {
                mUrl = url;
                player.pause();
                player.startPlay(mUrl, 1);
            }
        }
    }

    public void setAudioSink(EncodedFrameListener audioSink) {
        this.audioSink = new WeakReference<EncodedFrameListener>(audioSink);
    }

    /**
     * 设置播放事件回调
     */
    public void setEventListener(ResultCallback l) {
        eventListener = l;
    }

    public ViewGroup getPlayerRoot() {
        return playerRoot;
    }

    public void setPlayerRoot(@NonNull ViewGroup playerRoot) {
        // The old view is removed from the old root and dropped; a fresh view is inflated for the
        // new root.
        if (this.playerRoot != null) {
            this.playerRoot.removeView(playerView);
            playerView = null;
        }

        this.playerRoot = playerRoot;
        if (this.playerRoot != null) {
            Logger.log(TAG, "setPlayerRoot " + playerRoot.hashCode());
            playerView = (TXCloudVideoView) LayoutInflater.from(mContext).inflate(R.layout.player_layout, this.playerRoot, false);
            player.setPlayerView(playerView);
            player.setRenderRotation(0);
            player.setRenderMode(0);
            // Added without an index, so it goes above the new root's existing children, unlike
            // the constructor's index 0.
            this.playerRoot.addView(playerView);
        } else {
            Logger.log(TAG, "setPlayerRoot " + null);
            // With no root, the player is left without a render view.
            player.setPlayerView(null);//set render view to null
        }
    }

    public void onResume() {
        Logger.log(TAG, "start");
    }

    public void onPause() {
        Logger.log(TAG, "pause");
    }

    public void stop() {
        //Stop playback
        if (player != null) {
            player.stopPlay(true);
            Logger.log(TAG, "stop");
        }

    }

    /**
     * 播放声音设置
     * 0关闭 1开启
     *
     */
    public void setVolume(float volume) {

        if (player != null) {
            // Any value other than exactly 1 mutes: 0 and 0.5 both mute, and only 1.0 unmutes.
            player.setMute(volume != 1);

            Logger.log(TAG, "setVolume " + volume);
        }
    }

    public void showDebugInfo(ViewGroup container) {
        // Everything already in the container is replaced by the debug layout.
        container.removeAllViews();
        View.inflate(mContext, R.layout.debuginfo_layout, container);
        debugInfoView = new WeakReference<TextView>((TextView) container.findViewById(R.id.tvDebugInfo));
        container.findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (debugInfoView.get() != null) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(debugInfoView.get().getText());
                    Toast.makeText(mContext, "debug info has been copied to the clipboard", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Only one monitor thread is started however often this is called; release stops it and
        // clears the field.
        if (monitor == null) {
            monitor = new MonitorThread(handler);
            monitor.start();
        }
    }

    public void release() {
        playing = false;
        synchronized (this) {
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        }

        if (monitor != null) {
            // stopMonitor only clears the loop flag, so the thread ends after finishing its
            // current iteration.
            monitor.stopMonitor();
            monitor = null;
        }

        Logger.log(TAG, "release");
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void onPlayEvent(int code, Bundle bundle) {
        Logger.log(TAG, "onPlayEvent " + code);
        // Events 2006 and -2301 are both reported as failures and clear playing; other codes are
        // only logged.
        switch (code) {
            case -2301://network disconnected
            case 2006://play end
                if (eventListener != null) {
                    eventListener.onFailure();
                }
                playing = false;
                break;
            case 2001://connected
                playing = true;
                break;
            // onSuccess fires on the first I-frame, which comes after the connect event that set
            // playing.
            case 2003://first I-frame received
                if (eventListener != null) {
                    eventListener.onSuccess();
                }
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    @Override
    public void onPcmDataAvailable(byte[] bytes, long l) {
        if (audioSink != null) {
            if (bytes != null && audioSink.get() != null) {
                // Each PCM buffer is passed with its full length. The timestamp is System.nanoTime
                // converted to microseconds rather than the l argument, and the fixed values 1,
                // 48000 and false are passed as they stand.
                audioSink.get().onEncodedFrame(bytes, bytes.length, 1,
                        System.nanoTime() / 1000, 48000, false);
            }
        }
    }
}
