/*
 * Floating view that shows the current live stream outside the live room. Construction logs an
 * analytics event, builds the view, attaches the shared player's output (or an avatar or
 * background for voice streams) and subscribes to player events; destroy undoes the subscription
 * and detaches the player. A tap opens the watch screen and a drag moves the window through params
 * from setParams, with y clamped. The close button releases the player and dismisses the window.
 */
package com.ixdevex.uplive.floatingwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusHelper;
import unnamed.BuildFlavor;
import unnamed.R;
import unnamed.UserPrefs;
import unnamed.FloatWindowManager;
import unnamed.PlayerFailedEvent;
import unnamed.PlayerSuccessEvent;
import unnamed.PlayerDelegate;
import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播间外显示
 */

public class UpVideoFloatView extends FrameLayout implements View.OnClickListener {
    private ViewGroup rootViewGroup;
    private SimpleDraweeView avatarView;


    /**
     * Vertical bounds for the window's y in screen pixels, set in initView and applied in
     * updateViewPosition.
     */
    private int minY;
    private int maxY;
    /**
     * touchOffset holds the finger position inside the view at press time, rawX/rawY the latest
     * screen coordinates, and downRaw the screen coordinates at press.
     */
    private float touchOffsetX, touchOffsetY, rawX, rawY;
    private float downRawX, downRawY;
    private static final String TAG = "AVCallFloatView";

    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;

    public UpVideoFloatView(Context context) {
        super(context);
        AnalyticsTracker.onEvent("window_notification_show");
        initView();
        EventBusHelper.register(this);
    }


    private void initView() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        rootViewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_up_video_float, this, false);
        addView(rootViewGroup);
        avatarView = (SimpleDraweeView) rootViewGroup.findViewById(R.id.avatarIvMin);
        try {
            // Player setup sits in one try block, so any exception is logged and skips the rest of
            // it, while the close listener and drag bounds below are still set.
            PlayerDelegate.getPlayer().setVolume(1);
            // For video streams the player renders into structVideoRl, and the avatar stays as a
            // placeholder unless playback is already running.
            if (!PlayerDelegate.getCurrentLive().isVoiceFlag()) {
                if (PlayerDelegate.getPlayer() != null) {
                    PlayerDelegate.getPlayer().setPlayerRoot((ViewGroup) rootViewGroup.findViewById(R.id.structVideoRl));
                }
                avatarView.setImageURI(PlayerDelegate.getCurrentLive().getAvatar());
                if (PlayerDelegate.getPlayer().isPlaying()) {
                    avatarView.setVisibility(GONE);
                }
            } else {
                // Voice streams get no video surface; the voice build shows the host avatar and
                // other builds show an animated background image.
                if (PlayerDelegate.getPlayer() != null) {
                    PlayerDelegate.getPlayer().setPlayerRoot(null);
                }
                if (BuildFlavor.isUpVoiceBuild()) {
                    avatarView.setImageURI(PlayerDelegate.getCurrentLive().getAvatar());
                } else {
                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) rootViewGroup.findViewById(R.id.broadcastBackgroundIvMax);
                    simpleDraweeView.setVisibility(VISIBLE);
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse("res:///2131558967"))
                            .setAutoPlayAnimations(true)
                            .build();
                    simpleDraweeView.setController(controller);
                }

            }
        } catch (Exception e) {
            Logger.logError(e);
        }

        rootViewGroup.findViewById(R.id.closeIvMin).setOnClickListener(this);

        // The status bar height comes from the system dimen when it exists, else stays 0, and minY
        // keeps the window 44 dp below it; e.g. a 72 px bar with 44 dp as 132 px gives minY 204.
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        minY = statusBarHeight + DensityUtils.dpToPx(getContext(), 44);
        Point outSize = new Point();
        windowManager.getDefaultDisplay().getSize(outSize);
        int navHeight = getContext().getResources().getDimensionPixelSize(R.dimen.up_video_float_nav_height);
        // maxY is the display height minus the nav-height and margin dimensions, so the window's
        // top stays that far above the screen bottom.
        maxY = outSize.y - navHeight - getResources().getDimensionPixelSize(R.dimen.up_video_float_max_y);
    }


    /**
     * Must be called before the first drag, because updateViewPosition writes into and submits
     * these params, which start as null.
     */
    public void setParams(WindowManager.LayoutParams params) {
        this.layoutParams = params;
    }


    /**
     * Unsubscribes from player events and detaches the player from this view; unlike the close
     * button, it does not release the player.
     */
    public void destroy() {
        EventBusHelper.unregister(this);
        if (PlayerDelegate.getPlayer() != null) {
            PlayerDelegate.getPlayer().setPlayerRoot(null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every action so the view keeps receiving the gesture's move and up
        // events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = event.getRawX();
                rawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A release counts as a tap only when the last move lies within touch slop of the
                // press on both axes; rawX/rawY are reset at press, so a press with no moves
                // always counts.
                if (Math.abs(downRawX - rawX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(downRawY - rawY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Tapping the float for one's own stream does nothing; otherwise the watch
                    // screen opens with the current room and a from-window flag.
                    if (PlayerDelegate.getCurrentLive().getUid() != UserPrefs.getUserId()) {
                        Intent intent = new Intent(getContext(), LiveWatchActivity.class);
                        intent.putExtra("roominfo", PlayerDelegate.getCurrentLive());
                        intent.putExtra("isFromWindow", true);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                updateViewPosition();
                break;
        }
        return true;
    }


    /**
     * Unlike onSuccess, this runs on the posting thread; it shows the network error text and
     * brings the avatar back.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFailed(PlayerFailedEvent event) {
        rootViewGroup.findViewById(R.id.netErrorTxt).setVisibility(VISIBLE);
        avatarView.setVisibility(VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(PlayerSuccessEvent event) {
        // Only video streams hide the avatar on success, so voice streams keep it.
        if (!PlayerDelegate.getCurrentLive().isVoiceFlag()) {
            avatarView.setVisibility(GONE);
        }
    }


    // 更新小悬浮窗在屏幕中的位置
    private void updateViewPosition() {
        // The window's top-left follows the finger minus its press offset, e.g. raw 500 with
        // offset 20 gives 480; y is then clamped to minY..maxY.
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        if (layoutParams.y < minY) {
            layoutParams.y = minY;
        }
        if (layoutParams.y > maxY) {
            layoutParams.y = maxY;
        }
        Log.e(TAG, "x  " + layoutParams.x + "   y  " + layoutParams.y);
        windowManager.updateViewLayout(this, layoutParams);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.closeIvMin:
                PlayerDelegate.releasePlayer();
                FloatWindowManager.getInstance().dismissFloatWindow();
                break;
        }
    }

}
