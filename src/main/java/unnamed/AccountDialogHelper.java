/*
 * Shows one shared prompt asking guest users to bind an account, and routes incoming deep-link
 * intents by whether the stored session is still fresh. The prompt lives in one static field:
 * showDialog creates it or re-shows it, and both its dismiss listener and dismissDialog clear the
 * field so the next call builds a new one. handleDeepLink reads the launching intent's action and
 * then opens a web page, sends the user back to the splash screen, or does nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import android.support.annotation.NonNull;

/**
 * 登录辅助
 */
public class AccountDialogHelper {

    /**
     * Shared by every page and non-null only between creation and dismissal, so at most one bind
     * prompt exists at a time.
     */
    private static CustomDialog bindAccountDialog;
    /**
     * 游客模式：提示绑定账号
     */
    public static void showBindAccountDialog(BasePage page) {
        showDialog(page, R.string.guest_mode_bind_account_content);
    }
    public static void showDialog(BasePage page, int resId) {
        try {
            // Non-guests, missing pages and finishing activities get no dialog; any exception here
            // is logged, not thrown.
            if (UserPrefs.isGuestMode() && (page != null) && (page.getActivity() != null) && !page.getActivity().isFinishing()) {
                if(bindAccountDialog != null) {
                    if(!bindAccountDialog.isShowing()) {
                        bindAccountDialog.show();
                    }
                } else {
                    // The dialog belongs to the activity of the page that first created it; later
                    // calls from other pages re-show that same instance.
                    bindAccountDialog = new DialogHelper(page.getActivity()).showDialogWithButtons("", page.getString(resId), "", page.getString(
                            R.string.confirm_use), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            IntentNavigator.startActivity(page.getActivity(), BindAccountActivity.class);
                        }
                    });
                    bindAccountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the field lets the next showDialog call build a new dialog
                            // for whichever page asks.
                            bindAccountDialog = null;
                        }
                    });
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void dismissDialog() {
        try {
            if (bindAccountDialog != null) {
                // Dismisses only when the dialog's owner is the last activity in
                // AppConfig.mediaList; the field is cleared in every case.
                if (AppUtils.isListNotEmpty(AppConfig.mediaList) && bindAccountDialog.getOwnerActivity() == AppConfig.mediaList.get(AppConfig.mediaList.size() -1) && bindAccountDialog.isShowing()) {
                    bindAccountDialog.dismiss();
                }
                bindAccountDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void handleDeepLink(@NonNull final BaseActivity activity) {
        final Intent intent = activity.getIntent();
        if ((intent == null) || (intent.getAction() == null || TextUtils.isEmpty(intent.getAction()))) return;

        final String intentAction = intent.getAction();
        // App-link path: only a fresh session opens the link's target_url in a web view and closes
        // this activity.
        if (intentAction.contains("facebook") && intentAction.contains(activity.getString(R.string.scheme_facebook))) {
            if ( isLoginValid()) {
                final Bundle bundle = IntentUtils.getAppLinkData(activity.getIntent());
                if (bundle != null) {
                    final String targetURL = bundle.getString("target_url");
                    if (!TextUtils.isEmpty(targetURL)) {
                        IntentNavigator.openWebView(activity, targetURL);
                        activity.finish();
                    }
                }
            }
        } else if (intentAction.equals(Intent.ACTION_VIEW)) {
            // A view intent with a stale session, or a web view page while web views are not
            // allowed, restarts from the splash screen.
            if (!isLoginValid() || (activity instanceof ComWebViewActivity && !UserPrefs.isAllowOpenWebView())) {
                IntentNavigator.startActivity(activity, SplashActivity.class);
                activity.finish();
            }
        }
    }
    private static boolean isLoginValid() {
        // Logged in or guest, and synced within 8 hours: 8 * 60 * 60 * 1000 = 28,800,000 ms, so a
        // sync 9 hours ago fails.
        return (UserPrefs.isLoggedIn() || UserPrefs.isGuestMode()) && System.currentTimeMillis() - UserPrefs.getLastSyncTime() < 8 * 60 * 60 * 1000L;
    }
}
