/*
 * Base activity that tracks whether this screen is resumed and whether the app has gone to the
 * background, and reconnects the PpimManager connection when either changes. onCreate adds the
 * activity to AppConfig.activityStack and registers it on the event bus; finish and onDestroy
 * remove it again. Logout and account events arrive through @Subscribe methods, and only the top
 * activity on the stack turns them into lazily built dialogs. Push events become dialogs only
 * while resumed. The showPushNotification methods build system notifications from the same kinds
 * of events.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.PushDialogButtonModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends HostActivity {

    /**
     * Each account dialog is built on first need and set back to null by its own dismiss listener,
     * so the next event builds a fresh one; the isShowing checks stop the same dialog being shown
     * twice.
     */
    private CustomDialog logoutDialog;
    private CustomDialog forbiddenDialog;
    private CustomDialog frozenDialog;
    /**
     * Holds at most one push dialog; both showPushDialog overloads dismiss the current one before
     * building its replacement.
     */
    public CustomDialog pushDialog;
    private CustomDialog bindMobileDialog;

    /**
     * Subclasses can use this to skip UI work between onPause and the next onResume.
     */
    protected boolean isActivityResumed() {
        return resumed;
    }

    //Flag to avoid showing dialogs while the activity is not visible anymore
    private boolean resumed = false;
    /**
     * This is an instance field that starts false, so the first onResume of every new instance
     * also runs onEnterForeground, not only a return from the background.
     */
    private boolean inForeground = false;

    private Bundle bundle;

    /**
     * Sets resumed before anything else so events handled later in this call see the activity as
     * visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // onStop sets this back to false only when the whole app process has left the foreground,
        // so switching between the app's own activities does not fire a reconnect.
        if (inForeground != true) {
            inForeground = true;
            onEnterForeground();
        }

        PpimManager.getInstance().tryInit(this);

        MobclickAgent.onResume(this);

        // Requests the floating window for this activity only when PlayerDelegate still holds a
        // player.
        registerPushListener();

        Logger.d(getClass().getSimpleName() + " onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        MobclickAgent.onPause(this);
    }

    /**
     * By onStop another activity of this app may already be in front; isAppForeground then returns
     * true and the background callback is skipped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppForeground()) {
            inForeground = false;
            onEnterBackground();
        }
    }

    /**
     * The pair passes true on entering the foreground and false on leaving it, always with the
     * application context so the connection does not hold this activity.
     */
    protected void onEnterForeground() {
        PpimManager.getInstance().reconnect(this.getApplicationContext(), true);
    }

    protected void onEnterBackground() {
        PpimManager.getInstance().reconnect(this.getApplicationContext(), false);
    }

    /**
     * Registration on the event bus here is undone in onDestroy; the two calls must stay paired or
     * events would reach a destroyed activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state bundle means the system is recreating the activity, so a global flag is
        // set and the mode is switched to 1.
        if (null != savedInstanceState) {
            AppConfig.restoredFromState = true;
            ModeManager.getInstance().setMode(1);
        }
        LocaleManager.applyLocaleConfig(this);
        Logger.i("lifecycle", getClass().getSimpleName() + " onCreate");
        AppConfig.mContext = getApplicationContext();
        // The stack's last element is treated as the top screen by onEventLogout, so the order of
        // adds matters.
        AppConfig.activityStack.add(this);
        EventBusHelper.register(this);
        // Deep link handling errors are only logged, so a bad link cannot stop onCreate from
        // finishing.
        try {
            AccountDialogHelper.handleDeepLink(this);
        } catch (Exception ex) {
            Logger.e(ex);
        }
    }

    /**
     * Each dialog is dismissed and cleared here so that none outlives this activity's window.
     */
    @Override
    protected void onDestroy() {
        Logger.i("lifecycle", getClass().getSimpleName() + " onDestroy");
        super.onDestroy();
        RegionRegistry.release(this);
        EventBusHelper.unregister(this);
        // The removal is also done in finish for most activities; this check covers MainActivity
        // and activities destroyed without finish.
        if (AppConfig.activityStack.contains(this)) {
            AppConfig.activityStack.remove(this);
        }
        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        if (forbiddenDialog != null) {
            forbiddenDialog.dismiss();
            forbiddenDialog = null;
        }
        if (frozenDialog != null) {
            frozenDialog.dismiss();
            frozenDialog = null;
        }
        if (bindMobileDialog != null) {
            bindMobileDialog.dismiss();
            bindMobileDialog = null;
        }
        if (pushDialog != null) {
            pushDialog.dismiss();
            pushDialog = null;
        }
    }

    /**
     * MainActivity stays in the stack after finish and is removed only in onDestroy, so it can
     * still count as the top screen until then.
     */
    @Override
    public void finish() {
        if (AppConfig.activityStack.contains(this) && !(this instanceof MainActivity)) {
            AppConfig.activityStack.remove(this);
        }
        super.finish();
    }

    /**
     * Every live BaseActivity receives this event, so the guard below lets only the last entry in
     * activityStack react; if the stack is empty, any activity that is not finishing reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogout(ResultMessage result) {
        try {
            if (this.isFinishing() || (AppUtils.isListNotEmpty(AppConfig.activityStack) && AppConfig.activityStack.get(AppConfig.activityStack.size() - 1) != this)) {
                return;
            }
            // Codes are checked in order: a successful result and the "logged in on another
            // device" code both show the force logout dialog; a token mismatch goes straight to
            // navigateToLogin; any other code is ignored.
            if (result.isSuccess()) {
                showForceLogoutDialog();
            } else if (result.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE) {
                showForceLogoutDialog();
            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                // For a forbidden account the dialog is shown, playback is released and the
                // floating window is closed, so no live stream keeps running behind the notice.
                if (null == forbiddenDialog) {
                    forbiddenDialog = new DialogHelper(this).createDialog(null, getString(R.string.forbidden_login_notice2), true);
                    forbiddenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            forbiddenDialog = null;
                        }
                    });
                }
                if (!forbiddenDialog.isShowing()) {
                    forbiddenDialog.show();
                }
                //停止播放
                PlayerDelegate.releasePlayer();
                //取消浮窗
                FloatWindowManager.getInstance().dismissFloatWindow();
            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                navigateToLogin();
            } else if (result.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN) {
                // A frozen mall account gets the same cleanup as a forbidden one, but with a
                // dialog that offers feedback through chat.
                showMallFrozenDialog(result);
                PlayerDelegate.releasePlayer();
                FloatWindowManager.getInstance().dismissFloatWindow();
            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
                showBindMobileDialog(result);
            }
        } catch (Exception ex) {
            Logger.e(ex);
        }
    }

    /**
     * The first button only dismisses the dialog; the second dismisses it and opens
     * BindMobileActivity.
     */
    protected void showBindMobileDialog(ResultMessage result) {
        if (null == bindMobileDialog) {
            bindMobileDialog = new DialogHelper(this).showDialogWithButtons("", getString(R.string.bind_mobile_notice), "", getString(R.string.ok),
                    new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            IntentNavigator.startActivity(BaseActivity.this, BindMobileActivity.class);
                        }
                    });
            bindMobileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    bindMobileDialog = null;
                }
            });
        }
        if (!bindMobileDialog.isShowing()) {
            bindMobileDialog.show();
        }
    }

    /**
     * Returns the dialog so callers can attach more listeners; it is the same instance on repeated
     * calls while it stays open.
     */
    protected CustomDialog showMallFrozenDialog(ResultMessage result) {
        if (null == frozenDialog) {
            frozenDialog = new DialogHelper(this).showDialogWithButtons(getString(R.string.title_account_banned),
                    getString(R.string.account_banned),
                    getString(R.string.cancel), getString(R.string.problem_feedback),
                    new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                        }
                    },//取消
                    new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            // The feedback button opens ChatActivity with a fixed UserInfo, the
                            // customer service name and uid 10005, passed under KEY_USER_INFO.
                            UserInfo userInfo = new UserInfo();
                            userInfo.setAvatar("res:///" + R.drawable.avtar_system);
                            userInfo.setUserName(getString(R.string.customer_service));
                            userInfo.setUid(10005L);
                            userInfo.setGender(0);
                            userInfo.setGrade(0);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("KEY_USER_INFO", userInfo);
                            IntentNavigator.startActivityWithBundle(BaseActivity.this, ChatActivity.class, bundle);
                        }
                    });//确认
            frozenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    frozenDialog = null;
                }
            });
        }
        if (!frozenDialog.isShowing()) {
            frozenDialog.show();
        }
        return frozenDialog;
    }


    /**
     * 账号重复登录
     */
    protected void showForceLogoutDialog() {
        // createDialog puts its third label on the negative button and its fourth on the positive
        // one, so the forgot-password button runs navigateToLogin and the cancel button opens
        // LoginActivity and logs the user out.
        if (null == logoutDialog) {
            logoutDialog = createDialog(getString(R.string.notice),
                    getString(R.string.force_logout_notice),
                    getString(R.string.forgot_password),
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            navigateToLogin();
                            dialog.dismiss();
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            IntentNavigator.startActivity(BaseActivity.this, LoginActivity.class, null);
                            AppBootstrap.getInstance().logout(BaseActivity.this);
                        }
                    });
            // The dialog cannot be closed by touching outside it or pressing back, so the user
            // must pick one of the two actions.
            logoutDialog.setCanceledOnTouchOutside(false);
            logoutDialog.setCancelable(false);
            logoutDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    logoutDialog = null;
                }
            });
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }

    /**
     * Returns true only when a running process whose name equals the package name has
     * IMPORTANCE_FOREGROUND; a null process list counts as background.
     */
    private boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();

        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * Ignored while the activity is not resumed, so a push that arrives in the background shows no
     * dialog here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPushDialog(final PushAlert pushDialogEvent) {
        if (null != pushDialogEvent) {
            if (resumed) {
                try {
                    if (pushDialog != null) {
                        pushDialog.dismiss();
                        pushDialog = null;
                    }
                    pushDialog = new DialogHelper(this).showDialogWithButtons(getString(R.string.notice), pushDialogEvent.getBody(),
                            getString(R.string.cancel),
                            getString(R.string.confirm),
                            new DialogInterface.OnClickListener() {

                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseActivity.this, "user_push_inapp_cancel"));
                                    // Cancelling sets a global flag that stops further in-app push
                                    // dialogs, as far as other code reads it.
                                    AppConfig.allowPushDialog = false;
                                    dialog.dismiss();
                                }
                            },
                            new DialogInterface.OnClickListener() {

                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseActivity.this, "user_push_inapp_determine"));
                                    // Targets are tried in priority order, room, then url, then
                                    // uid: a push with roomId 7 and a url opens the live room and
                                    // the url is never used; with all three empty or zero, confirm
                                    // only dismisses.
                                    if (pushDialogEvent.getRoomId() != 0) {
                                        LiveListModel model = new LiveListModel();
                                        model.setUid(pushDialogEvent.getUid());
                                        model.setRoomId(pushDialogEvent.getRoomId());
                                        IntentNavigator.startActivityWithParcelable(BaseActivity.this, LiveWatchActivity.class, "roominfo", model);
                                    } else if (!TextUtils.isEmpty(pushDialogEvent.getUrl())) {
                                        WebViewModel model = new WebViewModel();
                                        model.setUrl(pushDialogEvent.getUrl());
                                        IntentNavigator.openWebViewModel(BaseActivity.this, model);
                                    } else if (pushDialogEvent.getUid() != 0) {
                                        IntentNavigator.startProfile(BaseActivity.this, pushDialogEvent.getUid());
                                    }
                                    dialog.dismiss();
                                }
                            });
                } catch (Exception ex) {
                    Logger.e(ex);
                }
            }

        }
    }

    /**
     * Like the PushAlert overload, but buttons come from the event itself: index 0 becomes the
     * positive button, 1 the negative and 2 the neutral; any further buttons are dropped and a
     * null list gives a dialog with no buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPushDialog(final InAppMessageEvent pushDialogEvent) {
        if (null != pushDialogEvent) {
            if (resumed) {
                try {
                    if (pushDialog != null) {
                        pushDialog.dismiss();
                        pushDialog = null;
                    }
                    CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(this, R.style.ConfirmDialogStyle);
                    dialogBuilder.setTitle(pushDialogEvent.getTitle());
                    dialogBuilder.setMessage(pushDialogEvent.getContent());
                    if (pushDialogEvent.getButtons() != null) {
                        if (pushDialogEvent.getButtons().size() >= 1) {
                            final PushDialogButtonModel button = (PushDialogButtonModel) pushDialogEvent.getButtons().get(0);
                            dialogBuilder.setPositiveButton(button.getNm(), new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseActivity.this, "user_push_inapp_determine"));
                                    dialog.dismiss();
                                    // The intent is built after dismissing; when the button target
                                    // yields null, the click only closes the dialog.
                                    Intent intent = button.getEt().getIntent(BaseActivity.this);
                                    if (null != intent) {
                                        BaseActivity.this.startActivity(intent);
                                    }
                                }
                            });
                        }
                        if (pushDialogEvent.getButtons().size() >= 2) {
                            final PushDialogButtonModel button = (PushDialogButtonModel) pushDialogEvent.getButtons().get(1);
                            dialogBuilder.setNegativeButton(button.getNm(), new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(BaseActivity.this, "user_push_inapp_cancel"));
                                    dialog.dismiss();
                                    Intent intent = button.getEt().getIntent(BaseActivity.this);
                                    if (null != intent) {
                                        BaseActivity.this.startActivity(intent);
                                    }
                                }
                            });
                        }
                        if (pushDialogEvent.getButtons().size() >= 3) {
                            final PushDialogButtonModel button = (PushDialogButtonModel) pushDialogEvent.getButtons().get(2);
                            dialogBuilder.setNeutralButton(button.getNm(), new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.dismiss();
                                    Intent intent = button.getEt().getIntent(BaseActivity.this);
                                    if (null != intent) {
                                        BaseActivity.this.startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                    // Any exception while building or showing, such as a list element that is not
                    // a PushDialogButtonModel, is logged and leaves no dialog shown.
                    pushDialog = dialogBuilder.create();
                    pushDialog.show();
                } catch (Exception ex) {
                    Logger.e(ex);
                }

            }
        }
    }

    /**
     * Picks the tap target in the same order as the push dialog, but the url branch also needs
     * UserPrefs.isAllowOpenWebView; when no branch matches, the notification is still posted with
     * a null intent.
     */
    protected void showPushNotification(final PushAlert pushAlert) {
        try {
            Intent intent = null;
            if (pushAlert.getRoomId() != 0) {
                LiveListModel model = new LiveListModel();
                model.setUid(pushAlert.getUid());
                model.setRoomId(pushAlert.getRoomId());
                intent = new Intent(this, LiveWatchActivity.class);
                intent.putExtra("roominfo", model);
                intent.putExtra("t", pushAlert.getTraceTag());
            } else if (!TextUtils.isEmpty(pushAlert.getUrl()) && UserPrefs.isAllowOpenWebView()) {
                WebViewModel model = new WebViewModel();
                model.setUrl(pushAlert.getUrl());
                intent = new Intent(this, ComWebViewActivity.class);
                intent.putExtra("webView", model);
                intent.putExtra("t", pushAlert.getTraceTag());
            } else if (pushAlert.getUid() != 0) {
                intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("uid", pushAlert.getUid());
                intent.putExtra("from", 0);
                intent.putExtra("t", pushAlert.getTraceTag());
            }
            final NotificationData pushNotification = new NotificationData();
            pushNotification.title = getString(R.string.notice);
            pushNotification.content = pushAlert.getBody();
            pushNotification.intent = intent;
            pushNotification.id = pushAlert.getId();
            // Without an image url the notification is posted at once; otherwise it waits for the
            // bitmap and is posted on both success and failure, only with a large icon on success.
            if (TextUtils.isEmpty(pushAlert.getImageUrl())) {
                PushNotifier.showNotification(AppConfig.mContext, pushNotification);
            } else {
                ImageCacheManager.loadBitmap(this, pushAlert.getImageUrl(), new ImageCacheManager.ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        pushNotification.largeIcon = bitmap;
                        PushNotifier.showNotification(AppConfig.mContext, pushNotification);
                    }

                    @Override
                    public void onFailure() {
                        PushNotifier.showNotification(AppConfig.mContext, pushNotification);
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(ex);
        }
    }

    /**
     * An empty event title falls back to the app name; any failure, such as a null target or an
     * app icon that is not a BitmapDrawable, is caught and logged.
     */
    protected void showPushNotificationBar(final InAppMessageEvent inAppEvent) {
        try {
            NotificationBuilder.create(this.getApplicationContext())
                    .withTitle(TextUtils.isEmpty(inAppEvent.getTitle()) ? getString(R.string.app_name) : inAppEvent.getTitle())
                    .withText(inAppEvent.getContent())
                    .withTime(inAppEvent.getTime())
                    .withIntent(inAppEvent.getTarget().getIntent(this))
                    .withType(1)
                    .withNotificationId(inAppEvent.getId())
                    .withSmallIconId(getNotificationIcon())
                    .withLargeIcon(((BitmapDrawable) this.getResources().getDrawable(R.drawable.app_icon)).getBitmap())
                    .withVibrate(true)
                    .withSoundId(0).show();
        } catch (Exception ex) {
            Logger.e(ex);
        }
    }

    /**
     * The yes label and listener go to the negative button and the no pair to the positive one;
     * null is returned when building throws.
     */
    public CustomDialog createDialog(String title,
                                     String msg,
                                     String yes,
                                     String no,
                                     DialogInterface.OnClickListener listenerYes,
                                     DialogInterface.OnClickListener listenerNo) {
        CustomDialog dialog = null;
        try {
            CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(this, R.style.ConfirmDialogStyle);
            dialog = builder.setMessage(msg).setTitle(title).setNegativeButton(yes, listenerYes).setPositiveButton(no, listenerNo).create();
        } catch (Exception ignored) {

        }
        return dialog;
    }

    /**
     * Returns 0 as the small icon id for the blonde build flavor and the live_status_free drawable
     * for all others.
     */
    private int getNotificationIcon() {
        if (BuildFlavor.isBlondeBuild()) {
            return 0;
        }

        return R.drawable.live_status_free;
    }

    protected void registerPushListener() {
        if (PlayerDelegate.getPlayer() != null) {
            FloatWindowManager.getInstance().requestFloatWindow(this);
        }
    }

    /**
     * All login redirects in this class pass through this one method, so subclasses can override
     * it in one place.
     */
    protected void navigateToLogin() {
        RegionNavigator.verifyProfile(this);
    }
}
