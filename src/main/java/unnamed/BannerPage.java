/*
 * Shows activity banners in one of two modes fixed at construction. When isCategoryMode is true, a
 * RecyclerView lists the banners of the category whose active category equals the category
 * argument. Otherwise a ViewPager gives each category its own tab. The owning page supplies data
 * through setCategories and reports failures through showEmptyError and showNetError.
 * Pull-to-refresh sets the refreshing flag and sends message 102 to the manager; only
 * setRefreshing(false) clears that flag so the next pull is accepted. In list mode a scroll
 * listener posts a ScrollEvent on the event bus when the list leaves or returns to its top item.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 活动列表
 */
public class BannerPage extends BaseItemView implements View.OnClickListener {

    //刷新控件
    private VSwipRefreshLayout swipeRefresh;
    //是否刷新中
    private boolean refreshing;
    //banner列表
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<BannerModel> banners;
    private BannerAdapter bannerAdapter;
    //分类tab列表
    private ToolbarController titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View tabDivider;
    /**
     * Backs the pager adapter. The adapter is given this same instance, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<HomeBannerResponse> categories;
    private BannerPagerAdapter pagerAdapter;
    //布局
    private ErrorPlaceholder stateLayout;
    /**
     * Active category key to match against. In pager mode an empty value means every category is
     * shown under the generic title.
     */
    private String category;
    private boolean isCategoryMode;
    /**
     * Set only in pager mode, from the configured language code.
     */
    private boolean isRtl;

