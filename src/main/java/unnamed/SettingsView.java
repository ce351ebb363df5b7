/*
 * Builds the settings screen from ly_settings. It finds the rows, shows or hides them by build
 * flavor, platform level, region and a config flag, loads switch states from stored preferences,
 * and then routes taps. Most rows open another activity through IntentNavigator. The high-level
 * switch and the logout row instead post messages 10 and 10029 to the owning page, while the other
 * switches write straight to UserPrefs. Clearing the cache runs on a worker thread behind a
 * loading dialog. onResume refreshes the login label and the real-name badge each time the screen
 * returns.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.settings.netdiag.NetDiagActivity;
import com.ixdevex.uplive.settings.ui.AboutActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity;
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SettingsView extends BaseItemView {
    private ToolbarController titleBar;
    private View bindAccountItem;
    private View helpItem;
    private View netDiagItem;
    private View aboutItem;
    private View languageItem;
    /**
     * devItem is looked up only in dev builds, so it stays null otherwise.
     */
    private View versionItem, giftItem, notificationItem, privacyItem, highLevelItem, devItem,certificationItem;
    /**
     * uidText, like devItem, is assigned only in dev builds.
     */
    private TextView versionText, cacheText, logoutText, uidText;
    private TextView authStatusText;
    private SwitchCompat highLevelSwitch, hardwareSwitch, playbackSwitch, privacySwitch;


    /**
     * A set_shown count event is recorded once per construction of this view.
     */
    public SettingsView(BasePage itemHolder, LayoutInflater inflater, ViewGroup container) {
        super(itemHolder, inflater, container);
        inflateView(R.layout.ly_settings, inflater, container);
        AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(context, "set_shown"));
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.settings);

        bindAccountItem = view.findViewById(R.id.bindAccountItem);
        helpItem = view.findViewById(R.id.helpItem);
        netDiagItem = view.findViewById(R.id.netDiagItem);
        aboutItem = view.findViewById(R.id.aboutItem);
        languageItem = view.findViewById(R.id.languageItem);
        certificationItem = view.findViewById(R.id.certificationItem);

        // The language row is made visible only when AppConfig.showLanguageSwitch is on; otherwise
        // its layout visibility stands.
        if (isFeatureEnabled()) {
            languageItem.setVisibility(View.VISIBLE);
        }

        versionItem = view.findViewById(R.id.versionItem);
        versionText = view.findViewById(R.id.versionText);

        highLevelItem = view.findViewById(R.id.highLevelItem);
        highLevelSwitch = view.findViewById(R.id.highLevelSwitch);
        playbackSwitch = view.findViewById(R.id.playbackSwitch);
        authStatusText = view.findViewById(R.id.authStatusText);

        notificationItem = view.findViewById(R.id.notificationItem);
        privacyItem = view.findViewById(R.id.privacyItem);
        privacySwitch = view.findViewById(R.id.privacySwitch);
        giftItem = view.findViewById(R.id.giftItem);

        // The version rows appear only on API level 18 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            versionItem.setVisibility(View.VISIBLE);
            versionText.setVisibility(View.VISIBLE);
        }

        // The account section is shown in every flavor except the UpVoice build.
        if (!BuildFlavor.isUpVoiceBuild()) {
            view.findViewById(R.id.accountItem).setVisibility(View.VISIBLE);
        }

        // Dev builds get the environment-switch row and a line showing the current user id.
        if (BuildFlavor.isDev()) {
            devItem = view.findViewById(R.id.devItem);
            devItem.setVisibility(View.VISIBLE);
            devItem.setOnClickListener(this);
            uidText = view.findViewById(R.id.uid);
            uidText.setText("uid: " + UserPrefs.getUserId());
        }
        cacheText = view.findViewById(R.id.cacheText);
        view.findViewById(R.id.cacheItem).setOnClickListener(this); // the cache row (holding cacheText) opens the clear-cache dialog of onClick

        hardwareSwitch = view.findViewById(R.id.hardwareSwitch);

        // refreshSwitches must run before bindSwitchListeners. Setting the stored states first
        // keeps those setChecked calls from firing the listeners, which would otherwise resend
        // message 10 and rewrite the same preferences.
        refreshSwitches();

        bindSwitchListeners();

        TextView versionTip =  (TextView) view.findViewById(R.id.version_tip);
        // The version tip template receives the app name as its one argument.
        versionTip.setText(String.format(getString(R.string.version_tip), getString(R.string.app_name)));  // NON-NLS

        giftItem.setOnClickListener(this);
        bindAccountItem.setOnClickListener(this);
        helpItem.setOnClickListener(this);
        netDiagItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        languageItem.setOnClickListener(this);
        notificationItem.setOnClickListener(this);

        // Certification is offered only in China. Elsewhere the row is set to GONE, so it takes no
        // space and cannot be tapped.
        if (CountryUtils.isChina()) {
            certificationItem.setOnClickListener(this);
        } else {
            certificationItem.setVisibility(View.GONE);
        }

        logoutText = view.findViewById(R.id.logoutText);
        logoutText.setOnClickListener(this);

    }

    private void bindSwitchListeners() {
        // Unlike the other three switches, this one does not save locally. It sends message 10
        // with obj 1 for on and 0 for off, leaving the save to the page.
        highLevelSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener reports the change to VdsAgent before acting on it.
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                manager.sendMessage(manager.obtainMessage(10, isChecked ? 1 : 0));
            }
        });


        hardwareSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                UserPrefs.setBroadcastUsingHardware(isChecked);
                Logger.log("Set broadcast using hardware: " + isChecked);  // NON-NLS
            }
        });

        playbackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                UserPrefs.setBroadcastHd(isChecked);
            }
        });

        // privacySwitch stores the live game setting through setLiveGameEnable.
        privacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                UserPrefs.setLiveGameEnable(isChecked);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The clicked view's id picks the action; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.bindAccountItem:
                IntentNavigator.startActivity(context, BindAccountActivity.class);
                break;
            case R.id.helpItem:
                // The help row opens a web view titled with set_service, pointing at the customer
                // service URL from APIConfigs.
                WebViewModel webViewModel = new WebViewModel(context.getResources().getString(R.string.set_service), APIConfigs.customServiceFullUrl());
                IntentNavigator.openWebViewModel(context, webViewModel);
                break;
            case R.id.netDiagItem:
                IntentNavigator.startActivity(context, NetDiagActivity.class);
                break;
            case R.id.aboutItem: {
                IntentNavigator.startActivity(context, AboutActivity.class);
                break;
            }
            case R.id.languageItem:
                IntentNavigator.startActivity(context, LanguageSwitchActivity.class);
                break;
            case R.id.logoutText:
                // Guests see this row labelled as login (see onResume), so a tap sends 10029 at
                // once, without the confirm dialog.
                if (UserPrefs.isGuestMode()) {
                    manager.sendEmptyMessage(10029);
                    return;
                }
                // Signed-in users are asked first in a confirm dialog with an empty title. The
                // first listener only dismisses it; the second sends 10029 to the page.
                manager.createConfirmDialog("", String.format(getString(R.string.session_out), getString(R.string.app_name)),
                        getString(R.string.dialog_cancel), getString(R.string.sure), new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                manager.sendEmptyMessage(10029);
                            }
                        });
                break;
            case R.id.notificationItem:
                IntentNavigator.startActivity(context, NotificationSettingsActivity.class);
                break;
            case R.id.giftItem:
                IntentNavigator.startActivity(context, GiftSettingsActivity.class);
                break;
            case R.id.devItem:
                openDevTools();
                break;
            case R.id.cacheItem:
                // Clearing needs confirmation. The second listener dismisses the dialog before
                // clearCache shows its loading dialog.
                new DialogHelper(context).showDialogResIdsWithListeners(R.string.dialog_title
                        , R.string.clear_cache_confirm, R.string.dialog_cancel, R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        clearCache();
                    }
                });
                break;
            case R.id.certificationItem:
                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(context, "certification_setting_click"));
                // Users who are already real-name authenticated go to the result screen and others
                // go to the authentication form; the tap is counted either way.
                if (UserPrefs.isRealNameAuthed()) {
                    IntentNavigator.startActivity(context, AuthenticationResultActivity.class);
                } else {
                    IntentNavigator.startActivity(context, AuthenticationActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The label resets to clear_cache as soon as the thread starts, not when clearing ends. The
     * worker thread dismisses the loading dialog after AppBootstrap finishes.
     */
    public void clearCache() {
        manager.showDefaultLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppBootstrap.getInstance().clearCache(manager.getActivity());
                manager.dismissLoadingDialog();
            }
        }).start();
        setCacheText(null);
    }

    /**
     * Shows the environment-switch dialog from APIConfigs; only the dev row calls it.
     */
    public void openDevTools() {
        APIConfigs.showEnvironmentSwitchDialog(context);
    }

    /**
     * A null or empty size shows the clear_cache string and anything else is shown as given, so
     * passing null resets the row label.
     */
    public void setCacheText(String size) {
        if (TextUtils.isEmpty(size)) {
            cacheText.setText(R.string.clear_cache);
        } else {
            cacheText.setText(size);
        }
    }

    /**
     * Reads each switch state from stored preferences and sets it on screen, saving nothing back.
     */
    public void refreshSwitches() {
        try {
            // A missing settings model defaults the switch to on. Any exception while reading is
            // printed and skipped, leaving highLevelSwitch as it was.
            ProfileSettingsModel model = UserPrefs.getProfileModel().getProfileSettingsModel();
            if (model != null) {
                // Only the value 1 turns the switch on; 0 or any other number turns it off.
                highLevelSwitch.setChecked(model.getShowHighLevelText() == 1);
            } else {
                highLevelSwitch.setChecked(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        boolean hardwareEnable = UserPrefs.isBroadcastUsingHardware();
        hardwareSwitch.setChecked(hardwareEnable);

        boolean playbackEnable = UserPrefs.isBroadcastHd();
        playbackSwitch.setChecked(playbackEnable);

        boolean booleanGameEnable = UserPrefs.isLiveGameEnable();
        privacySwitch.setChecked(booleanGameEnable);

    }


    /**
     * In order, the login activity is started with its task cleared, AppBootstrap logs out with
     * the context, and the hosting activity finishes.
     */
    public void logout() {
        IntentNavigator.startActivityClearTask(context, LoginActivity.class, null);
        AppBootstrap.getInstance().logout(context);
        manager.getActivity().finish();
    }

    /**
     * Wraps the AppConfig flag that gates the language row.
     */
    private boolean isFeatureEnabled() {
        return AppConfig.showLanguageSwitch;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the label follows the guest state and the real-name badge
        // reflects a change made on another screen.
        if (UserPrefs.isGuestMode()) {
            logoutText.setText(R.string.login);
        } else {
            logoutText.setText(R.string.login_out);
        }

        authStatusText.setVisibility(UserPrefs.isRealNameAuthed() ? View.VISIBLE : View.GONE);
    }
}
