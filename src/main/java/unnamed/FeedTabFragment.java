package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed tab of the main screen: two pages, the posts feed (with a post being published, if
 * any) and the short videos, under tabs. The posts tab carries a dot while new posts wait.
 */
public class FeedTabFragment extends BaseItemView {

    private static final int PAGE_FEED = 0;

    private final FeedPublishLocalModel publishLocalModel;
    private NotificationCenterTabLayout tabLayout;
    private ViewPager viewPager;
    private final List<BaseUpFragment> fragments = new ArrayList<>();

    public FeedTabFragment(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container,
                           FeedPublishLocalModel publishLocalModel) {
        super(manager, inflater, container);
        this.publishLocalModel = publishLocalModel;
        inflateView(R.layout.layout_video_followtab, inflater, container);
    }

    @Override
    public void initViews() {
        tabLayout = (NotificationCenterTabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        fragments.clear();
        fragments.add(FeedListFragment.newInstanceWithModel(new FeedConfig(0L, true), publishLocalModel));
        fragments.add(VideoListFragment.newInstance());
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListPagerAdapter(manager.fragment.getChildFragmentManager(), fragments));

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(PAGE_FEED).setText(R.string.profile_dynamic);
        tabLayout.getTabAt(1).setText(R.string.nearby_tab_short_video);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Opening the posts page shows its new posts.
                if (position == PAGE_FEED) {
                    setTabDot(false);
                }
            }
        });
        setTabDot(UserPrefs.isNeedRefreshFeedList());
    }

    /** Once laid out, shows the dot on the posts tab if new posts wait. */
    public void scheduleHint() {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (tabLayout != null && UserPrefs.isNeedRefreshFeedList()) {
                        setTabDot(true);
                    }
                }
            });
        }
    }

    public void setTabDot(boolean show) {
        if (tabLayout == null) {
            return;
        }
        if (show) {
            tabLayout.showBadgeDot(PAGE_FEED);
        } else {
            tabLayout.hideBadgeDot(PAGE_FEED);
        }
    }

    public void selectPage(int index) {
        if (viewPager != null && index >= 0 && index < fragments.size()) {
            viewPager.setCurrentItem(index);
        }
    }

    /** An activity result (a post picked or published) brings the posts page to the front. */
    public void dispatchEvent(ActivityResultEvent event) {
        selectPage(PAGE_FEED);
    }

    /** Permission results go to the page that is shown, which asked for them. */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (viewPager == null || fragments.isEmpty()) {
            return;
        }
        BaseUpFragment current = fragments.get(viewPager.getCurrentItem());
        if (current.isAdded()) {
            current.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
