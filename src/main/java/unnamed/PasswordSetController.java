/*
 * Handles a page backed by RegisterMobileView that checks an account identifier before moving on
 * to a password page. Message 200002 validates the identifier carried in msg.obj and starts
 * AccountAuthProvider.checkThirdPartyAccount. The result messages then dismiss the loading dialog
 * and either open the password page or show a snackbar.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class PasswordSetController extends BasePage {
    private AccountAuthProvider accountApi;
    private RegisterMobileView passwordSetView;

    public PasswordSetController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        passwordSetView = new RegisterMobileView(this, inflater, containerView);
        accountApi = new AccountAuthProvider(this);
        super.setItemHolder(passwordSetView);
    }

    @Override
    public ContentView getContentView() {
        return passwordSetView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10000: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.text_network_connect_error);
                break;
            }
            case 200004: {
                dismissLoadingDialog();
                // msg.obj must be a Boolean; unboxing a null here would throw
                // NullPointerException.
                passwordSetView.goToPasswordPage((Boolean) msg.obj);
                break;
            }
            case 200003: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_network_error);
                break;
            }
            case 200002: {
                showDefaultLoadingDialog();
                // On a null or empty-string obj the dialog is shown and dismissed at once, so only
                // the snackbar remains and no request is sent.
                if ((msg.obj == null) || ((msg.obj instanceof String) && TextUtils.isEmpty((String) msg.obj))) {
                    dismissLoadingDialog();
                    this.showLongSnackbarRes(R.string.str_check_phone_sign);
                } else {
                    accountApi.checkThirdPartyAccount((String) msg.obj);
                }
                break;
            }
            case 200011: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.str_check_email);
                break;
            }
            default:
                break;
        }
    }
}
