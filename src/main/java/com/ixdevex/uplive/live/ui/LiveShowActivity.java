/*
 * Screen that runs an anchor's live broadcast. On creation it builds an AnchorLiveRoom controller
 * as the content view, starts location tracking, and starts streaming from the RoomInfoModel and
 * StreamParamsModel extras in the launching Intent; then it registers for EventBus events.
 * Lifecycle callbacks go to the controller's streamView, and back presses, forced logout and the
 * exit dialog decide whether to end the live via controller message 1002 or simply close. Activity
 * results go to the screen recorder, the pay client or the share manager.
 */
package com.ixdevex.uplive.live.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnchorLiveRoom;
import unnamed.AppConfig;
import unnamed.PayClient;
import unnamed.BaseActivity;
import unnamed.CountdownTask;
import unnamed.EventBusHelper;
import unnamed.FinishEvent;
import unnamed.FloatWindowManager;
import unnamed.InAppMessageEvent;
import unnamed.LocationHelper;
import unnamed.Logger;
import unnamed.NumberFlagHolder;
import unnamed.PlayerDelegate;
import unnamed.PushAlert;
import unnamed.RefreshEvent;
import unnamed.ReloadEvent;
import unnamed.ScreenRecorder;
import unnamed.ScreenRecorderHolder;
import unnamed.ShareLiveHelper;
import unnamed.ShareManager;
import org.greenrobot.eventbus.Subscribe;

public class LiveShowActivity extends BaseActivity {

    private AnchorLiveRoom liveController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown during the broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView must run first, because scheduleTimeout, startStream and all later callbacks
        // use liveController.
        initView();
        scheduleTimeout();
        startStream();
        EventBusHelper.register(this);
    }

    protected void scheduleTimeout() {
        // Passes the controller, 30 * 60 * 1000 = 1,800,000 ms and true to
        // LocationHelper.startLocation; onDestroy ends it with stopLocation on the same
        // controller.
        LocationHelper.startLocation(liveController, 30 * 60 * 1000, true);
    }

    @Override
    protected void showForceLogoutDialog() {
        // Message 1002 is sent only if a controller exists and its live has not already ended; the
        // activity then closes and a RefreshEvent tells subscribers to refresh.
        if (! (liveController == null || liveController.streamView.isLiveEnded())) {
            liveController.sendEmptyMessage(1002);
        }
        finish();
        EventBusHelper.post(new RefreshEvent());
    }

    @Override
    public void showPushDialog(PushAlert pushAlert) {
    }

    @Override
    public void showPushDialog(InAppMessageEvent event) {
        // Only type 502 events are shown, and only while this screen is resumed; all others are
        // dropped.
        if (event != null && isResumed() && event.getType() == 502) {
            super.showPushDialog(event);
        }
    }

    protected void initView() {
        liveController = new AnchorLiveRoom(this);
        setContentView(liveController.getContentView().getView());
    }

    protected void startStream() {
        // If the "roominfo" extra is missing, roomInfoModel is null and the next line throws,
        // which the catch below turns into controller message 10000.
        RoomInfoModel roomInfoModel = getIntent().getParcelableExtra("roominfo");
        try {
            JsonObject requestParams = null;
            // A paid room (fee above 0) or a private room streams with the JSON in privateLiveMsg;
            // otherwise liveMsg is used.
            if (roomInfoModel.getFee() > 0 || roomInfoModel.isPrivateRoom()) {
                requestParams = new JsonParser().parse(roomInfoModel.getPrivateLiveMsg()).getAsJsonObject();
            } else {
                requestParams = new JsonParser().parse(roomInfoModel.getLiveMsg()).getAsJsonObject();
            }

            // If the JSON lacks the key ShareLiveHelper.liveTypeText, get returns null and the
            // exception goes to the catch below; a present but empty value goes to the snackbar
            // branch.
            String cdnUrl = requestParams.get(ShareLiveHelper.liveTypeText).getAsString();

            if (TextUtils.isEmpty(cdnUrl)) {
                liveController.showSnackbarRes(R.string.live_error_live_type);
            } else {

                StreamParamsModel streamParams = getIntent().getParcelableExtra("streamParams");
                streamParams.setCdnUrl(cdnUrl);
                liveController.streamView.startStream(streamParams);
                // The conference is started only after the main stream, and only when conference
                // settings were supplied.
                if (roomInfoModel.getConferenceParams() != null) {
                    liveController.streamView.startConference(roomInfoModel.getConferenceParams());
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or starting, such as malformed JSON or a missing extra,
            // ends up here, and the controller is told through message 10000.
            e.printStackTrace();
            liveController.sendEmptyMessage(10000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountdownTask countdownTask) {
        if (countdownTask != null && liveController != null) {
            liveController.sendRedPacket(countdownTask);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        if (null != liveController) {
            // A FinishEvent is ignored while the live is still running; the screen closes only
            // once it has ended.
            if (!liveController.streamView.isLiveEnded()) {
                return;
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NumberFlagHolder event) {
        if (null != event && null != liveController) {
            // Only a true flag triggers the first-recharge refresh on the user list panel; false
            // does nothing.
            if (event.isFlag()) {
                liveController.streamView.getUserListPanel().refreshFirstRecharge();
            } else {
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // The controller is shut down before location tracking for it is stopped.
        liveController.onDestroy();
        LocationHelper.stopLocation(liveController);
        // The screen recorder is used only on Lollipop and later, matching the check in
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorderHolder.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        liveController.streamView.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        liveController.streamView.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        liveController.streamView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        liveController.streamView.onStop();
    }

    @Override
    public void onBackPressed() {
        // Once the live has ended, back just closes the screen. While live, streamView.handleBack
        // may consume the press; otherwise the exit confirmation is shown.
        if (liveController != null && liveController.streamView != null) {
            if (liveController.streamView.isLiveEnded()) {
                EventBusHelper.post(new ReloadEvent());
                finish();
                return;
            } else if (liveController.streamView.handleBack()) {
                EventBusHelper.post(new ReloadEvent());
                return;
            }
        }
        showExitDialog();
    }

    @Override
    protected void registerPushListener() {
        // Releases any shared player and hides the floating window while this screen is active.
        PlayerDelegate.releasePlayer();
        FloatWindowManager.getInstance().dismissFloatWindow();
    }

    public void showExitDialog() {
        liveController.showOptionsConfirm(R.string.common_tip, R.string.live_cancel_live_tip, R.string.common_cancel, R.string.live_end_live, null, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // Confirming the dialog posts a ReloadEvent and asks the controller to end the
                // live with message 1002; the activity itself is not finished here.
                EventBusHelper.post(new ReloadEvent());
                liveController.sendEmptyMessage(1002);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A granted screen-capture request starts projection with the returned data; every other
        // result is sent to payment or sharing.
        if (requestCode == ScreenRecorder.REQUEST_CODE && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ScreenRecorderHolder.getInstance(this).startProjection(data);
            }
        } else {
            try {
                if (null != data) {
                    // When AppConfig.sdkResultEnabled is set, PayClient gets the result first;
                    // ShareManager sees it only if the flag is off or PayClient returns false.
                    if (!AppConfig.sdkResultEnabled || !PayClient.getInstance().onActivityResult(requestCode, resultCode, data)) {
                        ShareManager.onActivityResult(this, requestCode, resultCode, data);
                    }
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }
}
