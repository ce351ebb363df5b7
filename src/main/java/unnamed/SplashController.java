/*
 * Decides where the app goes from the splash screen. With a logged-in user, it posts a 10004 login
 * request built from stored credentials and push settings and starts a five-second timeout.
 * Without one, it goes to login, restarts in Arabic on the Arabic build, or registers a visitor.
 * ThirdPartyLogin reports back by message code, and the handler opens home, the login screen or
 * the popup step. The timeout and the result paths share splashTask and runnable; onStop marks the
 * task stopped and removes the pending timeout, so a result that calls onStop keeps the timeout
 * from navigating afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.UserLogin;

public class SplashController extends BasePage {
    private ThirdPartyLogin loginExecutor;
    private RegionNavigator guideDialog;
    private StopState splashTask;

    private Runnable runnable;
    /**
     * Set by onStop; the timeout runnable checks it before navigating.
     */
    private boolean timeoutCancelled = false;

    public SplashController(BaseActivity activity) {
        super(activity);
        loginExecutor = new ThirdPartyLogin(this);
        init();
    }

    @Override
    public ContentView getContentView() {
        return null;
    }

    private void init() {
        try {
            ShareManager.checkWebView(getActivity().getApplicationContext());
            if (UserPrefs.isLoggedIn()) {//有用户信息
                // A stored login clears guest, new-user and first-entry state for this user id
                // before the automatic login.
                UserPrefs.setGuestMode(false);
                UserPrefs.setNewUser(false, UserPrefs.getUserId());
                UserPrefs.setFirstEnterMain(false, UserPrefs.getUserId());
                if (splashTask == null) {
                    splashTask = new StopState();
                }
                SharedPreferences sp = UserPrefs.getPreferences("push");
                // Posted to this page's own handler, so the login starts in a later message rather
                // than inside the constructor; case 10004 passes splashTask along with the
                // request.
                sendMessage(obtainMessage(10004, UserLogin.Request.newBuilder()
                        .setLoginType(1).setUid(UserPrefs.getUserId()).setPassword(UserPrefs.getPassword())
                        .setPushTypeValue(sp.getInt("type", 0))
                        .setPushToken(sp.getString("token", ""))
                        .setLocation(LocationHelper.getCachedLocation())
                        .setDeviceId(DeviceIdUtil.getDeviceId2(activity) == null ? "" : DeviceIdUtil.getDeviceId2(activity))
                        .build()));
                startTimeout();
            } else {
                // With no stored login and guest login disallowed, the user goes straight to the
                // login screen.
                if (!UserPrefs.canLoginGuest()) {
                    goToLogin();
                    return;
                }
                // On the Arabic build, when no language has been chosen and the current one is not
                // ar-EG, the choice is saved before restarting, so the restarted splash does not
                // take this branch again.
                if (BuildFlavor.isLive4ArabBuild() && TextUtils.isEmpty(UserPrefs.getSelectLanguage()) && (TextUtils.isEmpty(AppConfig.language) || !AppConfig.language.equals("ar-EG"))) {
                    UserPrefs.setSelectLanguage("ar-EG");
                    LocaleManager.restartWithLanguage(activity, "ar-EG");
                    return;
                }
                if (!isLanguageSet(getActivity())) {
                    startTimeout();
                    // A fresh task is created so the timeout and the visitor registration share
                    // the same stop flag.
                    splashTask = new StopState();
                    loginExecutor.visitorRegister(splashTask);
                }
            }
            GuideState2.setEnabled(true);
        } catch (Exception ex) {
            // A failure during startup is only logged; nothing here triggers navigation.
            Logger.logException(ex);
        }
    }

    private boolean isLanguageSet(Activity act) {
        String selectLocale = UserPrefs.getSelectLanguage();
        return false;
    }

    public void resumeSession() {
        // A stored token counts only if the last sync was less than 8 hours (28800000 ms) ago;
        // otherwise the user is sent to login.
        if (!TextUtils.isEmpty(UserPrefs.getUserToken()) && UserPrefs.getLastSyncTime() + 28800000L > System.currentTimeMillis()) {
            goHome();
        } else {
            goToLogin();
        }
    }

    private void goToLogin() {
        // Clears the task stack, runs the app-wide logout and finishes the splash.
        IntentNavigator.startActivityClearTask(activity, LoginActivity.class, null);
        AppBootstrap.getInstance().logout(activity);
        getActivity().finish();
    }


    /**
     * 跳转到首页
     */
    private void goHome() {
        try {
            // Guests go straight to MainActivity; signed-in users are routed by RegionNavigator,
            // which is created once and then reused.
            if (UserPrefs.isGuestMode()) {
                IntentNavigator.startActivity(activity, MainActivity.class);
                activity.finish();
            } else {
                if (guideDialog == null) {
                    guideDialog = new RegionNavigator(this);
                }
                guideDialog.navigateByRegion();
            }
        } catch (Exception ex) {
            // If navigation fails, the user stays on the splash and sees an error snackbar.
            showLongSnackbarRes(R.string.str_network_error);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 10004: {
                    loginExecutor.login((UserLogin.Request) msg.obj, splashTask);
                    break;
                }
                case ThirdPartyLogin.CODE_REGISTER: {
                    // Disables guest login in preferences before sending the user to the login
                    // screen.
                    UserPrefs.setCanLoginGuest(false);
                    onStop();
                    goToLogin();

                    break;
                }
                case ThirdPartyLogin.CODE_UID_ZERO_MSG: {
                    onStop();
                    dismissLoadingDialog();
                    goToLogin();
                    break;
                }
                case 20010: {
                    // This controller is built from the activity without a view; its code 100 path
                    // creates the splash layout only if an ad is shown.
                    PopupController popupController = new PopupController(activity);
                    popupController.sendEmptyMessage(100);
                    break;
                }
                case 10005: {
                    loginExecutor.updateCountryCode((String) msg.obj);
                    break;
                }
                case ThirdPartyLogin.CODE_FORBIDDEN: {
                    dismissLoadingDialog();
                    // This code and CODE_LOGGED_IN_OTHER_DEVICE only dismiss the dialog without
                    // calling onStop, so the pending timeout still decides where to go after five
                    // seconds.
                    break;
                }
                case ThirdPartyLogin.CODE_SUCCESS: {
                    onStop();
                    dismissLoadingDialog();
                    goHome();
                    break;
                }
                case ThirdPartyLogin.CODE_LOGIN_FAILED: {
                    onStop();
                    dismissLoadingDialog();
                    // A failed login can still go home through resumeSession when a recent token
                    // exists.
                    resumeSession();
                    break;
                }
                case ThirdPartyLogin.CODE_LOGGED_IN_OTHER_DEVICE: {
                    dismissLoadingDialog();
                    break;
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }




    //region 启动检测
    private void startTimeout() {
        // The runnable is created once and reused until onStop clears it.
        if (runnable == null) {
            createTimeoutTask();
        }
        postDelayed(runnable, 5000);//启动5秒检测
    }

    private void createTimeoutTask() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!timeoutCancelled) {
                    // Home requires a token, a positive user id and a sync within 8 hours;
                    // otherwise login opens. Either way the shared task is marked stopped first.
                    if (!TextUtils.isEmpty(UserPrefs.getUserToken()) && UserPrefs.getUserId() > 0 && UserPrefs.getLastSyncTime() + 28800000L > System.currentTimeMillis()) {
                        splashTask.setStop(true);
                        goHome();
                    } else {
                        splashTask.setStop(true);
                        IntentNavigator.startActivity(activity, LoginActivity.class);
                        activity.finish();
                    }
                }
            }
        };
    }

    /**
     * Does nothing when no timeout runnable exists; otherwise it stops the task, sets the flag the
     * runnable checks and removes the pending callback.
     */
    public void onStop() {
        if (runnable != null) {
            if (splashTask != null) {
                splashTask.setStop(true);
            }
            timeoutCancelled = true;
            removeCallbacks(runnable);
            runnable = null;
        }

    }
//endregion
}
