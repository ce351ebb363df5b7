/*
 * Email registration page built on an EmailVerifyView. Code 200002 logs in with the entered email
 * and password, 200005 asks for a find-password email, and 200008 verifies the entered email check
 * code. The AccountAuthProvider takes its bind mode from the "isBindAccount" intent extra. Results
 * close the loading dialog and show a snackbar or a dialog. Code 20010 is forwarded as message 100
 * to a PopupController, and any unlisted code only closes the loading dialog.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Handles email registration, login, email verification,
 * and password finding flows.
 */
public class EmailRegisterHandler extends BasePage {

    private EmailVerifyView contentView;
    private AccountAuthProvider accountAuth;
    private PopupController refreshHandler;

    public EmailRegisterHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        contentView = new EmailVerifyView(this, inflater, containerView);
        accountAuth = new AccountAuthProvider(this);
        accountAuth.setBindAccount(getActivity().getIntent().getBooleanExtra("isBindAccount", false));
        setItemHolder(contentView);
        refreshHandler = new PopupController(fragment, inflater, containerView);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000:
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;
            case 200002:
                // No loading dialog is shown here, unlike for 200008.
                accountAuth.loginByEmail(contentView.getEmail(), contentView.getPassword());
                break;
            case 200005:
                accountAuth.findPasswordByEmail(contentView.getEmail());
                break;
            case 10002:
                dismissLoadingDialog();
                // 10002 arrives only after a login or verification has saved the profile.
                contentView.showEmailVerifiedDialog();
                break;
            case 10008:
                dismissLoadingDialog();
                break;
            case 20012:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.login_error_wrongpass);
                break;
            // 10007 is what verifyEmailRegister posts for a null reply, a zero uid or an unlisted
            // code.
            case 10007:
                showLongSnackbarRes(R.string.email_invaild);
                dismissLoadingDialog();
                break;
            // 200009 is the provider's success code for a find-password email that went out.
            case 200009:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.check_your_email_validate);
                break;
            case 200010:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.set_email_send_error);
                break;
            case 20011:
                // obj may be a raw String reply or the country code from SC_EMAIL_NOT_VERIFY. The
                // view stores it as the check code, and 200008 later reads that code back.
                if (message.obj != null && message.obj instanceof String) {
                    showLongSnackbarRes(R.string.check_your_email_validate);
                    contentView.setEmailCheckCode((String) message.obj);
                }
                break;
            case 20010:
                refreshHandler.sendEmptyMessage(100);
                break;
            case 200008:
                showDefaultLoadingDialog();
                accountAuth.verifyEmailRegister(contentView.getEmailCheckCode());
                break;
            case 10006:
                showLongSnackbarRes(message.arg1);
                dismissLoadingDialog();
                break;
            case 10009:
                dismissLoadingDialog();
                break;
            default:
                dismissLoadingDialog();
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return contentView;
    }
}