    /**
     * Category and mode are stored before inflating so that view setup can branch on them.
     */
    public BannerPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, String category, boolean isCategoryMode) {
        super(manager, inflater, container);
        this.category = category;
        this.isCategoryMode = isCategoryMode;
        inflateView(isCategoryMode? R.layout.live_fragment_activity_tab : R.layout.live_fragment_activity_list, inflater, container);
    }


    /**
     * Builds the parts both modes share, then sets up only the recycler or only the pager. The
     * other mode's views stay null, and later methods test titleBar and recyclerView to tell the
     * modes apart.
     */
    @Override
    public void initViews() {
        swipeRefresh = (VSwipRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeColors(getColor(R.color.uplive_theme_color));
        stateLayout = new ErrorPlaceholder(view, manager);
        categories = new ArrayList<>();
        initRefreshListener();
        if (isCategoryMode) {
            initRecyclerView();
        } else {
            initViewPager();
        }
    }


    private void initRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.banner_list);
        // The adapter renders this list directly, so setCategories edits it in place and then
        // notifies.
        banners = new ArrayList<>();
        bannerAdapter = new BannerAdapter(banners, manager);
        // The layout manager is kept in a field because the scroll listener queries it on every
        // scroll.
        recyclerView.setLayoutManager(layoutManager = new WrapContentLinearLayoutManager(context));
        recyclerView.setAdapter(bannerAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }


    private void initViewPager() {
        titleBar = new ToolbarController(view, manager.getActivity());
        if (TextUtils.isEmpty(category)) {
            // With no preset category the title uses the generic "more" wording. fillCategories
            // overrides it once a matching category arrives.
            titleBar.setTitleText(String.format(getString(R.string.page_explore_activity_tab_title), getString(R.string.label_category_more)));
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        tabDivider = view.findViewById(R.id.hori_divider);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Right-to-left ordering is tied only to the "ar-EG" language code, not to the device
        // layout direction.
        isRtl = !TextUtils.isEmpty(AppConfig.language) && AppConfig.language.equals("ar-EG");
        // Uses the child fragment manager so the pages are nested under the hosting fragment.
        pagerAdapter = new BannerPagerAdapter(manager.fragment.getChildFragmentManager(), categories);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(-1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab numbers are 1-based in analytics: the first tab reports "tab1". A reselect
                // reports the same event again.
                AnalyticsTracker.onEventWithKey("e_explore_new_activity_shown", "tab" + (tab.getPosition() + 1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                AnalyticsTracker.onEventWithKey("e_explore_new_activity_shown", "tab" + (tab.getPosition() + 1));
            }
        });
    }


    /**
     * Routes by mode, because titleBar is non-null only in pager mode. In list mode it copies the
     * banners of the first category whose active category equals category. For example, with [A,
     * B] and category B, j becomes 1 and B's banners replace the old ones. If nothing matches, or
     * the list is null, the empty state is shown instead.
     */
    public void setCategories(List<HomeBannerResponse> categories) {
        if (titleBar != null) {
            fillCategories(categories);
        } else {
            if (categories != null) {
                banners.clear();
                int j = -1;
                for (int i = 0; i < categories.size(); i++) {
                    if (!TextUtils.isEmpty(categories.get(i).getActiveCategory()) && categories.get(i).getActiveCategory().equals(category)) {
                        j = i;
                        break;
                    }
                }
                if (j != -1) {
                    banners.addAll(categories.get(j).getBanners());
                    bannerAdapter.notifyDataSetChanged();
                } else {
                    showEmptyError();
                    // banners was just cleared, so showEmptyError finds it empty and skips its own
                    // notify. This call makes the cleared list visible.
                    bannerAdapter.notifyDataSetChanged();
                }
            } else {
                showEmptyError();
            }
        }
    }


    /**
     * Handles pager mode. If a preset category matches an entry, only that page is shown, the tab
     * strip is hidden and the entry's title is used. Otherwise every category is shown, reversed
     * for right-to-left, under the generic title. Any exception is logged and swallowed.
     */
    private void fillCategories(List<HomeBannerResponse> categories) {
        try {
            if (categories != null) {
                this.categories.clear();
                // These are re-shown because an earlier error state may have hidden them.
                tabDivider.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                int j = -1;
                if (!TextUtils.isEmpty(category)) {
                    for (int i = 0; i < categories.size(); i++) {
                        if (!TextUtils.isEmpty(categories.get(i).getActiveCategory()) && categories.get(i).getActiveCategory().equals(category)) {
                            j = i;
                            titleBar.setTitleText(categories.get(i).getActiveTitle());
                            break;
                        }
                    }
                    if (j != -1) {
                        tabLayout.setVisibility(View.GONE);
                        this.categories.add(categories.get(j));
                        pagerAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        titleBar.setTitleText(String.format(getString(R.string.page_explore_activity_tab_title), getString(R.string.label_category_more)));
                    }
                }
                if (isRtl) {
                    // Reverses the caller's list in place, so the first category ends up as the
                    // last page.
                    Collections.reverse(categories);
                }
                this.categories.addAll(categories);
                pagerAdapter.notifyDataSetChanged();
                //显示最后一页
                if (isRtl) {
                    // Opens on the original first category. With 4 categories, reversing moves it
                    // to index 3, and setCurrentItem(3) selects it.
                    viewPager.setCurrentItem(categories.size() - 1);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * banner列表滚动监听器，记录第一个完整可见的位置，停止滚动时发送事件
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // This is RecyclerView.NO_POSITION (-1) when no item is fully visible; neither idle
            // branch reacts to that value.
            firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Events fire only when scrolling settles, and only on a change. True is sent once the
            // top item is no longer first, false once it is back, and exposureSent stops repeats.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (firstVisibleIndex > 0 && !exposureSent) {
                    exposureSent = true;
                    EventBusHelper.post(new ScrollEvent(true, 1));
                } else if (firstVisibleIndex == 0 && exposureSent) {
                    exposureSent = false;
                    EventBusHelper.post(new ScrollEvent(false, 1));
                }
            }
        }
    };
    /**
     * True after ScrollEvent(true, 1) has been posted and before a matching false event.
     */
    private boolean exposureSent;
    private int firstVisibleIndex;


    /**
     * 刷新Swipe监听器
     */
    private void initRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops the callback while a previous reload is still pending.
                if (!refreshing && swipeRefresh.isRefreshing()) {
                    setRefreshing(true);
                    stateLayout.showLayout();
                    manager.sendEmptyMessage(102);
                }
            }
        });
    }

    /**
     * A second true while already refreshing is ignored. Any other call stores the flag at once
     * and posts the spinner change to the view's message queue.
     */
    public void setRefreshing(final boolean isRefreshing) {
        if (refreshing && isRefreshing) {
            /*若上次刷新未结束,不接受新下拉*/
        } else {
            refreshing = isRefreshing;
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(isRefreshing);
                }
            });
        }

    }


    /**
     * 显示无数据状态
     */
    public void showEmptyError() {
        // In pager mode this hides the pager and divider, and switches to the game title for the
        // GameCenter category. In list mode it empties any shown banners. The placeholder's empty
        // state is shown in both modes.
        if (titleBar != null) {
            if (!TextUtils.isEmpty(category)) {
                if (category.equals("GameCenter")) {
                    titleBar.setTitleResId(R.string.page_activity_title_for_game);
                }
            }
            tabDivider.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            if (AppUtils.isListNotEmpty(banners)) {
                banners.clear();
                bannerAdapter.notifyDataSetChanged();
            }
        }
        stateLayout.showEmptyError();
    }


    /**
     * 显示网络异常状态
     */
    public void showNetError() {
        // Banners already on screen stay, and only a snackbar appears. The full-page network error
        // is used when the list is empty, or always in pager mode.
        if (titleBar != null) {
            if (!TextUtils.isEmpty(category)) {
                if (category.equals("GameCenter")) {
                    titleBar.setTitleResId(R.string.page_activity_title_for_game);
                }
            }
            tabDivider.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            if (AppUtils.isListNotEmpty(banners)) {
                showLongSnackbarRes(R.string.voip_netexception_retry_later);
            } else {
                stateLayout.showNetError();
            }
        } else {
            stateLayout.showNetError();
        }
    }


    public void scrollToTop() {
        if (recyclerView != null) {
            // Clears the flag without posting, so arriving back at index 0 afterwards sends no
            // false event.
            exposureSent = false;
            recyclerView.scrollToPosition(0);
        }
    }


    /**
     * 按当前滚动位置发送事件
     */
    public void reportExposure() {
        // Unlike the listener, this posts regardless of exposureSent, so repeated calls repeat the
        // event. An index of -1 posts nothing.
        if (recyclerView != null) {
            if (firstVisibleIndex > 0) {
                exposureSent = true;
                EventBusHelper.post(new ScrollEvent(true, 1));
            } else if (firstVisibleIndex == 0) {
                exposureSent = false;
                EventBusHelper.post(new ScrollEvent(false, 1));
            }
        }
    }


    /**
     * Posts false only while a true event is outstanding, so two calls in a row send at most one
     * event.
     */
    public void resetExposure() {
        if (exposureSent) {
            exposureSent = false;
            EventBusHelper.post(new ScrollEvent(false, 1));
        }
    }

}
