/*
 * Email page that pairs an EmailRegisterView with an AccountAuthProvider and switches on message
 * codes. Some codes start requests: 200002 logs in with the stored password and 200008 sends a
 * find-password email. Others handle the provider's results by closing the loading dialog and then
 * showing a snackbar or opening another screen on the view. Codes not listed are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Handles email login and email-based password finding.
 */
public class EmailFindPasswordHandler extends BasePage {

    private EmailRegisterView contentView;
    private AccountAuthProvider accountAuth;

    public EmailFindPasswordHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        contentView = new EmailRegisterView(this, inflater, containerView);
        accountAuth = new AccountAuthProvider(this);
        accountAuth.setBindAccount(isBindAccountExtra());
        setItemHolder(contentView);
    }

    /**
     * If the activity intent has no "isBindAccount" extra, this returns false and the provider
     * stays in login mode.
     */
    private boolean isBindAccountExtra() {
        return getActivity().getIntent().getBooleanExtra("isBindAccount", false);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.network_connect_error);
                break;
            case 200002:
                showDefaultLoadingDialog();
                // The stored password is passed as-is; if it is empty, the provider posts 10006
                // with the please-input text and sends no request.
                accountAuth.loginByEmailOrPassword(contentView.getEmail(), UserPrefs.getPassword());
                break;
            case 200008:
                showDefaultLoadingDialog();
                accountAuth.findPasswordByEmail(contentView.getEmail());
                break;
            // 200009 is what findPasswordByEmail posts once the email request succeeds.
            case 200009:
                dismissLoadingDialog();
                contentView.navigateToPasswordReset();
                break;
            case 10006:
                dismissLoadingDialog();
                // arg1 holds the string resource the provider chose for this failure.
                showLongSnackbarRes(message.arg1);
                break;
            case 200011:
                dismissLoadingDialog();
                contentView.showLoadingDialog();
                break;
            case 20011:
                dismissLoadingDialog();
                // obj is the String the provider attached: either raw response data or the
                // profile's country code.
                contentView.navigateToEmailValidate((String) message.obj);
                break;
            case 20012:
                dismissLoadingDialog();
                // 20012 means no account was found for the address, so registration is opened
                // after the notice.
                showLongSnackbarRes(R.string.login_error_emailnotfound);
                contentView.navigateToRegisterMail();
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }
}
