/*
 * Shows a sliding entrance banner, with an optional sound, each time a user joins the room.
 * enqueue sorts an EnterInfo by its type range, sets its sound resource and sends an analytics
 * event. It then gives the entry to the first holder that is not running, or appends it to
 * pendingEnters. A holder slides either its plain view or its VIP view leftward from just past the
 * screen's right edge. When the slide ends it calls popupListener.onHide, and the presenter's
 * onHide plays the next pending entry in that holder. One MediaPlayer is shared under playerLock,
 * and initViews must run before enqueue because it creates the container and the holder.
 */
package unnamed;

import android.animation.Animator;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 *  进房动画
 */
public class EnterRoomPresenter extends BaseItemPresenter {

    /**
     * Holds both banner layouts of every holder; set in initViews, so reloadData and
     * onVisibilityChanged need initViews to have run first.
     */
    private FrameLayout container;
    /**
     * Created lazily by initMediaPlayer and shared by all holders; set to null only by
     * releasePlayer, which makes the background loader in loadAndPlay skip its work.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Guards every stop, reset, setDataSource and release of mediaPlayer, because loadAndPlay
     * touches the player from its own thread.
     */
    private final Object playerLock = new Object();
    /**
     * FIFO of entries that arrived while every holder was running: enqueue appends at the end, and
     * onHide takes from index 0.
     */
    private List<EnterInfo> pendingEnters = new LinkedList<>();

    public EnterRoomPresenter(BasePage manager) {
        super(manager);
        items = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player after the base teardown; release() only stops it, so destroy is what
        // actually releases it.
        releasePlayer();
    }

