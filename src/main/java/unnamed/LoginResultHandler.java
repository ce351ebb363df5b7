/*
 * Page behind a LanguageSelectPage. Code 10004 restarts the activity in the chosen language. A
 * successful login opens MainActivity and CODE_REGISTER opens LoginActivity, each clearing the
 * task and finishing this activity. A Runnable that also opens LoginActivity is cancelled by
 * onStop, which both paths call before navigating. Exceptions raised while handling a message are
 * logged, not thrown.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;

/**
 * Handles language changes and moves on to the main or login screen.
 */
public class LoginResultHandler extends BasePage {

    private LanguageSelectPage contentView;
    private ThirdPartyLogin loginPresenter;

    private StopState stopState;
    private boolean isStopped = false;
    /**
     * The isStopped check skips the navigation if onStop ran before the runnable started.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isStopped) {
                stopState.setStop(true);
                IntentNavigator.startActivityClearTask(activity, LoginActivity.class);
                activity.finish();
            }
        }
    };

    public LoginResultHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        contentView = new LanguageSelectPage(this, inflater, containerView);
        loginPresenter = new ThirdPartyLogin(this);
        stopState = new StopState();
        setItemHolder(contentView);
    }

    @Override
    public void handleMessage(Message message) {
        try {
            switch (message.what) {
                case ThirdPartyLogin.CODE_SUCCESS:
                    dismissLoadingDialog();
                    // onStop runs first, so the pending runnable cannot open LoginActivity as
                    // well.
                    onStop();
                    IntentNavigator.startActivityClearTask(this.activity, MainActivity.class);
                    activity.finish();
                    break;
                case 10004:
                    // obj must be the language String; any other type throws ClassCastException,
                    // which the catch below logs.
                    LocaleManager.restartWithLanguage(this.activity, (String) message.obj);
                    break;
                case ThirdPartyLogin.CODE_REGISTER:
                    onStop();
                    IntentNavigator.startActivityClearTask(this.activity, LoginActivity.class);
                    activity.finish();
                    break;
                case ThirdPartyLogin.CODE_LOGIN_FAILED:
                    dismissLoadingDialog();
                    break;
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }

    /**
     * Can be called more than once: the second call finds runnable already null and does nothing.
     */
    public void onStop() {
        if (runnable != null) {
            isStopped = true;
            // Removes any pending posts of the runnable from this page before the reference is
            // dropped.
            removeCallbacks(runnable);
            runnable = null;
        }
    }
}
