/*
 * Runs a page where a third-party user binds or logs in with a phone number, backed by
 * NewUserBindView. Messages 10001 and 10004 start a phone login or a bind request through
 * AccountAuthProvider with the view's current fields, and 2000 asks for an SMS code. The result
 * codes dismiss the loading dialog and show a snackbar or a dialog. Message 20010 passes control
 * to the popup controller, whose code 100 fetches popups or opens home.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ThirdPartyLoginController extends BasePage {
    private NewUserBindView thirdPartyLoginView;
    private PopupController popupController;
    private AccountAuthProvider accountApi;

    public ThirdPartyLoginController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        this.thirdPartyLoginView = new NewUserBindView(this, inflater, containerView);
        this.accountApi = new AccountAuthProvider(this);
        this.setItemHolder(this.thirdPartyLoginView);
        this.popupController = new PopupController(fragment, inflater, containerView);
    }

    @Override
    public ContentView getContentView() {
        return this.thirdPartyLoginView;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 20012: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_login_fail);
                // After a failed login the typed password is cleared, so it has to be entered
                // again.
                this.thirdPartyLoginView.clearPassword();
                break;
            }
            case 10009: {
                dismissLoadingDialog();
                break;
            }
            case 10008: {
                dismissLoadingDialog();
                break;
            }
            case 10007: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_network_error);
                break;
            }
            case 10006: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_network_error);
                break;
            }
            case 20010: {
                // 0x64 is 100, the same popup request code the other pages send.
                popupController.sendEmptyMessage(0x64);
                break;
            }
            case 10004: {
                showDefaultLoadingDialog();
                // The id, password, code and country code are read from the view when the message
                // is handled; the loading dialog stays up until a result message dismisses it.
                accountApi.bindPhoneAccount(thirdPartyLoginView.getThirdId(), thirdPartyLoginView.getPassword(), thirdPartyLoginView.getCode(), thirdPartyLoginView.getCountryCode());
                break;
            }
            case 10002: {
                dismissLoadingDialog();
                this.thirdPartyLoginView.showTipDialog();
                break;
            }
            case 10001: {
                showDefaultLoadingDialog();
                // Logs in with the same id field used for binding and the current password field.
                accountApi.loginByPhone(thirdPartyLoginView.getThirdId(), thirdPartyLoginView.getPassword());
                break;
            }
            case 10000: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.text_network_connect_error);
                break;
            }
            case 2001: {
                this.showLongSnackbarRes(R.string.need_relogin);
                break;
            }
            case 2000: {
                // The SMS request shows no loading dialog.
                accountApi.sendRegisterSms(thirdPartyLoginView.getThirdId());
                break;
            }
            case 200001: {
                // The view's code countdown is reset, and arg1 is shown as a string resource id.
                this.thirdPartyLoginView.resetCountdown();
                this.showLongSnackbarRes(message.arg1);
                break;
            }
        }
    }
}
