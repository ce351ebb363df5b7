// Stand-in for Agora's io.agora.live layer (absent from the served io.agora.rtc 3.4.0). No media
// is captured or sent: joining and leaving a channel are accepted and reported to the
// LiveEngineHandler on the main thread as a connected channel would report them.
package io.agora.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc.RtcEngine;

/**
 * The app id, context and channel key are never checked, unlike Agora's service. A join posts
 * onJoinChannel and a one-user stats report, but only if the channel was not changed or left
 * before the post runs.
 */
public class LiveEngine {
    private static LiveEngine instance;

    final Handler main = new Handler(Looper.getMainLooper());
    final LiveEngineHandler handler;
    private final StandInRtcEngine rtcEngine;
    private String channel;
    private String channelKey;
    private int uid;
    private long joinTime;

    private LiveEngine(LiveEngineHandler handler) {
        this.handler = handler;
        this.rtcEngine = new StandInRtcEngine(null);
    }

    public static synchronized LiveEngine createLiveEngine(Context context, String appId, LiveEngineHandler handler) {
        if (instance == null) {
            instance = new LiveEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.channel = null;
            instance = null;
        }
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    /** Returns 0 when the join is accepted; onJoinChannel follows. */
    public int joinChannel(final String channelName, String channelKey, LiveChannelConfig config, final int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        this.channel = channelName;
        this.channelKey = channelKey;
        this.uid = uid;
        this.joinTime = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null && channelName.equals(channel)) {
                    handler.onJoinChannel(channelName, uid, 0);
                    LiveStats stats = new LiveStats();
                    stats.userCount = 1;
                    handler.onReportLiveStats(stats);
                }
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onLeaveChannel();
                }
            }
        });
        return 0;
    }

    public int renewChannelKey(String channelKey) {
        this.channelKey = channelKey;
        return 0;
    }

    boolean inChannel() {
        return channel != null;
    }

    int getUid() {
        return uid;
    }

    void post(Runnable r) {
        main.post(r);
    }
}
