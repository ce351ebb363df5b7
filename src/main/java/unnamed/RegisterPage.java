/*
 * Builds the registration landing page: agreement text, optional guest-help entry, a login-channel
 * banner and a background welcome video. Views are looked up in initViews, while the banner and
 * video are created lazily on the first onResume, so start, stop and onDestroy do nothing until
 * that resume has run. Clicks go to onClick, which either posts a message to the page manager or
 * opens the terms page.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.common.APIConfigs;
import android.support.annotation.NonNull;

/**
 * 注册页面配置
 */
public class RegisterPage extends BaseItemView implements View.OnClickListener {

    private TextView agreementText;
    private WelcomeVideoPage welcomeVideoPage;
    private LoginChannelPanelBuilder bannerPage;

    private View helpButton;
    private View debugContainer;

    public RegisterPage(@NonNull BasePage pageManager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(pageManager, inflater, container);

        // Inflated without a parent, so the layout's root parameters are not applied until the
        // view is attached elsewhere.
        view = inflater.inflate(R.layout.activity_register, null);

    }

    @Override
    public void initViews() {
        // Dev builds show an environment switch and an account field prefilled with the last used
        // account.
        if (BuildFlavor.isDev()) {
            final View switchButton = view.findViewById(R.id.layout_switch);
            switchButton.setVisibility(View.VISIBLE);
            // findViewById also matches the view it is called on, so this returns switchButton
            // itself.
            switchButton.findViewById(R.id.layout_switch).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    APIConfigs.showEnvironmentSwitchDialog(context);
                }
            });

            final EditText account = (EditText) view.findViewById(R.id.edt_account);
            account.setVisibility(View.VISIBLE);
            account.setText(AppConfig.lastAccount);
        }

        AnalyticsTracker.onEvent("e_reg_open");

        agreementText=(TextView)view.findViewById(R.id.txt_agreement);
        helpButton = view.findViewById(R.id.txt_help);

        debugContainer = view.findViewById(R.id.layout_account);

        // The help entry is shown and clickable only when guest login is allowed; otherwise its
        // clicks are not handled here.
        if (UserPrefs.canLoginGuest()) {
            debugContainer.setVisibility(View.VISIBLE);
            helpButton.setOnClickListener(this);
        }

        String description = getString(R.string.EELReg_Text_DefaultToggle);

        // The agreement text always opens the terms of service, whether or not the description
        // below is empty.
        agreementText.setOnClickListener(this);

        if (!TextUtils.isEmpty(description)) {
            SpannableString spannableString = new SpannableString(description);
            // The whole description is colored, then a space and the terms line are appended
            // uncolored.
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.theme_red)), 0, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementText.setText(spannableString);
            agreementText.append(" ");
            agreementText.append(String.format(getString(R.string.reg_termsofservice), getString(R.string.app_name)));

            if (BuildFlavor.isUpVoiceBuild()) {
                ((ImageView)view.findViewById(R.id.img_agreement)).setImageResource(R.drawable.icon_loginregswitchbox_calldrop);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_help:
                // Message 200016 asks the manager to handle the guest-help action.
                manager.sendEmptyMessage(200016);
                break;
            case R.id.txt_agreement:
                IntentNavigator.openWebView(context, APIConfigs.getDocUrl(context, "service"));
                break;
        }
    }

    /**
     * Same as stop: pauses the welcome video if one exists.
     */
    public void pauseWelcomeVideo() {
        stop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Created once per page; later resumes reuse the same banner and video.
        if (bannerPage == null) {
            bannerPage = new LoginChannelPanelBuilder(manager);
            bannerPage.initViews(view.findViewById(R.id.layout_banner));
        }
        // UpVoice builds have no welcome video, so start, stop and onDestroy do nothing there.
        if (!BuildFlavor.isUpVoiceBuild() && welcomeVideoPage == null) {
            welcomeVideoPage = new WelcomeVideoPage(manager);
            welcomeVideoPage.initViews(view.findViewById(R.id.layout_welcome_video));
        }
    }

    public void start() {
        if (welcomeVideoPage != null) {
            welcomeVideoPage.start();
        }
    }

    public void stop() {
        if (welcomeVideoPage != null) {
            welcomeVideoPage.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (welcomeVideoPage != null) {
            welcomeVideoPage.destroy();
        }
    }
}
