/*
 * Runs the profile setup step. ProfileEditView collects the name, gender and country, message
 * 10014 sends the ProfileSet request through UserRelationPresenter, and PROFILE_SET_SUCCESS
 * carries the server's response. On a success code the entered values are written to UserPrefs,
 * the chosen or stored country is reported as an analytics tag, and the view moves on to its
 * upload helper; other codes map to snackbar messages. Message 20010 passes control to the popup
 * controller with code 100.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

public class ProfileSetupController extends BasePage {
    private PopupController popupController;
    private UserRelationPresenter profileSetter;
    private ProfileEditView profileEditView;

    public ProfileSetupController(BaseFragment fragment, LayoutInflater inflater, ViewGroup containerView) {
        super(fragment, inflater, containerView);
        profileEditView = new ProfileEditView(this, inflater, containerView);
        profileSetter = new UserRelationPresenter(this);
        super.setItemHolder(profileEditView);
        popupController = new PopupController(fragment, inflater, containerView);
    }

    @Override
    public ContentView getContentView() {
        return profileEditView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10014: {
                showDefaultLoadingDialog();
                // msg.obj must be the built ProfileSet.Request; the loading dialog stays up until
                // message 10000 or the result message dismisses it.
                profileSetter.saveProfile((ProfileSet.Request) msg.obj);
                break;
            }
            case 20010: {
                popupController.sendEmptyMessage(100);
                break;
            }
            case 1000: {
                profileEditView.loadAvatar();
                break;
            }
            case 10000: {
                dismissLoadingDialog();
                this.showLongSnackbarRes(R.string.text_network_connect_error);
                break;
            }
            case UserRelationPresenter.PROFILE_SET_SUCCESS: {
                dismissLoadingDialog();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                // A null response is treated like a network failure; the return ends handling just
                // as break would.
                if (model == null) {
                    showLongSnackbarRes(R.string.text_network_connect_error);
                    return;
                }
                if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    // Preferences are written from the view's current values once the server
                    // accepts them, not from the response body.
                    UserPrefs.setUserName(profileEditView.getUserName());
                    UserPrefs.setGender(profileEditView.getGender());
                    // A newly picked country overwrites the stored code, name and AR flag. With no
                    // pick, the already stored country is still reported if there is one, and with
                    // neither nothing is reported.
                    if (profileEditView.getSelectedCountry() != null) {
                        CountryCodeHelper.CountryInfo country = profileEditView.getSelectedCountry();
                        UserPrefs.setCountry(country.getCode());
                        UserPrefs.setCountryName(country.getName());
                        UserPrefs.setAR(country.isAR());
                        reportRegionTag(country.getCode());
                    } else if (!TextUtils.isEmpty(UserPrefs.getCountry())) {
                        reportRegionTag(UserPrefs.getCountry());
                    }
                    profileEditView.showUploadHelper();
                } else {
                    // Only the two known rejection codes get their own text; any other failure
                    // code shows the generic network message.
                    if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NAME_OVER_LONG) {
                        showLongSnackbarRes(R.string.str_name_long);
                    } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                        showLongSnackbarRes(R.string.str_sensitive_content);
                    } else {
                        showLongSnackbarRes(R.string.text_network_connect_error);
                    }
                }
                break;
            }
        }
    }

    /**
     * Maps a country code to an analytics label: "JP" sends "Japan", and an unlisted code such as
     * "US" sends "other". Matching is case-sensitive, so "jp" also becomes "other". A null code
     * throws inside the try and is only logged.
     */
    private void reportRegionTag(String code) {
        try {
            if (code.equals("TW")) {
                AnalyticsTracker.onEventWithKey("e_reg_country", "taiwan");
            } else if (code.equals("HK")) {
                AnalyticsTracker.onEventWithKey("e_reg_country", "hongkong");
            } else if (code.equals("CN")) {
                AnalyticsTracker.onEventWithKey("e_reg_country", "china");
            } else if (code.equals("VN")) {
                AnalyticsTracker.onEventWithKey("e_reg_country", "vietnam");
            } else if (code.equals("JP")) {
                AnalyticsTracker.onEventWithKey("e_reg_country", "Japan");
            } else {
                AnalyticsTracker.onEventWithKey("e_reg_country", "other");
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }


}
