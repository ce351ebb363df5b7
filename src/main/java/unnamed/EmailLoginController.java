/*
 * Drives an email login page: the constructor builds a RegisterEmailView as the visible content,
 * an AccountAuthProvider for the login request, a ThirdPartyLogin for country-code updates and a
 * PopupController for the step after login. The view, the auth provider and ThirdPartyLogin are
 * each built with this page, and handleMessage routes the messages they send by code. Most codes
 * dismiss the loading dialog that message 200002 shows when it starts the email login. Message
 * 20010 hands control to the popup controller with code 100, which either fetches startup popups
 * or opens the home screen.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class EmailLoginController extends BasePage {
    private AccountAuthProvider accountApi;
    private RegisterEmailView emailView;
    private ThirdPartyLogin loginExecutor;
    private PopupController popupController;

    public EmailLoginController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        emailView = new RegisterEmailView(this, inflater, containerView);
        accountApi = new AccountAuthProvider(this);
        // Bind mode comes from the hosting activity's intent extra and is false when the extra is
        // absent.
        accountApi.setBindAccount(getActivity().getIntent().getBooleanExtra("isBindAccount", false));
        this.loginExecutor = new ThirdPartyLogin(this);
        super.setItemHolder(emailView);
        popupController = new PopupController(fragment, inflater, containerView);
    }

    @Override
    public ContentView getContentView() {
        return emailView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200011: {
                dismissLoadingDialog();
                emailView.showDialog();
                break;
            }
            case 200002: {
                showDefaultLoadingDialog();
                // Credentials are read from the view when the message is handled, so the view must
                // hold the current input; the loading dialog stays up until a later result message
                // dismisses it.
                accountApi.loginByEmail(emailView.getEmail(), emailView.getPassword());
                break;
            }
            case 10005: {
                // msg.obj must be a String here; any other type throws ClassCastException.
                loginExecutor.updateCountryCode((String) msg.obj);
                break;
            }
            case 10006: {
                dismissLoadingDialog();
                emailView.showErrorMessage(msg.arg1);

                break;
            }
            case 10002: {
                dismissLoadingDialog();
                emailView.showVerifyDialog();

                break;
            }
            case 10009: {
                dismissLoadingDialog();
                break;
            }
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.text_network_connect_error);
                break;
            case 10008:
                dismissLoadingDialog();
                break;
            case 20011:
                dismissLoadingDialog();
                // msg.obj is passed to the view as a String, so the sender must attach one.
                emailView.onVerifyCodeSent((String) msg.obj);
                break;
            case 20010:
                popupController.sendEmptyMessage(100);
                break;
            case 20012:
                dismissLoadingDialog();
                emailView.handleBack();
                break;
            default:
                break;
        }
    }
}
