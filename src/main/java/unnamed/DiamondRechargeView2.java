/*
 * Diamond recharge screen. It shows the diamond balance, either a first-recharge reward banner or
 * a no-recharge banner, and one tab per recharge channel group with a RechargeChannelPanel behind
 * each. The hosting page loads data and calls setTabs, setRewards, showLoadError and the other
 * public methods. User actions go back to it as messages 10028, 10029 and 60002. pages and the
 * tabs are kept parallel by index, which the tab listener and getSelectedGroup rely on.
 * selectedGroup keeps the last group code read by getSelectedGroup so a later setTabs can reselect
 * it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.MallFirstRechargeShowResponse;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class DiamondRechargeView2 extends BaseItemView {

    private FrameLayout tabContainer;
    private TabLayout tabLayout;
    private TextView diamondText, recordButton, rewardText, rewardCountText;
    private ToolbarController header;
    private ErrorPlaceholder stateView;
    private RelativeLayout rewardLayout;
    private View noRechargeLayout, firstRechargeLayout;

    /**
     * Whether this is null decides which banner initViews shows.
     */
    private MallFirstRechargeShowResponse firstRechargeInfo;

    private String selectedGroup;
    private Dialog bindDialog;

    private List<RechargeChannelPanel> pages = new ArrayList<>();

    public DiamondRechargeView2(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, MallFirstRechargeShowResponse firstRechargeInfo) {
        super(manager, inflater, container);

        this.firstRechargeInfo = firstRechargeInfo;

        inflateLayout(inflater, container);
    }

    public void inflateLayout(@NonNull LayoutInflater inflater, ViewGroup container) {
        inflateView(R.layout.activity_diamond_recharge, inflater, container);
    }

    @Override
    public void initViews() {

        header = new ToolbarController(view, manager.getActivity());
        header.setTitleResId(R.string.recharge_diamond);
        header.getActionButton().setText(R.string.recharge_record_title);
        // The action button stays hidden until setPayTag gives it a URL to open.
        header.getActionButton().setVisibility(View.GONE);
        header.getActionButton().setOnClickListener(this);

        diamondText = (TextView) view.findViewById(R.id.tvDiamond);
        recordButton = (TextView) view.findViewById(R.id.tvRecordAction);
        rewardText = (TextView) view.findViewById(R.id.tvBindReward);
        rewardCountText = (TextView) view.findViewById(R.id.tvBindCount);
        tabLayout = (TabLayout) view.findViewById(R.id.tlRecharge);
        tabContainer = (FrameLayout) view.findViewById(R.id.flRecharge);
        rewardLayout = (RelativeLayout) view.findViewById(R.id.rlBind);
        noRechargeLayout = view.findViewById(R.id.llNoRecharge);
        firstRechargeLayout = view.findViewById(R.id.llFirstRecharge);

        if (firstRechargeInfo != null) {
            firstRechargeLayout.setVisibility(View.VISIBLE);
            // getReward is a fraction turned into a whole percent: 0.2 becomes 20 and shows "20%".
            // The int cast truncates, so 0.155 shows "15%". The count text is always the fixed
            // string "100000".
            rewardText.setText(String.format(getString(R.string.first_recharge_reward_notifi), (int) (firstRechargeInfo.getReward() * 100) + "%"));
            rewardCountText.setText(String.format(getString(R.string.first_recharge_reward_content), "100000"));
        } else {
            noRechargeLayout.setVisibility(View.VISIBLE);
        }

        recordButton.setText(R.string.recharge_help);

        stateView = new ErrorPlaceholder(view, manager);
        // Retry restores the content layout and hides the help button until setTabs shows it
        // again. It then asks the page to reload with message 10028.
        stateView.setContentContainer(view.findViewById(R.id.llRecharge)).setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                stateView.showLayout();
                recordButton.setVisibility(View.GONE);
                manager.sendEmptyMessage(10028);
            }
        });

        setupTabs();

        recordButton.setOnClickListener(this);
        rewardLayout.setOnClickListener(this);

        AnalyticsTracker.onEvent("my_diamond_shown");

    }

    private void setupTabs() {
        diamondText.setText(String.valueOf(UserPrefs.getDiamond()));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The container holds only one panel at a time: the one at the same index as the
                // selected tab, so pages must line up with the tabs.
                tabContainer.removeAllViews();
                tabContainer.addView(pages.get(tabLayout.getSelectedTabPosition()).getView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    public void setPayTag(String url) {
        // Does nothing before initViews has built the header; afterwards the stored URL is opened
        // from onThrottledClick.
        if (header != null) {
            header.getActionButton().setTag(url);
            header.getActionButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.tvRecordAction:
                IntentNavigator.openWebViewModel(context, new WebViewModel(context.getResources().getString(R.string.customer_service_title), APIConfigs.customServiceFullUrl()));
                break;
            case R.id.toolbar_action_btn:
                if (v.getTag() != null) {
                    IntentNavigator.openWebView(manager.getActivity(), (String) v.getTag());
                }
                break;
            case R.id.rlBind:
                try {
                    if (v.getTag() != null) {
                        // The tag is the order list stored by setRewards, and one message 10029 is
                        // sent for each order. A tag that is not a List, or any other exception,
                        // is logged and reported with message 60002.
                        List<OrderInfo> rewards = (List<OrderInfo>) v.getTag();
                        if (rewards.size() > 0) {
                            for (int i = 0; i < rewards.size(); i++) {
                                manager.sendMessage(manager.obtainMessage(10029, rewards.get(i)));
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                    manager.sendEmptyMessage(60002);
                }
                break;
        }
    }

    public void setTabs(List<RechargeGroupResponse> groups) {
        // Rebuilds pages and tabs together from the groups, index for index.
        pages.clear();
        tabLayout.removeAllTabs();

        int selectTabIndex = 0;
        for (int i = 0; i < groups.size(); i++) {

            RechargeGroupResponse group = groups.get(i);
            // The page must be added before its tab. Adding the first tab to an empty TabLayout
            // selects it, which fires onTabSelected and looks up pages at that index.
            pages.add(createPage(group));
            addTab(group.getGroupName());

            // If several groups match the stored code, the last one wins.
            if (!TextUtils.isEmpty(selectedGroup) && selectedGroup.equals(group.getGroupCode())) {
                selectTabIndex = i;
            }
        }

        recordButton.setVisibility(View.VISIBLE);

        // Index 0 needs no explicit select because addTab already selected the first tab. Any
        // exception while selecting is logged and the first tab stays shown.
        if (selectTabIndex > 0) {
            try {
                tabLayout.getTabAt(selectTabIndex).select();
            } catch (Exception e) {
                Logger.error(e);
            }
        }

    }

    public void refreshDiamond() {
        // Hides the reward banner and re-reads the balance from preferences.
        rewardLayout.setVisibility(View.GONE);
        diamondText.setText(String.valueOf(UserPrefs.getDiamond()));
    }

    public void openUrl(String url) {
        IntentNavigator.openWebView(context, url);
    }

    private void addTab(String groupName) {
        TabLayout.Tab tab = tabLayout.newTab().setText(groupName);
        tabLayout.addTab(tab);
    }

    private RechargeChannelPanel createPage(RechargeGroupResponse group) {

        RechargeChannelPanel channelPage = new RechargeChannelPanel(manager);
        channelPage.bindChannels(group);
        return channelPage;
    }

    public void triggerGooglePay() {
        // Only the first panel whose group code equals the GOOGLE_PAY pay type name is refreshed.
        // Each checked panel's group code must be non-null, since equals is called on it.
        for (RechargeChannelPanel page : pages) {
            if (page.getGroupCode().equals(MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString())) {
                page.refreshRecharges();
                break;
            }
        }
    }

    public void showLoadError() {
        // With no pages yet, the whole content is replaced by the network error state. Once tabs
        // exist, only a snackbar is shown and the tabs stay visible.
        if (pages.size() == 0) {
            stateView.showNetError();
        } else {
            showLongSnackbarRes(R.string.error_load_fail);
        }
    }

    public void showEmptyError() {
        stateView.showEmptyError();
        recordButton.setVisibility(View.GONE);
    }

    public String getSelectedGroup() {
        // Has the side effect of storing the code for the next setTabs. With no tabs the selected
        // position is -1, and pages.get throws.
        selectedGroup = pages.get(tabLayout.getSelectedTabPosition()).getGroupCode();
        return selectedGroup;
    }

    public void setRewards(List<OrderInfo> rewards) {
        try {
            if (rewardLayout != null) {
                // The list is kept as the banner's tag and read back when the banner is clicked.
                rewardLayout.setVisibility(View.VISIBLE);
                rewardLayout.setTag(rewards);
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void checkBindPhone() {
        // The prompt appears only for non-guest users with profile grade 2 or higher and no stored
        // mobile phone.
        if (!UserPrefs.isGuestMode()) {
            if (UserPrefs.getProfileModel().getGrade() >= 2
                    && TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                showBindDialog();
            }
        }
    }

    private void showBindDialog() {

        try {
            // Nothing is shown when the activity is missing or already finishing.
            if (manager.activity == null || manager.activity.isFinishing()) {
                return;
            }

            // The dialog is built once and reused. Later calls only show it again when it is
            // hidden, logging the show event each time.
            if (null != bindDialog) {
                if (!bindDialog.isShowing()) {
                    if (!(bindDialog instanceof Dialog)) {
                        bindDialog.show();
                    } else {
                        VdsAgent.showDialog(bindDialog);
                    }
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "bind_phone_tips_show");
                }
                return;
            }

            View dialog = LayoutInflater.from(context).inflate(R.layout.dialog_bind, null);

            TextView cancelButton = (TextView) dialog.findViewById(R.id.tvCancel);
            TextView confirmButton = (TextView) dialog.findViewById(R.id.tvConfirm);

            bindDialog = new Dialog(manager.getActivity());
            bindDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // 获取当前屏幕宽度
            int width = AppUtils.getScreenWidth(manager.getActivity());

            // The content is 80% of the screen width; on a 1080 px screen that is 864 px, and the
            // height wraps the content.
            bindDialog.setContentView(dialog, new ViewGroup.LayoutParams((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    bindDialog.dismiss();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Confirm dismisses the dialog, logs the event and opens BindMobileActivity
                    // with showBindReward=true. Cancel only dismisses.
                    bindDialog.dismiss();
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "bind_phone_tips_ok");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showBindReward", true);
                    IntentNavigator.startActivityWithBundle(manager.getActivity(), BindMobileActivity.class, bundle);
                }
            });

            if (!(bindDialog instanceof Dialog)) {
                bindDialog.show();
            } else {
                VdsAgent.showDialog(bindDialog);
            }
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "bind_phone_tips_show");
        } catch (Exception e) {
            // Any failure while building or showing the dialog is logged and otherwise ignored.
            Logger.error(e);
        }
    }

}
