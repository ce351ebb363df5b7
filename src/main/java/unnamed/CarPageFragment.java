/*
 * Mount page view with two tabs in a ViewPager under the toolbar, the shop and the user's own
 * mounts, plus an overlay that plays a mount's animation as a preview. showPreview either plays a
 * cached resource at once or starts a download; the controller later calls onMountDownloaded,
 * which replays the preview only if pendingMountId still matches and the overlay is visible. A tap
 * on the overlay, hidePreview and the animation's onEnd callback each close the overlay and reset
 * pendingMountId to -1. Tab order flips under RTL, so the adapter, selectMyTab and the initial
 * selection each check AppUtils.isRTL.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.ferrari.mall.FerrariMallFragment;
import com.ixdevex.uplive.ferrari.my.FerrariMyFragment;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.v4.app.FragmentPagerAdapter;

public class CarPageFragment extends BaseItemView implements ComponentListener {


    private ToolbarController toolbarHolder;

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private MallPagerAdapter pagerAdapter;

    /**
     * 预览页的元素
     */
    private View previewContainer;
    private AnimationView previewView;
    private ProfileAnimationScene previewAnimation;
    /**
     * Mount id of the preview waiting on its resource. It is -1 after a preview closes, and 0
     * before the first preview because that is an int field's default.
     */
    private int pendingMountId;

    public CarPageFragment(@NonNull BasePage basePage, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(basePage, inflater, container);
        inflateView(R.layout.fragment_main_car, LayoutInflater.from(context), container);
    }

    @Override
    public void initViews() {
        previewView = (AnimationView) view.findViewById(R.id.imageStage);
        previewContainer = view.findViewById(R.id.preview_container);

        previewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                hidePreview();
                Logger.d("点击播放");
            }
        });

        toolbarHolder = new ToolbarController(view, manager.getActivity());
        // The help button goes through this class's onClick, matched on R.id.toolbar_action_btn.
        toolbarHolder.getActionButton().setOnClickListener(this);
        toolbarHolder.setActionButtonIcon(R.drawable.ic_help_white_24dp);
        toolbarHolder.setupBackNavigation();


        Toolbar toolbar = toolbarHolder.getToolbar();
        // The tab strip is inflated with the toolbar as parent for its layout params but is not
        // attached. It is then added at index 0 so it sits before the toolbar's other children.
        tabLayout = (TabLayout) LayoutInflater.from(manager.appContext).inflate(R.layout.layout_tab_app_bar, toolbar, false);
        toolbar.addView(tabLayout, 0);


        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getItem builds a new fragment, and only its type is used here to pick the page-show
                // event.
                Fragment item = pagerAdapter.getItem(position);
                if (item instanceof FerrariMallFragment) {
                    AnalyticsTracker.trackEvent(CarPageFragment.this.manager.getActivity(), "Car_shopping_mall_page_show");
                } else {
                    AnalyticsTracker.trackEvent(CarPageFragment.this.manager.getActivity(), "My_car_page_show");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        pagerAdapter = new MallPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle, so the tab
        // labels follow the same RTL order as the pages.
        tabLayout.setupWithViewPager(viewPager);

        // 按传入的tab选中页面，RTL布局下顺序相反
        int index = manager.getActivity().getIntent().getIntExtra("tab", 0);
        // The intent's tab extra counts in logical order, 0 for the shop and 1 for the user's
        // page. Under RTL, position 1 holds the shop, so tab 0 maps to 1 - 0 = 1 and tab 1 maps to
        // 0.
        if (AppUtils.isRTL(manager.getActivity())) {
            viewPager.setCurrentItem(1 - index);
        } else {
            viewPager.setCurrentItem(index);
        }
        // The listener fires only when the page moved off 0, so track page 0 here.
        if (viewPager.getCurrentItem() == 0) {
            // Under RTL, position 0 holds the user's page, so the event name flips to match
            // getItem.
            AnalyticsTracker.trackEvent(manager.getActivity(),
                    AppUtils.isRTL(manager.getActivity()) ? "My_car_page_show" : "Car_shopping_mall_page_show");
        }

    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            // Tracks the help view, then opens the explanation URL from APIConfigs in a web view
            // titled with melogin_me_gift.
            case R.id.toolbar_action_btn:
                AnalyticsTracker.trackEvent(CarPageFragment.this.manager.getActivity(), "Car_shopping_help_page_show");
                WebViewModel webViewModel = new WebViewModel(getString(R.string.melogin_me_gift), APIConfigs.explainUrl());
                IntentNavigator.openWebViewModel(context, webViewModel);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Positions are reversed under RTL. getPageTitle and selectMyTab mirror the same mapping and
     * must stay in step with getItem. The page count is fixed at 2.
     */
    class MallPagerAdapter extends FragmentPagerAdapter {

        /**
         * Uses the activity's support fragment manager to host the two page fragments.
         */
        public MallPagerAdapter() {
            super(manager.getActivity().getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {

            // Example: under RTL, position 0 gives FerrariMyFragment and position 1 gives
            // FerrariMallFragment; left to right, position 0 is the shop. Each call returns a new
            // instance.
            if (AppUtils.isRTL(manager.getActivity())) {
                return position == 1
                        ? FerrariMallFragment.newInstance()
                        : FerrariMyFragment.newInstance();
            } else {
                return position == 0
                        ? FerrariMallFragment.newInstance()
                        : FerrariMyFragment.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (AppUtils.isRTL(manager.getActivity())) {
                return position == 1
                        ? getString(R.string.melogin_ferrari_mall_badges)
                        : getString(R.string.melogin_ferrari_mall_my_badge);
            } else {
                return position == 0
                        ? getString(R.string.melogin_ferrari_mall_badges)
                        : getString(R.string.melogin_ferrari_mall_my_badge);
            }
        }
    }

    /**
     * 选中我的tab页面
     */
    public void selectMyTab() {
        // Position 0 holds the user's page only under RTL; left to right it is position 1.
        if (AppUtils.isRTL(manager.getActivity())) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * 预览座驾动画，资源未缓存时先下载
     *
     * @param mountInfo 座驾信息
     */
    public void showPreview(MallMountInfo.MountInfo mountInfo) {
        // Needs a non-null mount with a non-empty resource path from MountUtils.resolveResource;
        // any other mount leaves the overlay as it is.
        if (mountInfo != null && !TextUtils.isEmpty(MountUtils.getResourcePath(mountInfo))) {
            String resourceUrl = MountUtils.getResourcePath(mountInfo);
            String iconUrl = MountUtils.getIconUrl(mountInfo);
            // The overlay opens and pendingMountId is set before the cache check. This way an
            // uncached mount is still marked as awaited, and onMountDownloaded can resume it.
            previewContainer.setVisibility(View.VISIBLE);
            pendingMountId = mountInfo.getMountId();

            boolean cached = CacheManager.isCached(resourceUrl);
            if (cached) {
                AnalyticsTracker.trackEvent(manager.getActivity(), "Car_shopping_preview_animation_page_show");
                // The stage is destroyed before the new scene is built. The scene is sized from
                // the stage's width and height at this moment.
                previewView.destroy();
                previewAnimation = new ProfileAnimationScene(
                        manager.appContext,
                        previewView.getDraweeHolder(),
                        resourceUrl,
                        iconUrl,
                        mountInfo.getName(),
                        1000,
                        previewView.getWidth(),
                        previewView.getHeight()
                );
                // The scene gets the current user's name and avatar, and this page as its listener
                // so that onEnd can close the overlay.
                previewAnimation.setUserInfo(new UserInfo2(UserPrefs.getUserName(), UserPrefs.getAvatar(), UserPrefs.getUserName()));
                previewAnimation.addListener(this);
                previewView.addAnimation(previewAnimation);
            } else {
                // There is no animation yet. The overlay stays open and waits for
                // onMountDownloaded to call showPreview again with the same mount.
                GiftResourceDownloader.downloadMountResources(mountInfo);
            }
        }
    }

    public void onMountDownloaded(MallMountInfo.MountInfo mountInfo) {
        Logger.d("座驾资源下载成功" + mountInfo);
        // Downloads for other mounts, or for previews closed in the meantime, are ignored because
        // closing sets pendingMountId to -1. Example: a preview of mount 12 is requested, the
        // overlay is tapped away, then the download of 12 finishes; pendingMountId is -1, so
        // nothing plays.
        if (pendingMountId == mountInfo.getMountId() && previewContainer.getVisibility() == View.VISIBLE) {
            showPreview(mountInfo);
        }
    }


    @Override
    public void onStart(ComponentHost component) {

    }

    @Override
    public void onEnd(ComponentHost component) {
        // Unlike hidePreview, this does not remove the animation from the stage; it only hides the
        // overlay and clears the waiting id.
        previewContainer.setVisibility(View.GONE);
        pendingMountId = -1;
    }

    /**
     * 隐藏预览界面
     */
    public boolean hidePreview() {
        // Returns true only when it closed a visible overlay, and false when there was nothing to
        // close.
        if (previewContainer.getVisibility() == View.VISIBLE) {
            previewContainer.setVisibility(View.GONE);
            pendingMountId = -1;
            if (previewAnimation != null) {
                previewView.removeAnimation(previewAnimation);
            }
            return true;
        }

        return false;
    }

}
