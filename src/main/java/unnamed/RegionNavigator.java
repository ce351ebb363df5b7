/*
 * Decides where a user goes after login or registration, from the stored country and avatar, and
 * can show a privacy popup before login. navigateByRegion picks one of two paths: the overseas
 * path fills in a default country, while the location path reads the country from the stored
 * profile. Both end on the profile-editing screen when no avatar is stored, or on the home flow
 * otherwise. Leaving a screen finishes activities in AppConfig.mediaList and then clears that
 * shared list. verifyProfile separately checks an auto-login result and sends the user to login
 * when the session is rejected.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class RegionNavigator {
    /**
     * Chooses between the register-flow exits and the plain home exit in the navigation methods.
     */
    private boolean fromRegister = false;
    private BasePage manager;
    private String countryCode;
    private String countryName;


    public RegionNavigator(BasePage manager) {
        this.manager = manager;
        // The default country that saveCountry stores: resource values on UAE builds, otherwise
        // code "CN" with the localized China name.
        if (BuildFlavor.isUaeBuild()) {
            countryCode = manager.getString(R.string.uae_country_code);
            countryName = manager.getString(R.string.uae_country_name);
        } else {
            countryCode = "CN";
            countryName = manager.getString(R.string.country_china);
        }
    }

    public RegionNavigator(BasePage manager, boolean fromRegister) {
        this(manager);
        this.fromRegister = fromRegister;
    }

    public void navigateByRegion() {
        // UAE builds and disabled location detection always take the overseas path, which never
        // reads the profile location.
        if (BuildFlavor.isUaeBuild() || !AppConfig.detectLocation) {
            navigateOverseas();
        } else {
            navigateByLocation();
        }
    }

    public void showPrivacyPopup(View view) {
        try {
            if ((manager.activity == null || manager.activity.isFinishing())) {
                return;
            }

            // Formats the policy text with the app name filled into the resource string's
            // placeholder.
            final String privacyText = String.format(manager.getString(R.string.login_register_user_private_policy), manager.getString(R.string.app_name));
            View layout = LayoutInflater.from(manager.getActivity()).inflate(R.layout.layout_privacy_policy_alert, null);
            final TextView privacy = (TextView) layout.findViewById(R.id.txt_content);
            privacy.setText(privacyText);
            privacy.setTextSize(16);
            privacy.setTextColor(manager.getColor(R.color.color_b3b3c2));
            privacy.setLineSpacing(12, 1);

            final TextView returnText = (TextView) layout.findViewById(R.id.txt_think_again);
            final TextView confirmText = (TextView) layout.findViewById(R.id.txt_ok);

            returnText.setText(R.string.think_again);
            confirmText.setText(R.string.confirm_use);

            // The popup is 80% of the screen width; on a 1080 px wide screen that is 864 px.
            final PopupWindow popup = PopupWindowUtils.buildPop(layout, (int) (AppUtils.getScreenWidth(manager.getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

            returnText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    popup.dismiss();
                }
            });

            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();

                    IntentNavigator.startActivity(manager.getActivity(), LoginActivity.class);

                }
            });

            // Restores full window opacity however the popup closes, undoing the dimming set when
            // it is shown.
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
            if (!manager.getActivity().isFinishing() && !popup.isShowing()) {
                popup.showAtLocation(view, Gravity.CENTER, 0, 0);
                // Dims the activity behind the popup to half opacity while it is showing.
                setWindowAlpha(0.5f);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = manager.getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        manager.getActivity().getWindow().setAttributes(params);
    }

    private void navigateOverseas() {
        // True only when this call stored the default country, so the change is announced once,
        // just before going home.
        boolean needNotifyCountry = false;
        if (TextUtils.isEmpty(UserPrefs.getCountry())) {
            needNotifyCountry = true;
            saveCountry();
            // The AR flag follows the build flavor: true on UAE builds, false otherwise.
            UserPrefs.setAR(BuildFlavor.isUaeBuild());
        }

        // No avatar means the profile is incomplete, so the profile-editing screen comes before
        // home.
        if (TextUtils.isEmpty(UserPrefs.getAvatar())) {
            navigateToUpdateInfo();
        } else {
            if (needNotifyCountry) {
                notifyCountryChanged();
            }
            navigateToHome();
        }
    }

    private void navigateByLocation() {
        if (TextUtils.isEmpty(UserPrefs.getCountry())) {
            // Only a missing country triggers detection; a known country goes straight to the
            // avatar check.
            detectCountry();
        } else if (TextUtils.isEmpty(UserPrefs.getAvatar())) {
            navigateToUpdateInfo();
        } else {
            navigateToHome();
        }
    }

    private void navigateToHome() {
        // Register flow: shows success, posts LoginSuccessEvent and finishes the login and
        // register screens; otherwise message 20010 goes to the manager and other activities are
        // finished.
        if (fromRegister) {
            manager.showLongSnackbarRes(R.string.reg_login_success);
            finishRegister();
        } else {
            manager.sendEmptyMessage(20010);
            clearStackExceptCurrent();
        }
    }

    private void detectCountry() {
        String country = null;
        try {
            ProfileModel profileModel = UserPrefs.getProfileModel();
            String location = profileModel.getLocation();
            if (!TextUtils.isEmpty(location)) {
                JsonObject jsonObj = new JsonParser().parse(location).getAsJsonObject();
                if (jsonObj != null) {
                    // The profile location must be a JSON object with a "country" string; a null
                    // profile, bad JSON or a missing key throws and lands in the catch below.
                    country = jsonObj.get("country").getAsString();
                }

                // Compares against the localized China name, not a code. Example: language "zh-CN"
                // and country equal to that name call retryNavigation, which on this path stores
                // code "CN" and continues.
                if ((TextUtils.isEmpty(AppConfig.language) || AppConfig.language.equals("zh-CN"))
                        && !TextUtils.isEmpty(country) && country.equals(manager.getString(R.string.country_china))) {
                    retryNavigation();
                    return;
                }
            }
            // Any other readable result, including no location at all (country null), opens the
            // profile screen with the detected country for upload.
            navigateToUpdateInfoWithCountry(country);
        } catch (Exception e) {
            // On failure, a set language other than zh-CN, or a known non-China country, still
            // goes to the profile screen; otherwise it falls back to the overseas path.
            if ((!TextUtils.isEmpty(AppConfig.language) && !AppConfig.language.equals("zh-CN"))
                    || (!TextUtils.isEmpty(country) && !country.equals(manager.getString(R.string.country_china)))) {
                navigateToUpdateInfoWithCountry(country);
            } else {
                retryNavigation();
            }
        }
    }

    private void navigateToUpdateInfo() {
        if (fromRegister) {
            IntentNavigator.startActivity(manager.getActivity(), RegisterUpdateInfoActivity.class);
            // Closes the login and register screens, including the current one, once the profile
            // screen has been started.
            finishRegisterActivities(true);
        } else {
            IntentNavigator.startActivity(manager.getActivity(), RegisterUpdateInfoActivity.class, null);
        }
    }

    private void retryNavigation() {
        // Falls back to the overseas path, which stores the default country when none is saved.
        navigateOverseas();
    }

    private void navigateToUpdateInfoWithCountry(String country) {
        Bundle bundle = new Bundle();
        // Tells the profile screen to upload the passed country; the value may be null when
        // detection failed.
        bundle.putBoolean("uploadCountry", true);
        bundle.putString("country", country);
        if (fromRegister) {
            IntentNavigator.startActivity(manager.getActivity(), RegisterUpdateInfoActivity.class, bundle);
            finishRegisterActivities(true);
        } else {
            IntentNavigator.startActivity(manager.getActivity(), RegisterUpdateInfoActivity.class, bundle);
        }
    }

    private void saveCountry() {
        UserPrefs.setCountry(countryCode);
        UserPrefs.setCountryName(countryName);
    }

    private void notifyCountryChanged() {
        // Message 10005 carries the newly stored default country code to the manager.
        manager.sendMessage(manager.obtainMessage(10005, countryCode));
    }

    private void clearStackExceptCurrent() {
        // Runs only with more than one tracked activity; a single entry is left in the list.
        if (AppConfig.mediaList != null && AppConfig.mediaList.size() > 1) {
            List<BaseActivity> tempList = new ArrayList<BaseActivity>();
            tempList.addAll(AppConfig.mediaList);
            for (int i = 0; i < tempList.size(); i++) {
                // Matches by class, so every tracked activity of the current activity's class is
                // kept open, not just this instance.
                if (tempList.get(i).getClass() != manager.getActivity().getClass()) {
                    tempList.get(i).finish();
                }
            }
            tempList.clear();
            // The shared list is emptied after the finishes, so later checks see no tracked
            // activities.
            AppConfig.mediaList.clear();
        }
    }

    private void finishRegister() {
        EventBusHelper.post(new LoginSuccessEvent());
        finishRegisterActivities(true);
    }

    private void finishRegisterActivities(boolean finishCurrent) {
        // With finishCurrent true this runs even for a single entry; with false it needs more than
        // one.
        if (AppConfig.mediaList != null && (finishCurrent || AppConfig.mediaList.size() > 1)) {
            List<BaseActivity> tempList = new ArrayList<BaseActivity>();
            tempList.addAll(AppConfig.mediaList);
            for (int i = 0; i < tempList.size(); i++) {
                Class<? extends BaseActivity> cls = tempList.get(i).getClass();
                // Only the login, mobile-binding and register screens are finished; other tracked
                // activities stay open.
                if (cls == LoginActivity.class
                        || cls == BindMobileActivity.class
                        || cls == RegisterEmailBackPasswordActivity.class
                        || cls == RegisterEmailValidateActivity.class
                        || cls == RegisterMailActivity.class
                        || cls == RegisterMobileActivity.class
                        || cls == RegisterMobileEditPasswordActivity.class
                        || cls == RegisterMobileResetPasswordActivity.class
                        || cls == RegisterUpdateInfoActivity.class) {
                    // An entry of the current activity's class finishes the current activity, and
                    // only when finishCurrent is set.
                    if (cls == manager.getActivity().getClass()) {
                        if (finishCurrent) {
                            manager.getActivity().finish();
                        }
                    } else {
                        tempList.get(i).finish();
                    }
                }
            }
            tempList.clear();
            AppConfig.mediaList.clear();
        }
    }

    public static void verifyProfile(final Context context) {
        if (context == null) {
            return;
        }
        new AccountApi(context).loginAuto(new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object o) {
                onProfileLoaded((ProfileModel) o);
            }

            public void onProfileLoaded(ProfileModel model) {
                /* 检测会话是否有效或需要重新登录 */
                if (model != null) {
                    try {
                        // A successful auto-login marks the flag, connects the messaging client
                        // and fetches friend IDs.
                        if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            AppConfig.autoLoginSuccess = true;

                            PpimManager.getInstance().connect(context, false);

                            new UserInfoApiClient(context).fetchFriendUids(null, null);
                        }else if (!AppUtils.isListNotEmpty(AppConfig.mediaList) || (!(AppConfig.mediaList.get(AppConfig.mediaList.size() - 1) instanceof SplashActivity)
                                && !(AppConfig.mediaList.get(AppConfig.mediaList.size() - 1) instanceof LoginActivity))) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("loginerror", model.getCode().getNumber());
                            IntentNavigator.startActivity(context, LoginActivity.class, bundle);
                            AppBootstrap.getInstance().logout(context);
                        }
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }
                }
            }
        });
    }
}