    /**
     * Stops, releases and nulls the player in one locked step, so a loader thread that takes the
     * lock afterwards sees null and does nothing.
     */
    public void releasePlayer() {
        synchronized (playerLock) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The banners pass over the room view's entrance layer; its holder is made here. */
    @Override
    public void initViews(View view) {
        // Must be found before reloadData, which adds the inflated banners to this container.
        container = (FrameLayout) view.findViewById(R.id.enter_room_container);
        reloadData();
    }

    @Override
    public void onShow(LoudSpeakHolderBase holder) {
        super.onShow(holder);
    }

    @Override
    public void onHide(LoudSpeakHolderBase holder) {
        super.onHide(holder);
        // Runs after a holder finishes; the finishing check avoids starting a new slide while the
        // activity is closing, and the removed head entry goes into the same holder that just
        // ended.
        if (AppUtils.isListNotEmpty(pendingEnters) && !manager.getActivity().isFinishing()) {
            ((EnterRoomHolder) holder).play(pendingEnters.remove(0));
        }
    }

    @Override
    public void reloadData() {
        // Each call adds one holder that owns a plain layout and a VIP layout, both children of
        // container; initViews calls this once, so by default there is a single holder and entries
        // play one at a time.
        View view = View.inflate(manager.getActivity(), R.layout.item_enter_room, null);
        View vipView = View.inflate(manager.getActivity(), R.layout.item_vip_enter_room, null);
        container.addView(view);
        container.addView(vipView);
        EnterRoomHolder gift = new EnterRoomHolder(view, vipView, this, manager);
        gift.setInterpolator(new EnterRoomInterpolator());
        // Places both layouts off screen and hidden before the first play.
        gift.reset();
        items.add(gift);
    }

    @Override
    public void release() {
        super.release();
        // Stops every in-flight slide and puts the views back at the start position; pendingEnters
        // is left as it is.
        for (LoudSpeakHolderBase holder : items) {
            ((EnterRoomHolder) holder).cancel();
        }
        // Only stops the sound, so the player can be reused; releasePlayer is what frees it.
        synchronized (playerLock) {
            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  进房类型区间
     *  1 - 9 都是平民
     *  10 - 14 都是米契
     *  15 - 19 VIP
     */
    public static final int COMMON_START = 1;
    /**
     * loadIcon uses the same boundaries: types of 10 and up get enlarged icons, and types above 14
     * get the top margin.
     */
    public static final int COMMON_END = 9;

    public static final int MCHEAL_START = 10;
    public static final int MCHEAL_END = 14;

    public static final int VIP_START = 15;
    public static final int VIP_END = 19;

    public void enqueue(@NonNull EnterInfo enterInfo) {

        // Invalid entries are dropped before the analytics event and before queuing.
        if (!enterInfo.isValid()) {
            return;
        }

        String type;
        // Within the common range only the top type, 9, gets a sound; types 1 to 8 keep whatever
        // resId the EnterInfo already carries. Example: type 12 gets enter_school and the key "2";
        // type 0 or 20 gets "others" and keeps its resId.
        if (enterInfo.getType() >= COMMON_START && enterInfo.getType() <= COMMON_END) {
            if (enterInfo.getType() == COMMON_END) {
                enterInfo.setResId(R.raw.good);
            }
            type = "1";
        } else if (enterInfo.getType() >= MCHEAL_START && enterInfo.getType() <= MCHEAL_END) {
            enterInfo.setResId(R.raw.enter_school);
            type = "2";
        } else if (enterInfo.getType() >= VIP_START && enterInfo.getType() <= VIP_END) {
            enterInfo.setResId(R.raw.enter_vip);
            type = "3";
        } else {
            type = "others";
        }

        // Recorded for every valid entry, whether it plays now or waits in the queue.
        AnalyticsTracker.onEventWithKey("chatroom_in_gif_shown", type);
        boolean invoked = false;
        if (AppUtils.isListNotEmpty(items)) {
            for (LoudSpeakHolderBase noAnimating : items) {
                if (noAnimating != null) {
                    try {
                        // The first idle holder wins; if play throws, the error is logged and the
                        // loop tries the next holder, and the entry is queued only when no holder
                        // took it.
                        if (!noAnimating.isRunning) {
                            ((EnterRoomHolder) noAnimating).play(enterInfo);
                            invoked = true;
                            break;
                        }
                    } catch (Exception e) {
                        Logger.logError(e);
                    }
                }
            }
        }
        if (!invoked) { // append to queue
            pendingEnters.add(enterInfo);
        }
    }

    /**
     * 初始化预设音效
     */
    public void initMediaPlayer() {
        // Only creates the player when none exists. prepareSound calls this while holding
        // playerLock, but the method takes no lock of its own.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // Left and right channels are both set to 30% of full volume.
                mediaPlayer.setVolume(0.3f, 0.3f);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // INVISIBLE hides the banners while keeping the container's layout space.
        container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Drives one banner at a time: shownView points at the plain view or vipView according to the
     * entry, and isRunning marks the holder busy from play until the slide ends.
     */
    class EnterRoomHolder extends LoudSpeakHolderBase {

        View vipView;
        TextView nameView;
        TextView vipName, vipGrade;
        LevelBadgeView levelBadge;
        SimpleDraweeView avatarView, vipAvatar;
        ShimmerLayout shimmer;
        View shownView;

        public EnterRoomHolder(View view, View vipView, PopupActionListener listener, BasePage manager) {
            super(view, listener, manager);
            this.vipView = vipView;
            // Starting value only; play replaces it with the entry's own getDurationMs before each
            // slide.
            this.duration = 4000;
            initViews();
            initVipViews();
        }

        /**
         * Stops any slide in progress and puts both views back off screen; it also clears assetFd,
         * so a sound still loading for this entry is skipped.
         */
        public void cancel() {
            if (shownView != null) {
                shownView.animate().cancel();
            }
            reset();
        }

        public void play(final EnterInfo info) {
            // A null entry is reported as finished right away, so the presenter moves on to the
            // next pending entry instead of stalling.
            if (info == null) {
                if (popupListener != null) {
                    popupListener.onHide(this);
                }
                return;
            }
            reset();
            // Set before the post so that enqueue sees this holder as busy during the gap before
            // the animation actually starts.
            isRunning = true;
            Logger.log("enterRoom", "startAnimation");

            // Sound loading starts here, before the view is bound, and runs in parallel with the
            // posted UI work.
            prepareSound(info.getResId());
            manager.post(new Runnable() {
                @Override
                public void run() {
                    bind(info);
                    // The view has to be measured before getEndX, because the end point depends on
                    // the measured width.
                    measureShown();
                    duration = info.getDurationMs();
                    startTime = System.currentTimeMillis();
                    // Animates translationX from the start X set by reset to getEndX over the
                    // entry's duration, using the interpolator set by reloadData.
                    shownView.animate().setInterpolator(interpolator).setDuration(duration).translationX(getEndX()).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            shimmer.startShimmer();
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            shimmer.stopShimmer();
                            // reset moves both views back off screen and clears assetFd before the
                            // listener is told, so the next entry starts from a clean holder.
                            reset();
                            Logger.log("enterrommTime", String.valueOf(System.currentTimeMillis() - startTime));
                            if (popupListener != null) {
                                Logger.log("enterRoom", "onAnimationEnd");

                                // The presenter receives this call and, if entries are waiting,
                                // plays the next one into this same holder.
                                popupListener.onHide(EnterRoomHolder.this);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    }).start();
                }
            });
        }

        private void prepareSound(int resId) {
            // A resId of 0 or less means the entry has no sound; nothing is stopped and no file is
            // opened.
            if (resId > 0) {
                synchronized (playerLock) {
                    initMediaPlayer();
                    try {
                        // Cuts off a sound still playing from an earlier entry before the new one
                        // is loaded.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // assetFd is handed to the background thread in loadAndPlay, which closes it.
                    // reset() clears it.
                    assetFd = manager.getActivity().getResources().openRawResourceFd(resId);//播放其他音效 R.raw.*
                    // Replacing assetFd makes an older loader, still waiting for the lock, see a
                    // different descriptor and skip setDataSource.
                    loadAndPlay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        long startTime;

        public void loadAndPlay() {
            // Keeps the descriptor opened for this entry, so the thread can compare it with the
            // current assetFd and close exactly this one.
            final AssetFileDescriptor fd = assetFd;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    synchronized (playerLock) {
                        try {
                            if (mediaPlayer != null) {
                                // The player is always reset first, which clears any earlier
                                // source even when this load is then skipped.
                                mediaPlayer.reset();
                                // Loads only if the slide is still running and no reset or newer
                                // sound has replaced the descriptor since it was opened.
                                if (isRunning && fd != null && fd == assetFd) {
                                    mediaPlayer.setDataSource(fd.getFileDescriptor(),
                                            fd.getStartOffset(),
                                            fd.getLength());

                                    mediaPlayer.prepareAsync();
                                    mediaPlayer.setOnPreparedListener(preparedListener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs outside the lock on every path, including skips and exceptions.
                    // MediaPlayer keeps its own copy of the descriptor after setDataSource
                    // returns, so closing it here does not cut off playback.
                    closeAssetFd(fd);
                }
            }).start();
        }

        private void closeAssetFd(AssetFileDescriptor fd) {
            try {
                if (fd != null) {
                    fd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Preparation is asynchronous; if the slide has already ended by the time it
                // completes, the sound is not started.
                if (isRunning) {
                    mediaPlayer.start();
                }
            }
        };

        volatile AssetFileDescriptor assetFd;

        private void bind(EnterInfo enterInfo) {

            // Must come first, because the rest of bind and the animation in play act on the
            // shownView chosen here.
            chooseTarget(enterInfo);

            if (enterInfo.isVip()) {
                // The name goes, coloured, into the common entry string; the same pattern is used
                // for plain entries whose type is 0 or less.
                String nickname = "<font color=\"#ffe53c\">" + enterInfo.getName() + " </font>";
                String info = String.format(manager.getString(R.string.live_enter_common), nickname);
                vipName.setText(Html.fromHtml(info));
                String gradeInfo = "VIP. " + enterInfo.getVipGrade();
                Spannable wordtoSpan = new SpannableString(gradeInfo);
                // Shrinks only the first three characters, the "VIP" prefix, to 80%. For example,
                // grade 5 gives "VIP. 5" with "VIP" drawn smaller.
                wordtoSpan.setSpan(new RelativeSizeSpan(0.8f), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                vipGrade.setText(wordtoSpan);
                loadIcon(vipAvatar, enterInfo.getType());
                vipView.setVisibility(View.VISIBLE);
            } else {
                // Plain entries with a positive type show the type icon beside the plain name; the
                // others hide the avatar and show the coloured sentence instead.
                if (enterInfo.getType() > 0) {
                    avatarView.setVisibility(View.VISIBLE);
                    nameView.setText(enterInfo.getName());
                    loadIcon(avatarView, enterInfo.getType());
                } else {
                    avatarView.setVisibility(View.GONE);
                    String nickname = "<font color=\"#ffe53c\">" + enterInfo.getName() + " </font>";
                    String info = String.format(manager.getString(R.string.live_enter_common), nickname);
                    nameView.setText(Html.fromHtml(info));
                }
                levelBadge.setGrade(enterInfo.getGrade());
                // Only the chosen layout is made visible; the other keeps the INVISIBLE state set
                // by reset.
                view.setVisibility(View.VISIBLE);
            }
        }

        private void chooseTarget(EnterInfo enterInfo) {
            if (enterInfo.isVip()) {
                shownView = vipView;
            } else {
                shownView = view;
            }
        }

        public void loadIcon(SimpleDraweeView v, int type) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
            // Picks a mipmap by name from the type, with "_la" added when large images are
            // configured. For example, type 12 gives live_enterroom_ani_12_la.
            String msg = "live_enterroom_ani_" + type;
            if (AppConfig.imageSizeLarge > AppConfig.imageSizeMedium) {
                msg += "_la";
                if (type >= 10) {
                    // Types 10 and up are scaled to 3/2 of the dimension using integer division,
                    // so 45px becomes 45/2*3 = 66, not 67.5.
                    layoutParams.width = (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_video_view_enterroom_portrait_big_width_mi6) / 2 * 3);
                    layoutParams.height = (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_video_view_enterroom_portrait_big_width_mi7) / 2 * 3);
                } else {
                    layoutParams.width = (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_video_view_enterroom_portrait_big_width_mi6));
                    layoutParams.height = (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_video_view_enterroom_portrait_big_width_mi7));
                }
            }
            // Types 15 and up, the VIP range, get the top margin; all other types get a margin of
            // 0.
            if (type > 14) {
                layoutParams.topMargin = (manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_video_view_enterroom_truncate_top));
            } else {
                layoutParams.topMargin = (0);
            }
            v.setLayoutParams(layoutParams);
            Uri uri = Uri.parse("res:///" + manager.getActivity().getResources().getIdentifier(msg, "mipmap", manager.getActivity().getPackageName()));
            v.setImageURI(uri);
        }

        public int getEndX() {
            // An unmeasured view falls back to 400; otherwise 100 is added. Width 0 gives -800,
            // width 300 also gives -800, and width 500 gives -1200, so the view always leaves
            // fully past the left edge.
            int width = shownView.getMeasuredWidth() == 0 ? 400 : shownView.getMeasuredWidth() + 100;
            Logger.log("enterRoom", " width " + width);
            return -2 * width;
        }

        /**
         * 预先测量展示的视图，用于计算动画终点。
         */
        public void measureShown() {
            // With AT_MOST 1000 on both axes the measured width is at most 1000, so getEndX never
            // goes below -2200.
            shownView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        }

        public int getStartX() {
            // Places the view just beyond the right edge. For example, on a screen 1080 wide the
            // view starts at X 1130.
            return AppUtils.getActivityWidth(manager.getActivity()) + 50;
        }

        @Override
        public void reset() {
            super.reset();
            // Clearing assetFd makes any loader thread still queued for this entry skip loading
            // its sound.
            assetFd = null;
            resetPosition();
        }

        public void resetPosition() {
            view.setX(getStartX());
            // Keeps the plain view's Y as it is, and vipView is aligned to that same Y, so both
            // banners slide along the same row.
            view.setY(view.getY());
            view.setVisibility(View.INVISIBLE);

            vipView.setX(getStartX());
            vipView.setY(view.getY());
            vipView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void initViews() {
            // Called from the constructor; view is the plain layout passed to the base class.
            nameView = (TextView) view.findViewById(R.id.name);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.live_video_view_avatar);
            levelBadge = new LevelBadgeView(view);
        }

        private void initVipViews() {
            vipName = (TextView) vipView.findViewById(R.id.info);
            vipAvatar = (SimpleDraweeView) vipView.findViewById(R.id.live_video_view_avatar);
            vipGrade = (TextView) vipView.findViewById(R.id.level);
            shimmer = (ShimmerLayout) vipView.findViewById(R.id.shimmer);
        }

    }
}
