/*
 * Wires ShareBindPage to a ThirdPartyLogin presenter in relogin mode. Channel choices from the
 * view start authorization, and the presenter's result codes close the loading dialog and show a
 * popup, a snackbar or a dialog. Message 10005 forwards a country code string to the presenter and
 * may log a registration event first.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public class LoginPage extends BasePage{


    /**
     * Built in the field initializer, so it already exists when the constructor body calls
     * setRelogin on it.
     */
    private ThirdPartyLogin presenter = new ThirdPartyLogin(this);
    private ShareBindPage view;

    public LoginPage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);
        presenter.setRelogin(true);
        view = new ShareBindPage(this, layoutInflater, viewGroup);
        setItemHolder(view);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            // Success closes the popup that CODE_ALREADY_BIND_MSG opens.
            case ThirdPartyLogin.CODE_SUCCESS:
                dismissLoadingDialog();
                view.dismissPopup();
                break;
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.base_mount_list_toast);
                break;
            case ThirdPartyLogin.CODE_PARAM_ERROR:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.bind_mobile_long_snackbar);
                break;
            case ThirdPartyLogin.CODE_LOGIN_FAILED:
                dismissLoadingDialog();
                // msg.arg1 is shown as a string resource id.
                showLongSnackbarRes(msg.arg1);
                break;
            case ThirdPartyLogin.CODE_FORBIDDEN:
                dismissLoadingDialog();
                break;
            case ThirdPartyLogin.CODE_ALREADY_BIND_MSG:
                dismissLoadingDialog();
                view.showPopup();
                break;
            case 20014:
                // Google+ needs the Play services before it can authorize
                if(msg.obj == PP_SHARE_CHANNEL.GOOGLE_PLUS && !ShareManager.isChannelAvailable(getActivity(),PP_SHARE_CHANNEL.GOOGLE_PLUS)){
                    showDialogRes(R.string.login_channel_text_5);
                }
                else{
                    presenter.authorize((PP_SHARE_CHANNEL) msg.obj);
                }

                break;
            case 10005:

                // The event is logged only for a new user, always with the fixed value "china",
                // before the country code from msg.obj is applied.
                if (UserPrefs.isNewUser()) {
                    AnalyticsTracker.onEventWithKey(
                            "e_reg_country", "china");
                }

                presenter.updateCountryCode((String) msg.obj);
                break;
            default:
                break;
        }
    }


    @Override
    public ContentView getContentView() {
        return view;
    }


    @Override
    public void onResume() {
        // Adds nothing to the superclass behavior.
        super.onResume();
    }
}
