/*
 * Runs a registration page backed by PasswordSetView, where a third-party user sets a password
 * with an SMS code. Message 2000 asks for the code, 200005 sends the password-setting request, and
 * 200006 reports success and logs in at once with the same id and password, so registration and
 * login run back to back. Other codes dismiss the loading dialog and show a snackbar or a tip
 * dialog. Message 20010 hands control to the popup controller with code 100.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ThirdPartyRegisterController extends BasePage {
    private PopupController popupController;
    private PasswordSetView thirdPartyRegisterView;
    private AccountAuthProvider accountApi;

    public ThirdPartyRegisterController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        this.thirdPartyRegisterView = new PasswordSetView(this, inflater, containerView);
        this.accountApi = new AccountAuthProvider(this);
        this.setItemHolder(this.thirdPartyRegisterView);
        this.popupController = new PopupController(fragment, inflater, containerView);
    }

    @Override
    public ContentView getContentView() {
        return this.thirdPartyRegisterView;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 20012: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_login_fail);
                break;
            }
            case 20010: {
                popupController.sendEmptyMessage(100);
                break;
            }
            case 10006: {
                dismissLoadingDialog();
                // arg1 is used directly as a string resource id.
                showLongSnackbarRes(message.arg1);
                break;
            }
            case 10002: {
                dismissLoadingDialog();
                this.thirdPartyRegisterView.showTipDialog();
                break;
            }
            case 10000: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.text_network_connect_error);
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
            case 2001: {
                this.showLongSnackbarRes(R.string.need_relogin);
                break;
            }
            case 2000: {
                accountApi.sendRegisterSms(thirdPartyRegisterView.getThirdId());
                break;
            }
            case 200005: {
                showDefaultLoadingDialog();
                // Values are read from the view at this point. The dialog shown here is not
                // dismissed by 200006, so it stays up through the login that follows.
                accountApi.setPasswordByPhone(thirdPartyRegisterView.getThirdId(), thirdPartyRegisterView.getPassword(), thirdPartyRegisterView.getCode());
                break;
            }
            case 200007: {
                dismissLoadingDialog();
                showLongSnackbarRes(message.arg1);
                break;
            }
            case 200006: {
                showLongSnackbarRes(R.string.str_register_success);
                // Logs in with the values still in the view, so they must not be cleared between
                // the two requests.
                accountApi.loginByPhone(thirdPartyRegisterView.getThirdId(), thirdPartyRegisterView.getPassword());
                break;
            }
            case 200001: {
                // Resets the view's SMS countdown and shows the string resource id carried in
                // arg1.
                this.thirdPartyRegisterView.resetCountdown();
                this.showLongSnackbarRes(message.arg1);
                break;
            }
        }
    }
}
