/*
 * Builds the nearby screen's three tabs: live rooms, nearby short videos, and a user list for the
 * NEARBY label. They sit in a ViewPager linked to a tab layout. In right-to-left layouts the
 * adapter is marked reversed and paging starts at index 2, otherwise at 0. Tab colors are
 * refreshed at start and on every page change, and updateLocationHint shows or hides the location
 * hint from the system location state.
 */
package unnamed;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.main.nearby.NearbyLiveListFragment;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class NearbyTabsPresenter extends BaseItemView {

    private ViewPager viewPager;
    private NotificationCenterTabLayout tabLayout;
    private View viewLocationHint;
    private boolean isRtl = false;

    public NearbyTabsPresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.fragment_nearby_tabs, inflater, container);
    }

    @Override
    public void initViews() {
        // Read once here; a later change of direction does not update it.
        isRtl = isRtlLayout();
        viewLocationHint = view.findViewById(R.id.location_hint);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // The fragment order must match the title array below: live, short video, stranger.
        List<BaseUpFragment> fragments = new ArrayList<>();
        fragments.add(NearbyLiveListFragment.newInstance());

        final VideoListConfig videoListConfig = new VideoListConfig();
        videoListConfig.setCurrentType(VideoListConfig.VideoType.NEARBY);
        fragments.add(VideoListFragment.newInstanceWithConfig(videoListConfig));

        fragments.add(LiveListUserFragment.newInstance(new LanguageLabelModel(LanguageLabelModel.LabelType.NEARBY)));

        FragmentTitlePagerAdapter pagerAdapter = new FragmentTitlePagerAdapter(manager.fragment.getChildFragmentManager(), fragments, new String[]{getString(R.string.nearby_tab_live), getString(R.string.nearby_tab_short_video), getString(R.string.nearby_tab_stranger)});
        // The reversed flag is paired with the starting index set below: 2 when RTL, 0 otherwise.
        pagerAdapter.setReversed(isRtl);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 exceeds the 2 neighbours any of the three pages can have, so every page
        // stays created once loaded.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(isRtl ? 2 : 0);
        tabLayout.refreshTabColors();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors the tabs on each selection so the highlight follows the current page.
                tabLayout.refreshTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private boolean isRtlLayout() {
        // getLayoutDirection needs API 17 (JELLY_BEAN_MR1); older versions are treated as
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void selectNearbyTab() {
        if (viewPager != null) {
            // Index 1 is the middle page in either order, the short-video tab; before initViews
            // has run, this does nothing.
            viewPager.setCurrentItem(1);
        }
    }

    public void updateLocationHint() {
        // Needs initViews to have found the hint view first; the state comes from
        // Screens.isLocationEnabled.
        if (!Screens.isLocationEnabled(manager.getActivity())) {
            viewLocationHint.setVisibility(View.VISIBLE);
        } else {
            viewLocationHint.setVisibility(View.GONE);
        }
    }

}
