/*
 * Login screen page. It passes a chosen share channel to ThirdPartyLogin for authorization and
 * reacts to that presenter's result codes. After a successful login it opens MainActivity in guest
 * mode, or otherwise lets a RegionNavigator choose the next screen. The full constructor builds
 * the view and a PopupController and shows a dialog if the launching intent reports a login on
 * another device. The HostActivity constructor creates only the presenter, leaving contentView and
 * refreshHandler null, and several methods below check for that.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Root presenter for the login screen.
 * Handles third-party login, login error notices and navigation after login.
 */
public class ThirdPartyLoginHandler extends BasePage {

    private RegisterPage contentView;
    private ThirdPartyLogin loginPresenter;
    private PopupController refreshHandler;
    private RegionNavigator loginRouter;

    public ThirdPartyLoginHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        contentView = new RegisterPage(this, inflater, containerView);
        loginPresenter = new ThirdPartyLogin(this);
        setItemHolder(contentView);
        // Runs once, at construction, after the view has been created.
        showLoginErrorIfNeeded();
        refreshHandler = new PopupController(fragment, inflater, containerView);
    }

    public ThirdPartyLoginHandler(HostActivity host) {
        super(host);
        loginPresenter = new ThirdPartyLogin(this);
    }

    /**
     * Shows a dialog when the intent reports a login on another device.
     */
    private void showLoginErrorIfNeeded() {
        try {
            // A missing "loginerror" extra gives 0, which matches neither code, so no dialog is
            // shown.
            int errorCode = activity.getIntent().getIntExtra("loginerror", 0);
            if (errorCode == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE.getNumber()) {
                // Skipped when the activity is already finishing, because a dialog cannot be shown
                // on a closing window.
                if (!activity.isFinishing()) showDialogRes(R.string.error_account_login_other_device);
            } else if (errorCode == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH.getNumber()) {
                // nothing is shown for a token mismatch
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.network_connect_error);
                break;
            case 10001:
                // Google Plus is authorized only when ShareManager reports the channel as
                // available; otherwise a no-Google-services dialog is shown. obj must be a
                // PP_SHARE_CHANNEL.
                if (message.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS && !ShareManager.isChannelAvailable(getActivity(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                    showDialogRes(R.string.login_no_googleservice);
                } else {
                    loginPresenter.authorize((PP_SHARE_CHANNEL) message.obj);
                }
                break;
            case ThirdPartyLogin.CODE_SUCCESS:
                dismissLoadingDialog();
                // The loading dialog closes before navigation, which also pauses the welcome
                // video.
                goToMainOrProfile();
                break;
            case 10005:
                if (UserPrefs.isNewUser()) {
                    // Logged only for a new user, and before the country code is passed on.
                    AnalyticsTracker.onEventWithKey("e_reg_country", "china");
                }
                // obj must be a String for this cast.
                String code = (String) message.obj;
                loginPresenter.updateCountryCode(code);
                break;
            case ThirdPartyLogin.CODE_LOGIN_FAILED:
            // Login failure and a parameter error share one snackbar.
            case ThirdPartyLogin.CODE_PARAM_ERROR:
                showLongSnackbarRes(R.string.login_phone_login_fail2);
                dismissLoadingDialog();
                break;
            case ThirdPartyLogin.CODE_LOGGED_IN_OTHER_DEVICE:
                dismissLoadingDialog();
                break;
            case ThirdPartyLogin.CODE_FORBIDDEN:
                dismissLoadingDialog();
                break;
            case 20010:
                // refreshHandler is null when the HostActivity constructor was used.
                if (refreshHandler != null) {
                    refreshHandler.sendEmptyMessage(100);
                }
                break;
            case ThirdPartyLogin.CODE_REGISTER:
                dismissLoadingDialog();
                // Here CODE_REGISTER turns off guest login and shows the system-closed text,
                // whereas LoginResultHandler opens the login screen for the same code.
                UserPrefs.setCanLoginGuest(false);
                showLongSnackbarRes(R.string.api_msg_sys_closed);
                break;
            case 200016:
                showDefaultLoadingDialog();
                // The loading dialog shows first, and the result codes above close it.
                loginPresenter.visitorRegister(null);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // contentView is null when the HostActivity constructor was used, so both lifecycle hooks
        // check it.
        if (contentView != null) contentView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contentView != null) contentView.stop();
    }

    public void onStop() {
        dismissLoadingDialog();
    }

    /**
     * Opens the main screen in guest mode; otherwise lets the navigator decide.
     */
    private void goToMainOrProfile() {
        if (contentView != null) {
            contentView.pauseWelcomeVideo();
        }
        // Guest mode skips the region routing and goes straight to MainActivity, clearing the
        // task.
        if (UserPrefs.isGuestMode()) {
            IntentNavigator.startActivityClearTask(getActivity(), MainActivity.class);
            getActivity().finish();
        } else {
            // The navigator is created on first use and kept for later logins.
            if (loginRouter == null) loginRouter = new RegionNavigator(this);
            loginRouter.navigateByRegion();
        }
    }
}
