/*
 * Screen with a single bind button whose click is not handled here but forwarded to the hosting
 * page as message 10072. onWechatBindClick is the public follow-up step. It either reports back to
 * a web page that opened this screen, or moves the user on to phone binding or withdrawal, closing
 * this activity in every branch.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import android.support.annotation.NonNull;

public class BindWechatView extends BaseItemView {

    private ToolbarController header;
    private TextView wechatButton;


    public BindWechatView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_bind_wechat, inflater, container);
    }

    @Override
    public void initViews() {
        header = new ToolbarController(view, manager.activity);
        header.setTitleResId(R.string.setting_bind_wechat);
        header.setupBackNavigation();

        wechatButton = (TextView) view.findViewById(R.id.tvBindWechat);
        wechatButton.setOnClickListener(this);

        AnalyticsTracker.onEvent("binding_wechat_shown");
    }

    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.tvBindWechat:
                manager.sendEmptyMessage(10072);
                break;
            default:
                break;
        }
    }

    public void onWechatBindClick() {

        // When the activity was opened with isFromWebView, a ToggleSettings event is posted on the
        // event bus. The event is enabled and carries the jsCallback extra as its title. The
        // screen then closes without starting another activity.
        if (manager.getActivity().getIntent().getBooleanExtra("isFromWebView", false)) {
            ToggleSettings toggleSettings = new ToggleSettings();
            toggleSettings.setEnabled(true);
            toggleSettings.setTitle(manager.getActivity().getIntent().getStringExtra("jsCallback"));
            eventBus.post(toggleSettings);
            manager.getActivity().finish();

        } else {

            // Otherwise an EnabledHolder(true) event is posted before navigating.
            eventBus.post(new EnabledHolder(true));
            AnalyticsTracker.onEvent("binding_wechat_click");

            // Without a stored mobile phone, the user goes to BindMobileActivity with
            // bindwechat=true. Otherwise the user goes straight to WithdrawActivity. In both cases
            // this activity finishes first.
            if (TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                manager.getActivity().finish();
                Bundle bundle = new Bundle();
                bundle.putBoolean("bindwechat", true);
                IntentNavigator.startActivityWithBundle(context, BindMobileActivity.class, bundle);
            } else {
                manager.getActivity().finish();
                IntentNavigator.startActivity(context, WithdrawActivity.class);
            }
        }
    }
}
