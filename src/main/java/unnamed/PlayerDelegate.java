/*
 * Keeps one app-wide live player and the current live room in static fields. play reuses an
 * existing player by switching its URL and parent container, or builds a new one; releasePlayer
 * pauses, releases and clears it, so the next play builds a fresh player. Player results are
 * rebroadcast as EventBus events.
 */
package unnamed;

import android.view.ViewGroup;

import com.ixdevex.uplive.model.db.LiveListModel;

/**
 * 全局直播播放器代理
 */

public class PlayerDelegate {

    private static final String TAG = "PlayerDelegate";

    private static LiveListModel currentLive;
    private static LivePlayer player;
    /**
     * Shared by every player built here; failure and success become PlayerFailedEvent and
     * PlayerSuccessEvent for subscribers.
     */
    private static ResultCallback playerCallback = new ResultCallback() {
        @Override
        public void onFailure() {
            Logger.d(TAG, "onFailed");
            PlayerFailedEvent event = new PlayerFailedEvent();
            EventBusHelper.post(event);
        }

        @Override
        public void onSuccess() {
            Logger.d(TAG, "onSuccess");
            PlayerSuccessEvent event = new PlayerSuccessEvent();
            EventBusHelper.post(event);
        }
    };

    public static LiveListModel getCurrentLive() {
        return currentLive;
    }

    /***
     * 缓存当前直播间
     */
    public static void setCurrentLive(LiveListModel liveListModel) {
        currentLive = liveListModel;
    }

    public static LivePlayer getPlayer() {
        return player;
    }

    /***
     * 暂停当前直播播放器释放播放器实例
     */
    public static void releasePlayer() {
        if (player != null) {
            player.onPause();
            player.release();
            // Clearing the field makes the next play construct a new player instead of reusing the
            // released one.
            player = null;
        }
    }

    /***
     * 实例化播放器，无则新建播放器，有则切换视频，切换所属播放器父容器
     */
    public static void play(ViewGroup parent, String url) {
        if (player != null) {
            player.resetUrl(url);
            player.setPlayerRoot(parent);
        } else {
            player = new LivePlayer(parent, url, playerCallback);
        }
    }
}
