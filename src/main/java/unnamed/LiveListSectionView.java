/*
 * Runs a single pull-to-refresh grid of live rooms: a RecyclerView with a grid layout manager,
 * LiveListAdapter and GridItemDecoration over a shared liveList. Data and paging go through the
 * owning BasePage. A pull sends the message given to setRefreshMessage, reaching the end of a full
 * page sends message 103 with currentIndex, and callers push items in with appendItems followed by
 * showLayout. The scroll listener caches visible positions while the list moves and acts on them
 * only when scrolling goes idle. Many public methods return fixed defaults (no header, no guide,
 * no section tracking, refresh on, offset 0) that subclasses can override to turn features on.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class LiveListSectionView extends BaseItemView implements View.OnClickListener, UpRecyclerView.IDispatchTouchListener {
    protected RecyclerView recyclerView;
    protected List<LiveListModel> liveList;
    protected LiveListAdapter liveListAdapter;
    protected GridItemDecoration itemDecoration;
    protected View backToTopButton;
    protected boolean spanChangedByUser = false;
    protected boolean refreshing;
    protected int firstVisibleItem;
    /**
     * Flag that gates auto-play: created false together with the adapter, set true in onResume,
     * and read by canAutoPlay.
     */
    protected ToggleState2 playController;
    /**
     * Page index sent with load-more requests; -1 stops any further requests.
     */
    protected int currentIndex = 1;
    protected ToolbarController emptyLayoutHelper;
    protected LanguageLabelModel languageLabel;
    int firstCompletelyVisibleItem;
    protected int spanCount = 1;
    private VSwipRefreshLayout swipeRefreshLayout;
    private WrapContentGridLayoutManager layoutManager;
    private ImageView sortButton;
    private int lastVisibleItem;
    /**
     * Tracks the last header state that was posted, so idle scroll events post only when it
     * changes.
     */
    private boolean headerShown;

    private int[] sectionThresholds;
    private SparseBooleanArray shownSections;
    /**
     * True for a pull-to-refresh and false for a load-more request; while it is true, canAutoPlay
     * also requires the list to be idle.
     */
    protected boolean pendingRefresh = false;
    /**
     * onTouch returns this value; it is true only while removeItem refreshes the adapter.
     */
    protected boolean touchLocked = false;

    private int left, top, right, bottom;

    public LiveListSectionView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup rootView) {
        super(manager, inflater, rootView);
        // getLayoutId is overridable and is called here during construction, before a subclass's
        // own field initializers have run.
        inflateView(getLayoutId(), inflater, rootView);
    }

    public LiveListSectionView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup rootView, LanguageLabelModel languageLabel) {
        super(manager, inflater, rootView);
        // Set before inflateView so view setup can read it; initRecyclerView passes it to the
        // adapter only once.
        this.languageLabel = languageLabel;
        inflateView(getLayoutId(), inflater, rootView);
    }

    public int getLayoutId() {
        return R.layout.view_live_list;
    }

    @Override
    public void initViews() {
        swipeRefreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.profile_cover_bg));
        findRecyclerView();
        initRecyclerView();
    }

    public void findRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    public void showLoadingState() {
        view.findViewById(R.id.loadingLayout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.loadingTab).setVisibility(View.VISIBLE);
        emptyLayoutHelper = new ToolbarController(view, manager.getActivity());
    }

    public boolean supportsScrollHeader() {
        return false;
    }

    public void postHeaderVisibility(boolean show) {
        EventBusHelper.post(new ScrollEvent(show, 1));
    }

    public int getDecorationSizeRes() {
        return R.dimen.live_list_padding;
    }

    /**
     * These values are copied into the item decoration only in initRecyclerView, so they must be
     * set before the views are built; later calls do not change the spacing.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Deprecated
    public void initSortButton() {
        sortButton = (ImageView) view.findViewById(R.id.sortButton);
        sortButton.setVisibility(View.GONE);
        sortButton.setOnClickListener(this);
    }

    /**
     * getSpan reads this live, but the layout manager's column count only takes it at creation or
     * through toggleSpanCount and applyDefaultSpan.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpan(int type) {
        return this.spanCount;
    }

    public String getLiveType() {
        return "";
    }

    private void initRecyclerView() {
        layoutManager = new WrapContentGridLayoutManager(manager.context, spanCount);
        // Each item spans getSpan(viewType) columns; the default returns the full spanCount, so
        // every item fills a whole row unless a subclass returns less.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpan(liveListAdapter.getItemViewType(position));
            }
        });
        liveList = new ArrayList<>();
        liveListAdapter = new LiveListAdapter(liveList, manager, getLiveType());
        liveListAdapter.setStreamListener(playController = new ToggleState2(false));
        liveListAdapter.setLabelModel(languageLabel);

        itemDecoration = new GridItemDecoration(getDimensionPixelSize(getDecorationSizeRes()));
        itemDecoration.setPadding(left, top, right, bottom);
        itemDecoration.setDefaultType(15, 3, 12);
        itemDecoration.setDecoration(liveListAdapter);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(liveListAdapter);
    }

    public void onHeaderViewCreated(View view) {
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Work runs only once scrolling settles, using the positions cached by onScrolled.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shouldRecordSection()) {
                    LiveListSectionView.this.recordSectionShown();
                }

                if (supportsScrollHeader()) {
                    // The header is shown once the first item is scrolled off and hidden again
                    // when it is fully back in view.
                    if (firstCompletelyVisibleItem > 0 && !headerShown) {
                        headerShown = true;
                        postHeaderVisibility(true);
                    } else if (firstCompletelyVisibleItem == 0 && headerShown) {
                        headerShown = false;
                        postHeaderVisibility(false);
                    }
                }

                // Reached the end of a full page: request the next one
                if ((lastVisibleItem + 1) == liveListAdapter.getItemCount() && liveListAdapter.getItemCount() >= 15) {
                    // refreshing blocks a second request while one is in flight, and clearing
                    // pendingRefresh marks this as load-more rather than pull-to-refresh.
                    if (!refreshing && currentIndex != -1) {
                        swipeRefreshLayout.setEnabled(true);
                        pendingRefresh = false;
                        manager.sendMessage(manager.obtainMessage(103, currentIndex));
                    }
                } else {
                    // The guide check runs only when the page-request condition was not met.
                    showGuideIfNeeded();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backToTopButton:
                scrollToTop(false);
                backToTopButton.setVisibility(View.GONE);
                break;
            case R.id.sortButton:
                toggleSpanCount();
                break;
        }
    }

    /**
     * Flips the grid between 1 and 3 columns and returns the new count, or 0 when the list is
     * empty or not set up. It calls updateSortIcon, which needs sortButton from initSortButton.
     * Setting spanChangedByUser stops applyDefaultSpan from later forcing 3 columns.
     */
    public int toggleSpanCount() {
        int count;
        if (liveListAdapter == null || layoutManager == null || liveList == null || liveList.size() == 0) {
            count = 0;
        } else {
            spanCount = spanCount == 3 ? 1 : 3;
            updateSortIcon();
            liveListAdapter.notifyDataSetChanged();
            layoutManager.setSpanCount(spanCount);
            spanChangedByUser = true;

            count = spanCount;
        }
        return count;
    }

    public void updateSortIcon() {
        sortButton.setImageResource(spanCount == 3 ? R.mipmap.icon_sort1 : R.mipmap.icon_sort0);
    }

    /**
     * Switches to 3 columns only if the user has never toggled and the count differs; unlike
     * toggleSpanCount, it does not notify the adapter.
     */
    protected void applyDefaultSpan() {
        if (!spanChangedByUser && liveListAdapter != null && layoutManager != null && spanCount != 3) {
            spanCount = 3;
            updateSortIcon();
            layoutManager.setSpanCount(spanCount);
        }
    }

    /**
     * When refresh is unsupported, the swipe gesture is turned off and message is ignored.
     * Otherwise a pull sends message to the page as an empty message; the isRefreshing check
     * limits this to the refresh that the gesture itself started.
     */
    public void setRefreshMessage(final int message) {

        if (!supportsRefresh()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (swipeRefreshLayout.isRefreshing()) {
                            setRefreshing(true);
                            pendingRefresh = true;
                            manager.sendEmptyMessage(message);
                        }
                    }
                });

            }

        }
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * The field updates at once, so the load-more check sees it immediately, while the spinner
     * change is posted to the layout's queue. Nothing changes when refresh is unsupported.
     */
    public void setRefreshing(final boolean refreshing) {
        if (supportsRefresh()) {
            this.refreshing = refreshing;
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(refreshing);
                }
            });
        }
    }

    public void onItemBound(HomeData data, int position) {
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onItemsLoaded(List<LiveListModel> items, int pageIndex) {
    }

    /**
     * Removes only the first item equal to model, and still notifies the adapter when none
     * matched.
     */
    public void removeItem(LiveListModel model) {
        try {
            if (model != null) {
                for (int index = 0; index < liveList.size(); index++) {
                    LiveListModel value = liveList.get(index);
                    if (model.equals(value)) {
                        liveList.remove(index);
                        break;
                    }
                }
                // Touch reporting is locked just for the synchronous notify call.
                touchLocked = true;
                liveListAdapter.notifyDataSetChanged();
                touchLocked = false;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Only adds to the backing list; the adapter is not told until showLayout or refreshAdapter
     * runs.
     */
    public void appendItems(List<LiveListModel> items) {
        if (items != null && items.size() != 0) {
            liveList.addAll(items);
        }
    }

    public void showLayout() {
        liveListAdapter.notifyDataSetChanged();
    }

    /**
     * Also posts a hide event when the header is showing and the list is back at its first item.
     */
    public void setPendingRefresh(boolean pending) {
        this.pendingRefresh = pending;
        if (supportsScrollHeader()) {
            if (headerShown && firstCompletelyVisibleItem == 0) {
                headerShown = false;
                EventBusHelper.post(new ScrollEvent(false, 1));
            }
        }
    }

    /**
     * Jumps without animation and resets headerShown without posting an event; only a true
     * fromButton sends message 102 to the page.
     */
    public void scrollToTop(boolean fromButton) {
        recyclerView.scrollToPosition(0);
        headerShown = false;
        if (fromButton) {
            manager.sendEmptyMessage(102);
        }
    }

    public int getPositionOffset() {
        return 0;
    }

    public void release() {
        if (liveListAdapter != null) {
            liveListAdapter.resumePlay();
        }
    }

    public void stopPlay() {
        if (liveListAdapter != null) {
            liveListAdapter.stopPlay();
        }
    }

    public boolean isShowGuide() {
        return false;
    }

    /**
     * The guide flag is read from the first fully visible item, but the guide is placed at the
     * first visible position. A failed lookup, such as position -1 when no item is fully visible,
     * is logged and still sets the guide position.
     */
    protected void showGuideIfNeeded() {
        if (isShowGuide() && liveListAdapter != null && liveList != null && liveList.size() != 0) {
            try {
                if (liveList.size() > firstCompletelyVisibleItem && liveList.get(firstCompletelyVisibleItem).isShowGuide()) {
                    liveListAdapter.setGuidePosition(firstVisibleItem);
                }
            } catch (Exception e) {
                liveListAdapter.setGuidePosition(firstVisibleItem);
                Logger.logException(e);
            }
        }
    }

    /**
     * Each section index is logged and tracked at most once per view instance, since shownSections
     * remembers it.
     */
    private void recordSectionShown() {
        if (shownSections == null) {
            shownSections = new SparseBooleanArray();
        }
        int index = getSectionIndex();

        if (!shownSections.get(index)) {
            shownSections.put(index, true);
            Logger.logWithTag("e_explore_hot_section_shown", "" + index);
            AnalyticsTracker.onEventWithKey("e_explore_hot_section_shown", "" + index);
        }
    }

    // Maps the last visible position to a 1-based section of 50 items
    private int getSectionIndex() {
        if (sectionThresholds == null) {
            sectionThresholds = new int[]{50, 100, 150, 200, 250, 300};
        }
        // For example, a last visible position from 0 to 49 gives 1, 120 gives 3, 299 gives 6, and
        // 300 or more gives 7.
        int startIndex;
        if (lastVisibleItem < 300) {
            for (int i = 0; i < sectionThresholds.length; i++) {
                if (lastVisibleItem < sectionThresholds[i]) {
                    startIndex = i + 1;
                    return startIndex;
                }
            }

            startIndex = 1;
        } else {

            startIndex = sectionThresholds.length + 1;
        }
        return startIndex;
    }

    public boolean shouldRecordSection() {
        return false;
    }

    public boolean supportsRefresh() {
        return true;
    }

    /**
     * True only when the page's fragment is added, is a BaseLiveListFragment, and is either not
     * user-visible or hidden; any other fragment type counts as not hidden.
     */
    public boolean isParentFragmentHidden() {
        return manager.fragment != null && manager.fragment.isAdded() && manager.fragment instanceof BaseLiveListFragment &&
                (!manager.fragment.getUserVisibleHint() || manager.fragment.isHidden());
    }

    /**
     * Posts ViewPagerScrollTask(2) only when isParentFragmentHidden returns false.
     */
    public void postFragmentHidden() {

        if (!isParentFragmentHidden()) {
            EventBusHelper.post(new ViewPagerScrollTask(2));
        }
    }


    public void refreshAdapter() {
        liveListAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the scroll listener, this posts every time regardless of headerShown; a negative
     * position posts nothing.
     */
    public void syncHeaderState() {
        if (supportsScrollHeader()) {
            if (firstCompletelyVisibleItem > 0) {
                headerShown = true;
                EventBusHelper.post(new ScrollEvent(true, 1));
            } else if (firstCompletelyVisibleItem == 0) {
                headerShown = false;
                EventBusHelper.post(new ScrollEvent(false, 1));
            }
        }
    }

    /**
     * Auto-play needs the flag set by onResume, and during a pull-to-refresh it also needs the
     * list to be idle.
     */
    protected boolean canAutoPlay() {
        return playController.isFlag() && (!pendingRefresh || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        playController.setFlag(true);
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        return touchLocked;
    }

    /**
     * Changes the passed model: its position is reduced by getPositionOffset before it is
     * parcelled, so position 5 with offset 1 is sent as 4. The default offset is 0.
     */
    public void openRoom(LiveListModel data) {
        int offset = getPositionOffset();
        data.setPosition(data.getPosition() - offset);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", data);
        bundle.putString("livetype", getLiveType());
        IntentNavigator.startActivityWithBundle(manager.getActivity(), LiveWatchActivity.class, bundle);
    }

}
