/*
 * Shows a banner carousel sized from the activity width and routes each banner tap by its type. A
 * tap can open a profile, a web view, an outside viewer or a topic page. In zone mode it also
 * wires a zone entry with a "new" tip. Once tapped, the tip stays hidden until twelve hours after
 * the moment it was shown. Banners arrive through setDatas and bindBanners, and autoplay follows
 * onResume and onStop.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BannerHolder2 extends RecyclerHolder implements View.OnClickListener, RecyclerAdapter.OnStateUpdateListener, BannerLayout.OnBannerClickListener {

    /**
     * These are reference banner proportions; only their ratio is used, to scale the banner height
     * to the screen width.
     */
    private static final int width = 730;

    private static final int height = 150;

    private BannerLayout bannerLayout;

    private View zoneTipView;

    /**
     * The row data must be a VideoInfoModel; any other type fails the cast.
     */
    @Override
    public void setDatas(Object o) {
        bindBanners((VideoInfoModel) o);
    }

    public BannerHolder2(BasePage manager, View itemView, boolean enableZone, String Source) {
        super(manager, itemView);
        initBanner(itemView, enableZone, Source);
    }

    /**
     * The height keeps the 150:730 ratio of the full screen width, so a 1080 px screen gives 1080
     * * 150 / 730 = 221 after integer division. Images get the screen width minus the UI_SIZE_60
     * margin, and the view itself gets the screen width minus UI_SIZE_5.
     */
    public void initBanner(View view, boolean enableZone, String Source) {
        bannerLayout = (BannerLayout) view.findViewById(R.id.banner_layout);

        int screen = AppUtils.getActivityWidth(manager.getActivity());
        int margin = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.UI_SIZE_60);
        int w = screen - margin;
        int h = screen * height / width;
        bannerLayout.setBannerHeight(h);
        bannerLayout.setImageWidth(w);
        bannerLayout.setLayoutParams(
            new LinearLayout.LayoutParams(screen - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.UI_SIZE_5), h));

        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setRTL(isRTL());

        // Without zone mode, the camera view is made visible only for the one source string
        // checked below.
        if (enableZone) {
            initZoneView(view);
        } else {
            if (!TextUtils.isEmpty(Source) && Source.equals("e_explore_follow_click")) {
                view.findViewById(R.id.camera).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The title fills the discover format string with the zone title. The tip state is computed
     * once here, when the holder is built.
     */
    private void initZoneView(View view) {
        view.findViewById(R.id.clk_gps_zone).setOnClickListener(this);
        zoneTipView = view.findViewById(R.id.tip_new);
        ((TextView) view.findViewById(R.id.tv_title)).setText(String.format(manager.getString(R.string.video_title_discover), manager.getString(R.string.video_title_zone)));
        updateZoneTip();
    }

    /**
     * A null model or an empty banner list leaves the current banners as they are. The first bind
     * builds the banner views. Later binds find the layout already has children and update it in
     * place. Any exception from the banner layout is logged and swallowed.
     */
    public void bindBanners(VideoInfoModel model) {
        if ( model == null || AppUtils.isListEmpty(model.getBannerInfos()) ) {
            return;
        }
        try {
            if ( bannerLayout.getChildCount() > 0 ) {
                bannerLayout.update(model.getBannerInfos());
            } else {
                bannerLayout.addBanner(model.getBannerInfos()).build();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void startAutoPlay() {
        if (bannerLayout != null) {
            bannerLayout.startAutoPlay();
        }
    }

    public void stopPlay() {
        if (bannerLayout != null) {
            bannerLayout.stopAutoPlay();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the zone entry is handled: it logs the event and opens the zone screen. If the tip
        // was visible, it hides the tip and saves the tip's tag time. zoneTipView is null unless
        // zone mode was enabled.
        switch (v.getId()) {
            case R.id.clk_gps_zone:
                AnalyticsTracker.onEventByCountry(manager.getActivity().getApplicationContext(),
                    "e_explore_new_activity_click");
                IntentNavigator.startActivity(manager.getActivity(), BannerZoneActivity.class);
                if (zoneTipView != null && zoneTipView.getVisibility() == View.VISIBLE) {
                    zoneTipView.setVisibility(View.GONE);
                    // The tag holds the epoch-seconds string set by updateZoneTip; the digit check
                    // guards the parse.
                    if (zoneTipView.getTag() != null && (zoneTipView.getTag() instanceof String)
                        && TextUtils.isDigitsOnly((String) zoneTipView.getTag())) {
                        UserPrefs.setDiscoverBadge(Long.parseLong((String) zoneTipView.getTag()));
                    }
                }
                break;
        }
    }

    /**
     * Type 0 opens a profile for an all-digit jump and a web view otherwise. Types 1 and 2 hand
     * the jump URI to any app that views it. Type 3 opens a topic page for an all-digit id. Other
     * types do nothing. Parse errors, such as digits too long for a long, and launch errors are
     * logged.
     */
    private void handleJump(com.ixdevex.uplive.model.json.BannerModel bannerModel) {
        try {
            String jumpInfo = bannerModel.getJump();
            if (!TextUtils.isEmpty(jumpInfo)) {
                if (bannerModel.getType() == 0) {
                    if (TextUtils.isDigitsOnly(jumpInfo)) {
                        IntentNavigator.startProfile(manager.getActivity(), Long.parseLong(jumpInfo));
                    } else {
                        // In guest mode, game links are refused and an account-binding dialog is
                        // shown instead.
                        if (canJumpCPGame(jumpInfo)) {
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setUrl(jumpInfo);
                            IntentNavigator.openWebViewModel(manager.getActivity(), webViewModel);
                        } else {
                            AccountDialogHelper.showBindAccountDialog(manager);
                        }
                    }
                } else if (bannerModel.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    String content_url = jumpInfo;
                    Uri content_uri = Uri.parse(content_url);
                    intent.setData(content_uri);
                    manager.getActivity().startActivity(intent);
                } else if (bannerModel.getType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    String content_url = jumpInfo;
                    Uri content_uri = Uri.parse(content_url);
                    intent.setData(content_uri);
                    manager.getActivity().startActivity(intent);
                } else if (bannerModel.getType() == 3) {
                    if (TextUtils.isDigitsOnly(jumpInfo)) {
                        DynamicTopicOuterClass.DynamicTopic dynamicTopic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                            .setTopicId(Long.parseLong(jumpInfo)).build();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", dynamicTopic);
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 判断CP游戏页面是否可跳转.
     *
     * @return true 游戏页可跳转
     */
    private boolean canJumpCPGame(String jumpUrl) {
        // Only guest mode can block a jump. The check is a substring test on the query, so
        // "a=1&isgamecp=true" is blocked, and a URL without a query never is.
        if (UserPrefs.isGuestMode()) {
            Uri uri = Uri.parse(jumpUrl);
            if (!TextUtils.isEmpty(uri.getQuery()) && uri.getQuery().contains("isgamecp=true")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Times are epoch seconds. The tip shows when now exceeds the saved time by at least 3600 * 12
     * = 43200, for example saved 1000 and now 44200. A saved time in the future keeps the tip
     * hidden. When the tip is shown, the current time goes into its tag for onClick to save.
     */
    private void updateZoneTip() {
        try {
            long timeStamp = UserPrefs.getDiscoverBadge();
            long currentStamp = System.currentTimeMillis() / 1000;
            boolean showTips = currentStamp > timeStamp && (currentStamp - timeStamp) >= 3600 * 12;
            if (showTips) {
                if (zoneTipView != null) {
                    zoneTipView.setVisibility(View.VISIBLE);
                    zoneTipView.setTag(String.valueOf(currentStamp));
                }
            } else {
                if (zoneTipView != null) {
                    zoneTipView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    //banner click
    @Override
    public void click(BannerLayout.Banner banner) {
        // The analytics label is one-based, so position 0 reports "banner1"; a null banner reports
        // "banner1" as well.
        AnalyticsTracker.onEventWithKey("e_explore_banner_click",
            banner == null ? "banner1" : "banner" + (banner.getPosition() + 1));
        if (banner != null && banner.getBannerModel() != null && banner.getBannerModel() instanceof BannerModel
            && !TextUtils.isEmpty(banner.getBannerModel().getJump())) {
            handleJump(banner.getBannerModel());
        }
    }

    /**
     * Layout direction exists only from API 17; older devices count as left to right.
     */
    private boolean isRTL() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (manager.getActivity().getResources().getConfiguration()
            .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void onResume() {
        startAutoPlay();
    }

    @Override
    public void onStop() {
        stopPlay();
    }
}
