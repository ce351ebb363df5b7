/*
 * Builds the explore screen: a tab strip bound to a view pager of live-list fragments, plus
 * search, rank and back-to-top buttons. initViews finds the views, then initViewPager picks three
 * or five fragments depending on the build flavor. It gives each tab an IntTypeHolder type tag and
 * links tab selection and page selection in both directions, mirroring indices when the layout is
 * right-to-left. The type tags are the shared key that setTab, setBadgeVisible, scrollCurrentToTop
 * and trackTabEvent all search by. It also fills a static placeholder drawable on an io thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.banner.BannerZoneFragment;
import com.ixdevex.uplive.main.discover.DiscoverLiveListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.search.SearchActivity;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ExploreSectionView extends BaseItemView implements View.OnClickListener {

    private ViewPager viewPager;
    private ImageView searchButton;
    private ImageView rankButton;
    private ImageView topButton;
    private TabLayout tabLayout;
    private HotLiveListFragment hotFragment;
    private FocusLiveListFragment followFragment;
    private DiscoverLiveListFragment discoverFragment;
    private BannerZoneFragment bannerFragment;
    private NearbyFragment nearbyFragment;
    private LiveTabAdapter pagerAdapter;

    /**
     * Keeps the tab listener from driving the pager until initViewPager has finished wiring; it is
     * cleared just before the default tab is selected.
     */
    private boolean firstLoad = true;
    /**
     * Cleared while a tab selection moves the pager, so the page callback that setCurrentItem
     * fires does not select the tab a second time.
     */
    private boolean pageSelectionEnabled = true;

    public ExploreSectionView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup rootView) {
        super(manager, inflater, rootView);
        inflateView(R.layout.view_explore, inflater, rootView);
    }

    @Override
    public void initViews() {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        searchButton = (ImageView) view.findViewById(R.id.searchButton);
        rankButton = (ImageView) view.findViewById(R.id.rankButton);
        topButton = (ImageView) view.findViewById(R.id.backToTopButton);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        searchButton.setOnClickListener(this);
        rankButton.setOnClickListener(this);
        topButton.setOnClickListener(this);

        initViewPager();
        loadBackgroundDrawable();
    }

    // Caches the shared list background drawable off the main thread
    private void loadBackgroundDrawable() {
        // Only the first run loads the drawable; later runs emit the instance already cached in
        // the static field.
        Single.create(new SingleOnSubscribe<Drawable>() {
            @Override
            public void subscribe(SingleEmitter<Drawable> emitter) throws Exception {
                if (RoomPagerAdapter.placeholderDrawable == null) {
                    RoomPagerAdapter.placeholderDrawable = ContextCompat.getDrawable(context, R.mipmap.bg_profile_default);
                }
                emitter.onSuccess(RoomPagerAdapter.placeholderDrawable);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object drawable) {
                onDrawableLoaded((Drawable) drawable);
            }

            public void onDrawableLoaded(Drawable drawable) {
                Logger.log("LiveRoomListAdapter.bgDrawable cached");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Back-to-top passes false, so the banner tab refreshes and list fragments get
        // setListVisible(false); the button then stays hidden until setBackToTopVisible shows it
        // again.
        switch (v.getId()) {
            case R.id.backToTopButton:
                scrollCurrentToTop(false);
                topButton.setVisibility(View.GONE);
                break;
            case R.id.rankButton:
                AnalyticsTracker.onEvent("explore_rank");
                IntentNavigator.startActivity(context, RankActivity.class);
                break;
            case R.id.searchButton:
                AnalyticsTracker.onEvent("e_explore_search_click");
                IntentNavigator.startActivity(context, SearchActivity.class);
                break;
        }
    }

    private void initViewPager() {
        List<BaseUpFragment> fragments = new ArrayList<>();
        hotFragment = HotLiveListFragment.newInstance();
        followFragment = FocusLiveListFragment.newInstance();
        discoverFragment = DiscoverLiveListFragment.newInstance();

        // The fragment order here must match getTabTitles, since titles[i] labels fragment i. The
        // voice flavor creates no banner or nearby fragment, so those fields stay null there.
        if (BuildFlavor.isUpVoiceBuild()) {
            fragments.add(followFragment);
            fragments.add(hotFragment);
            fragments.add(discoverFragment);
        } else {
            bannerFragment = BannerZoneFragment.newGameCenterInstance();
            nearbyFragment = NearbyFragment.newInstance();

            fragments.add(bannerFragment);
            fragments.add(followFragment);
            fragments.add(hotFragment);
            fragments.add(discoverFragment);
            fragments.add(nearbyFragment);
        }

        int[] titles = getTabTitles();
        for (int i = 0; i < fragments.size(); i++) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_live_tab_item, null, false);
            TextView textView = (TextView) view.findViewById(R.id.textView);
            textView.setText(titles[i]);

            // The banner fragment is the only one that is not a BaseLiveListFragment; its tab gets
            // the fixed type 5, and every other tab takes its fragment's list type.
            if (!(fragments.get(i) instanceof BannerZoneFragment)) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(view).setTag(new IntTypeHolder(((BaseLiveListFragment) fragments.get(i)).getListType())));
            } else {
                tabLayout.addTab(tabLayout.newTab().setCustomView(view).setTag(new IntTypeHolder(5)));
            }
        }

        // Tabs were already added in logical order and only the pager list is reversed, so under
        // RTL tab position p shows page count - p - 1; with five pages, tab 0 maps to page 4.
        if (isRTL()) {
            Collections.reverse(fragments);
        }

        pagerAdapter = new LiveTabAdapter(manager.fragment.getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every fragment alive once created, so switching
        // tabs does not rebuild the lists.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Added after all tabs exist, so the automatic selection of the first added tab does not
        // reach this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    if (!firstLoad) {
                        pageSelectionEnabled = false;
                        // Selecting a tab hides its badge; a tab without a type tag passes -1,
                        // which setBadgeVisible ignores.
                        setBadgeVisible(false, (tab.getTag() != null && tab.getTag() instanceof IntTypeHolder) ? ((IntTypeHolder) tab.getTag()).getType() : -1);
                        viewPager.setCurrentItem(isRTL() ? (pagerAdapter.getCount() - tab.getPosition() - 1) : tab.getPosition());
                        pageSelectionEnabled = true;
                        trackTabEvent(tab);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again clears its badge and logs the browse event but
                // leaves the pager where it is.
                setBadgeVisible(false, (tab.getTag() != null && tab.getTag() instanceof IntTypeHolder) ? ((IntTypeHolder) tab.getTag()).getType() : -1);
                trackTabEvent(tab);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Only a swipe reaches this with the flag set; the page index is mirrored back
                    // to a tab position under RTL.
                    if (pageSelectionEnabled) {
                        tabLayout.getTabAt(isRTL() ? (pagerAdapter.getCount() - position - 1) : position).select();
                    }

                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        firstLoad = false;
        // firstLoad is already false, so selecting the default tab here moves the pager through
        // the tab listener. If the default is the first tab, which is already selected, TabLayout
        // reports a reselection instead, and that path does not move the pager.
        setTab(manager.getActivity().getResources().getInteger(R.integer.default_explore_tab));
    }

    /**
     * Selects the first tab whose tag type equals type; an unknown type selects nothing.
     * Exceptions are logged and swallowed.
     */
    public void setTab(int type) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (tabLayout.getTabAt(i).getTag() != null && tabLayout.getTabAt(i).getTag() instanceof IntTypeHolder && ((IntTypeHolder) tabLayout.getTabAt(i).getTag()).getType() == type) {
                    tabLayout.getTabAt(i).select();
                    break;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows or hides the badge view inside the custom view of the first tab with the given type;
     * -1 does nothing.
     */
    public void setBadgeVisible(boolean visible, int type) {
        try {
            if (type != -1) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (tabLayout.getTabAt(i).getTag() != null && tabLayout.getTabAt(i).getTag() instanceof IntTypeHolder && type == ((IntTypeHolder) tabLayout.getTabAt(i).getTag()).getType()) {
                        tabLayout.getTabAt(i).getCustomView().findViewById(R.id.badgeView).setVisibility(visible ? View.VISIBLE : View.GONE);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void setBackToTopVisible(boolean visible) {
        topButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * fromButton is forwarded to the list fragments and also decides the banner case, which
     * refreshes only when it is false. The nearby tab is not called directly but reached through
     * an event-bus ScrollEvent. The null checks cover fragments the current flavor did not create.
     */
    public void scrollCurrentToTop(boolean fromButton) {
        try {
            Object object = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
            if (object != null && object instanceof IntTypeHolder) {
                int type = ((IntTypeHolder) object).getType();
                if (type == 0) {
                    if (hotFragment != null) {
                        hotFragment.setListVisible(fromButton);
                    }
                } else if (type == 2) {
                    if (followFragment != null) {
                        followFragment.setListVisible(fromButton);
                    }

                } else if (type == 3) {
                    if (discoverFragment != null) {
                        discoverFragment.setListVisible(fromButton);
                    }
                } else if (type == 4) {
                    if (nearbyFragment != null) {
                        EventBusHelper.post(new ScrollEvent(fromButton, 2));
                    }
                } else if (type == 5) {
                    if (bannerFragment != null && !fromButton) {
                        bannerFragment.refreshContent();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Unlike the back-to-top click, this passes true, so the banner tab is not refreshed.
     */
    public void scrollToTopAndHide() {
        scrollCurrentToTop(true);
        topButton.setVisibility(View.GONE);
    }

    /**
     * Layout direction exists only from API 17, so older devices are always treated as
     * left-to-right.
     */
    public boolean isRTL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int[] getTabTitles() {
        if (BuildFlavor.isUpVoiceBuild()) {
            return new int[]{R.string.follow, R.string.hot, R.string.discover};
        } else {
            return new int[]{R.string.game_center, R.string.follow, R.string.hot, R.string.discover, R.string.explore_nearby};
        }
    }

    /**
     * Types 0 and 2 log a keyed event whose value is female when the stored gender is 2 and male
     * otherwise. Types 3 and 4 go through the per-country tracker instead, and any other type,
     * such as the banner's 5, logs nothing.
     */
    private void trackTabEvent(TabLayout.Tab tab) {
        if (tab != null && tab.getTag() != null && tab.getTag() instanceof IntTypeHolder) {
            int type = ((IntTypeHolder) tab.getTag()).getType();
            String event = null;
            if (type == 0) {
                event = "e_explore_hot_browse";
            } else if (type == 2) {
                event = "e_explore_follow_browse";
            } else if (type == 3) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_new_browse");
            } else if (type == 4) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_nearby_shown");
            }
            if (!TextUtils.isEmpty(event)) {
                Logger.logWithTag("hotEvent", event);
                AnalyticsTracker.onEventWithKey(event, UserPrefs.getGender() == 2 ? "female" : "male");
            }
        }
    }
}
