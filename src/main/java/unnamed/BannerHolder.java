/*
 * Drives one carousel row that is backed by BannerLayout. The constructor sizes the carousel from
 * the activity width. It also wires either a "more" entry with a timed "new" badge or a hot tag.
 * setLiveModel and setVideoModel fill the carousel from a model's banner list. Carousel clicks go
 * through click and jumpTo, which open a profile, a web view or an external VIEW intent. onResume
 * and onStop start and stop auto-play.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BannerHolder extends RecyclerHolder implements View.OnClickListener,RecyclerAdapter.OnStateUpdateListener, BannerLayout.OnBannerClickListener {
    /**
     * Together with width this gives the carousel's 260:750 height-to-width ratio.
     */
    private static final int height = 260;
    private static final int width = 750;
    private TextView moreButton;
    private BannerLayout bannerLayout;
    /**
     * The badge's tag holds the epoch-seconds string that was recorded when the badge was shown.
     * onClick saves it as the dismissal time.
     */
    private View newBadge;

    public BannerHolder(BasePage manager, View itemView, boolean hasMoreButton, String tab) {
        super(manager, itemView);
        setupBanner(itemView, hasMoreButton, tab);
    }

	@Override
	public void setDatas(Object model) {
		setLiveModel((LiveListModel) model);
	}

	/**
	 * The image width subtracts the padding, but the height is scaled from the full width w.
	 */
	public void setupBanner(View itemView, boolean hasMoreButton, String tab) {
        bannerLayout = (BannerLayout) itemView.findViewById(R.id.banner);
        int w = AppUtils.getActivityWidth(manager.getActivity());
        int padding = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.wallet_limit_padding);
        int imageWidth = w -  padding;
        // Integer math truncates the result. For example, w = 1080 gives 1080*260/750 = 280800/750
        // = 374.
        int imageHeight = w*height/width;
        bannerLayout.setBannerHeight(imageHeight);
        bannerLayout.setImageWidth(imageWidth);
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(w, imageHeight));
        bannerLayout.setOnBannerClickListener(this);
        bannerLayout.setRTL(isRTL());
        // The more button takes priority. The hot tag is shown only when there is no more button
        // and the tab equals "e_explore_follow_click".
        if (hasMoreButton) {
            setupMoreEntry(itemView);
        } else if (!TextUtils.isEmpty(tab) && tab.equals("e_explore_follow_click")) {
            itemView.findViewById(R.id.hot_tag_text).setVisibility(View.VISIBLE);
        }
    }

    private void setupMoreEntry(View itemView) {
        moreButton = (TextView) itemView.findViewById(R.id.txt_more);
        moreButton.setOnClickListener(this);
        if (BuildFlavor.isUpVoiceBuild()) {
            moreButton.setText(R.string.banner_limit_event);
        }
        newBadge = itemView.findViewById(R.id.new_badge);
        ((TextView) itemView.findViewById(R.id.txt_limit)).setText(String.format(
                manager.getString(R.string.home_hot_tags),
                manager.getString(R.string.explore_star)));
        updateNewBadge();
    }

    /**
     * A null model or an empty banner list leaves the carousel untouched. If the layout already
     * has children it is updated in place; otherwise the banners are added and built once. Any
     * exception is logged rather than thrown.
     */
    public void setLiveModel(LiveListModel model) {
        if (model != null && !AppUtils.isListEmpty(model.getBannerModels())) {
            try {
                if (bannerLayout.getChildCount() > 0) {
                    bannerLayout.update(model.getBannerModels());
                } else {
                    bannerLayout.addBanner(model.getBannerModels()).build();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Uses the same build-or-update logic as setLiveModel, but reads the banner list from a video
     * model.
     */
    public void setVideoModel(VideoInfoModel model) {
        if (model != null && !AppUtils.isListEmpty(model.getBannerInfos())) {
            try {
                if (bannerLayout.getChildCount() > 0) {
                    bannerLayout.update(model.getBannerInfos());
                } else {
                    bannerLayout.addBanner(model.getBannerInfos()).build();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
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

    /**
     * Only the more button reacts. It logs an event, opens BannerZoneActivity and, if the badge is
     * showing, hides it and stores its tag as the last dismissal time.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    	switch (v.getId()) {
    	case R.id.txt_more:
            AnalyticsTracker.onEventByCountry(manager.getActivity().getApplicationContext(), "e_explore_new_activity_click");
            IntentNavigator.startActivityClearTask(manager.getActivity(), BannerZoneActivity.class);
            if (newBadge != null && newBadge.getVisibility() == View.VISIBLE) {
                newBadge.setVisibility(View.GONE);
                // The tag is parsed only when it is a string of digits, so a missing or odd tag
                // never reaches Long.parseLong.
                if (newBadge.getTag() != null && newBadge.getTag() instanceof String && TextUtils.isDigitsOnly((String) newBadge.getTag())) {
                    UserPrefs.setDiscoverBadge(Long.parseLong((String) newBadge.getTag()));
                }
            }
    		break;

    	default:
    		break;
    	}
    }

    /**
     * An empty jump does nothing. Types 1 and 2 both fire an ACTION_VIEW intent on the parsed URI,
     * and any other type is ignored. Exceptions, such as a failed parse or a missing handler
     * activity, are logged.
     */
    private void jumpTo(BannerModel bannerModel) {
        try {
            String jump = bannerModel.getJump();
            if (!TextUtils.isEmpty(jump)) {
                if (bannerModel.getType() == 0) {// 内置跳转: 数字为用户id, 否则打开webview
                    if (TextUtils.isDigitsOnly(jump)) {
                        IntentNavigator.startProfile(manager.getActivity(), Long.parseLong(jump));
                    } else {
                        // When canJumpCPGame refuses, the bind-account dialog is shown instead of
                        // the web page.
                        if (!canJumpCPGame(jump)) {
                            AccountDialogHelper.showBindAccountDialog(manager);
                            return;
                        }
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(jump);
                        IntentNavigator.openWebViewModel(manager.getActivity(), webViewModel);
                    }
                } else if (bannerModel.getType() == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(jump));
                    manager.getActivity().startActivity(intent);
                } else if (bannerModel.getType() == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(jump));
                    manager.getActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Returns false only in guest mode when the URI query contains "isgamecp=true". Every other
     * case returns true.
     */
    private boolean canJumpCPGame(String jump) {
        if (UserPrefs.isGuestMode()) {
            Uri uri = Uri.parse(jump);
            if (!TextUtils.isEmpty(uri.getQuery()) && uri.getQuery().contains("isgamecp=true")) {
                return false;
            }
        }
        return true;
    }

    /**
     * The badge shows once at least 12 * 3600 = 43200 seconds have passed since the stored time.
     * For example, stored 1000 and now 44200 shows it, while now 44199 hides it. A stored time at
     * or ahead of now hides it.
     */
    private void updateNewBadge() {
        try {
            long lastTime = UserPrefs.getDiscoverBadge();
            long now = System.currentTimeMillis() / 1000;
            if (now > lastTime && now - lastTime >= 12 * 3600) {
                if (newBadge != null) {
                    newBadge.setVisibility(View.VISIBLE);
                    newBadge.setTag(String.valueOf(now));
                }
            } else {
                if (newBadge != null) {
                  newBadge.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void click(BannerLayout.Banner banner) {
        // The analytics key uses the 1-based position, so position 0 becomes "banner1". A null
        // banner is also reported as "banner1".
        AnalyticsTracker.onEventWithKey("e_explore_banner_click", banner == null ? "banner1" : "banner" + (banner.getPosition() + 1));
        // Navigation happens only when the banner carries a BannerModel with a non-empty jump.
        if (banner != null && banner.getBannerModel() != null && banner.getBannerModel() instanceof BannerModel
                && !TextUtils.isEmpty(banner.getBannerModel().getJump())) {
                jumpTo(banner.getBannerModel());
        }
    }

    /**
     * Layout direction is read only on API 17 and above. Older devices are always treated as
     * left-to-right.
     */
    private boolean isRTL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.getActivity().getResources().getConfiguration().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Auto-play follows the host lifecycle: it resumes here and stops in onStop.
     */
    @Override
    public void onResume() {
        startAutoPlay();

    }

    @Override
    public void onStop() {
        stopPlay();
    }
}
