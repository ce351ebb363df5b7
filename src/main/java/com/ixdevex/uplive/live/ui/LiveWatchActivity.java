/*
 * Runs the live-room watching screen. launch() packs the room and host ids into a LiveListModel
 * extra. createFragment() supplies a LiveWatchListFragment, and isPlaying() and onBackPressed()
 * later reach the current room's presenter through it. Activity results are routed in order:
 * screen-capture consent goes to ScreenRecorderHolder, then other results with data go to
 * PayClient or ShareManager. The live permission answer is turned into a granted or denied event
 * on the event bus. Push dialogs appear only while the activity is resumed.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppConfig;
import unnamed.PayClient;
import unnamed.BaseAnimatedComponent;
import unnamed.CloseEvent;
import unnamed.CustomDialog;
import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.InAppMessageEvent;
import unnamed.IntentNavigator;
import unnamed.LivePermissionDeniedEvent;
import unnamed.LivePermissionGrantedEvent;
import unnamed.Logger;
import unnamed.PushAlert;
import unnamed.PushClickTracker;
import unnamed.ResultMessage;
import unnamed.ScreenRecorder;
import unnamed.ScreenRecorderHolder;
import unnamed.ShareManager;
import unnamed.AnalyticsTracker;
import unnamed.UserPrefs;
import android.support.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class LiveWatchActivity extends BaseAnimatedComponent {

    /**
     * Static so it outlives any one instance; LiveWatchItemFragment.onViewCreated logs the
     * milliseconds elapsed since this value.
     */
    public static long startTime;
    /**
     * Only permission results carrying this code are handled in onRequestPermissionsResult; any
     * other code falls through the switch and is ignored.
     */
    public static final int REQUEST_PERMISSION_CODE = 200;
    /**
     * Null until createFragment runs, which is why isPlaying and onBackPressed test it before use.
     */
    LiveWatchListFragment listFragment;

    /**
     * Both ids must be decimal strings, or Long.parseLong throws NumberFormatException. The
     * activity is not started when uid equals UserPrefs.getUserId(). For example, uid "42" with a
     * current user id of 42 returns without navigating.
     */
    public static void launch(Context context, String roomId, String uid) {
        Intent intent = new Intent(context, LiveWatchActivity.class);
        LiveListModel info = new LiveListModel();
        info.setRoomId(Long.parseLong(roomId));
        long uidLong = Long.parseLong(uid);
        info.setUid(uidLong);
        intent.putExtra("roominfo", info);
        if (uidLong != UserPrefs.getUserId()) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the enter_liveroom analytics event on an io scheduler thread so it stays off the
        // main thread. The emitter never emits or completes; subscribing only triggers the work.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                AnalyticsTracker.trackEventAndFirebase("enter_liveroom");
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PushClickTracker.handleActivity(this);
    }

    @Override
    protected CustomDialog showMallFrozenDialog(ResultMessage result) {
        CustomDialog dialog;
        if (result.getMessage() != null && result.getMessage() instanceof RoomNormalInto.Request) {
            // The first listener goes with the cancel label and closes the activity. The second
            // goes with the contact label and opens a chat before closing.
            dialog = new DialogHelper(this).showDialogWithButtons(getString(R.string.alert_btn_title), getString(R.string.uplive_roombussiness_tack_aupport), getString(R.string.alert_cancel), getString(R.string.uplive_roombussiness_contact_customerser), new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                    // Builds a fixed chat contact (constant uid, avatar resource and localized
                    // name) and passes it to ChatActivity under KEY_USER_INFO. The activity then
                    // finishes, so the user leaves the room.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setAvatar("res:///2131559168");
                    userInfo.setUserName(getString(R.string.upchat_pretty));
                    userInfo.setUid(10005L);
                    userInfo.setGender(0);
                    userInfo.setGrade(0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_USER_INFO", userInfo);
                    IntentNavigator.startActivityWithBundle(LiveWatchActivity.this, ChatActivity.class, bundle);
                    finish();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            // Not cancelable, so the user must press one of the two buttons, and both of them
            // finish the activity.
            dialog.setCancelable(false);
            // Guards against showing the same dialog twice.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            dialog = super.showMallFrozenDialog(result);
        }
        return dialog;
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Intents delivered to an already running instance also reach the push tracker, as the
        // activity does in onCreate.
        PushClickTracker.handlePushIntent(intent);
    }

    @Override
    protected BaseFragment createFragment() {
        // The reference is kept so the activity can later reach the pager's current item fragment.
        listFragment = LiveWatchListFragment.newInstance();
        return listFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screen-capture consent only exists from Lollipop. An accepted result starts projection
        // and returns early, so it is not also offered to the payment or share handlers.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && requestCode == ScreenRecorder.REQUEST_CODE && resultCode == RESULT_OK) {
            ScreenRecorderHolder.getInstance(this).startProjection(data);
            return;
        }
        try {
            // Results without data are dropped. With sdkResultEnabled false, PayClient is skipped;
            // otherwise ShareManager sees the result only when PayClient returns false. Exceptions
            // are logged rather than thrown.
            if (data != null) {
                if (!AppConfig.sdkResultEnabled
                        || !PayClient.getInstance().onActivityResult(requestCode, resultCode, data)) {
                    ShareManager.onActivityResult(this, requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared AppConfig.cachedValue once this screen is gone.
        AppConfig.cachedValue = null;
        // Uses the same version check as onActivityResult, so the recorder singleton is only
        // destroyed where it could have been started.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorderHolder.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (!isPlaying()) {
                EventBusHelper.post(new CloseEvent(0));
                if (listFragment != null) {
                    listFragment.getItemFragment().presenter.exitRoom(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false when the list fragment, the presenter or the room view is missing, so an
     * unloaded room counts as not playing.
     */
    public boolean isPlaying() {
        if (listFragment != null && listFragment.getItemFragment().presenter != null && listFragment.getItemFragment().presenter.roomView != null) {
            return listFragment.getItemFragment().presenter.roomView.isPlaying();
        }
        return false;
    }

    @Override
    protected void registerPushListener() {

    }

    @Override
    public void showPushDialog(PushAlert event) {
        if (event != null) {
            if (isResumed()) {
                super.showPushDialog(event);
            }
        }
    }

    @Override
    public void showPushDialog(InAppMessageEvent event) {
        if (event != null) {
            if (isResumed()) {
                super.showPushDialog(event);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {
                // Every entry must equal PERMISSION_GRANTED. For example, {GRANTED, DENIED} clears
                // the flag and posts the denied event.
                boolean allPermissionsGranted = grantResults.length > 0;
                // If grantResults is empty the request was interrupted, so it counts as not
                // granted.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                    }
                }

                if (allPermissionsGranted) {
                    EventBusHelper.post(new LivePermissionGrantedEvent());
                } else {
                    // If the activity is already finishing, neither the explanation dialog nor the
                    // denied event is produced.
                    if (!isFinishing()) {
                        new DialogHelper(LiveWatchActivity.this).showMessage(String.format(getString(R.string.permission_required), getString(R.string.app_name)));
                        EventBusHelper.post(new LivePermissionDeniedEvent());
                    }
                }
                return;
            }
        }
    }
}
