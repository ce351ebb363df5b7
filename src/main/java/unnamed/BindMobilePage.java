/*
 * Drives a phone-binding screen. RegisterPhoneView posts user actions as messages, and
 * handleMessage turns them into AccountAuthProvider calls. The provider's results come back as
 * further messages that close dialogs, show snackbars or leave the screen. The phone number sent
 * to the provider is always the padded country code joined to the mobile number. Launch-intent
 * flags, read once at construction, decide where a successful bind navigates.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.BindMobileRewardActivity;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;

public class BindMobilePage extends BasePage {


    private RegisterPhoneView view;

    private AccountAuthProvider presenter;

    /**
     * These flags and url are copied from the launching intent by init and are not changed
     * afterwards. Message 10002 checks them in declaration order.
     */
    private boolean fromWebView;
    private boolean fromBindWechat;
    private boolean fromBindOther;
    private boolean showBindReward;
    private String url;


    public BindMobilePage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);

        view = new RegisterPhoneView(this, layoutInflater, viewGroup);

        presenter = new AccountAuthProvider(this);
        presenter.setBindAccount(true);
        setItemHolder(view);
        init();
    }


    /**
     * A missing boolean extra reads as false and a missing url as null, so a plain launch falls
     * through to the last branch of message 10002.
     */
    private void init() {
        fromWebView = activity.getIntent().getBooleanExtra("isFromWebView", false);
        fromBindWechat = activity.getIntent().getBooleanExtra("bindwechat", false);
        fromBindOther = activity.getIntent().getBooleanExtra("bindOther", false);
        url = activity.getIntent().getStringExtra("url");
        showBindReward = activity.getIntent().getBooleanExtra("showBindReward", false);
    }


    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 2000:
                // Requests an SMS code for the full number; the padded country code and the mobile
                // number are joined with no separator.
                presenter.sendRegisterSms(view.getPaddedCountryCode() + view.getMobileNo());
                break;
            case 10000:
                dismissLoadingDialog();
                showDefaultErrorSnackbar();
                break;
            case 10002:
                dismissLoadingDialog();

                // Only the first true flag acts: with both bindwechat and showBindReward set, the
                // withdraw screen opens and the reward screen does not. The webview branch posts a
                // ToggleSettings event titled with the intent's jsCallback extra before finishing.
                if (fromWebView) {
                    ToggleSettings config = new ToggleSettings();
                    config.setVisible(true);
                    config.setTitle(getActivity().getIntent().getStringExtra("jsCallback"));
                    EventBusHelper.post(config);
                    getActivity().finish();
                } else if (fromBindWechat) {
                    IntentNavigator.startActivity(activity, WithdrawActivity.class);
                    activity.finish();
                } else if (fromBindOther){
                    IntentNavigator.openWebView(activity,url);
                    activity.finish();
                }else if (showBindReward) {
                    IntentNavigator.startActivity(activity, BindMobileRewardActivity.class);
                    activity.finish();
                } else {
                    // With no flag set the page stays open and only the country picker is
                    // dismissed.
                    view.dismissCountryPicker();
                }

                break;
            case 10006:
                dismissLoadingDialog();
                showLongSnackbarRes(msg.arg1);
                break;
            case 200002:
                showDefaultLoadingDialog();
                 presenter.checkThirdPartyAccount(view.getPaddedCountryCode() + view.getMobileNo());
                break;
            case 10007:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.bind_mobile_long_snackbar);
                break;
            case AccountAuthProvider.CODE_BIND_PENDING:
                // Number, password, verification code and country are read from the view when this
                // message is handled, not when it was sent.
                presenter.bindPhoneAccount(view.getPaddedCountryCode() + view.getMobileNo(), view.getPassword(), view.getVerifyCode(), view.getCountry());
                break;
            case AccountAuthProvider.CODE_SMS_ERROR:
                dismissLoadingDialog();
                showLongSnackbarRes(msg.arg1);
                break;
            case AccountAuthProvider.CODE_SMS_CHECK_FAILED:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.bind_mobile_long_snackbar);
                break;
            case 10009:
                dismissLoadingDialog();
                break;
            case AccountAuthProvider.CODE_BIND_ALREADY_EXISTS:
                dismissLoadingDialog();
                view.showCountryPicker();
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }

    /**
     * Receives a country chosen elsewhere and hands it to the view.
     */
    public void setCallback(CountryCodeHelper.CountryInfo info) {
        view.setCountry(info);
    }
}
