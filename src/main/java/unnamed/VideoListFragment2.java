/*
 * Hosts the video feed grid: a two-column staggered RecyclerView whose adapter shares the
 * feedItems list, filled from server pages by onFeedLoaded. Each response updates the page index
 * and last RID. When the last completely visible item is the final one, a downward scroll posts
 * message 103 to the page to load more. A second list, topicItems, collects topics and, on topic
 * tabs, the image videos; syncCacheList copies one of the two lists into a static cache and
 * records the selected feed's index in it. Lifecycle calls are forwarded to the adapter.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.model.VideoInfoModel;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.widget.WrapContentStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class VideoListFragment2 extends BaseItemView {
    private StaggeredGridLayoutManager layoutManager;
    private VideoFeedAdapter adapter;
    private RecyclerView recyclerView;
    private ErrorPlaceholder stateView;

    /**
     * This is the adapter's own list, so the grid changes by editing it in place and then calling
     * notifyDataSetChanged.
     */
    private List<FeedInfoModel> feedItems;
    private List<FeedInfoModel> topicItems;

    // 当前页码
    private int pageIndex = 0;
    /**
     * The loaded values change only when a page carried feeds, unlike pageIndex and lastRid, which
     * follow every response.
     */
    private int loadedPageIndex = 0;
    private long loadedLastRid = 0;
    // 请求下一页时的RID
    private long lastRid = 0;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshing;
    /**
     * Refreshed on every scroll; onFeedUpdated uses them to decide whether a target item is off
     * screen.
     */
    private int lastVisibleItem;
    private int firstVisiblePosition;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops at the top, every visible row is rebound.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisiblePosition == 0 && adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = findLastVisiblePosition();
            firstVisiblePosition = findFirstVisiblePosition();

            // Reached only when the last completely visible position is the final adapter item.
            if ((lastVisibleItem + 1) == adapter.getItemCount()) {
                // Paging needs a downward scroll of more than 10 px, no refresh in progress and a
                // non-zero lastRid, so a zero RID never asks for another page.
                if (dy > 10 && !refreshing && (lastRid >= 0 || loadedPageIndex >= 0) && lastRid != 0) {
                    manager.sendMessage(manager.obtainMessage(103));
                }
            }
        }
    };
    private VideoListConfig config;
    private boolean topicTab;

    public VideoListFragment2(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent, VideoListConfig config) {
        super(manager, inflater, parent);
        this.config = config;
        inflateView(R.layout.fragment_video_list, inflater, parent);
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.app_main_color));
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        stateView = new ErrorPlaceholder(view, manager).setEmptyTextRes(R.string.empty);
        stateView.showEmptyError();
        setupRecyclerView();
        // Values 3 to 5 of the current type mark a topic tab, the same range the adapter uses for
        // padding and badges.
        if (config != null && config.getCurrentType() != null && config.getCurrentType().getValue() >= 3 && config.getCurrentType().getValue() <= 5) {
            topicTab = true;
        }
    }

    private void setupRecyclerView() {
        feedItems = new ArrayList<>();
        topicItems = new ArrayList<>();
        adapter = new VideoFeedAdapter(feedItems, manager, config);
        // Two spans; findLastVisiblePosition and findFirstVisiblePosition size their arrays to
        // match this count.
        recyclerView.setLayoutManager(layoutManager = new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // With no gap handling, the grid does not move items between columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        int horizontalPadding = getDimensionPixelSize(R.dimen.default_layout_margin_horizontal);
        recyclerView.setPadding(horizontalPadding / 2, 0, horizontalPadding / 2, 0);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * On reload, the lists are cleared before the new data is added; otherwise each page is
     * appended. The paging cursors are overwritten on every call.
     */
    public void onFeedLoaded(FeedListResponse data, boolean reload) {
        pageIndex = data.getPageIndex();
        lastRid = data.getLastRid();
        stateView.showLayout();
        if (AppUtils.isListNotEmpty(data.getTopics())) {
            if (reload) {
                topicItems.clear();
            }
            topicItems.addAll(data.getTopics());
        }
        // An empty page on reload shows the empty state only when nothing is shown yet; on a later
        // page, showEmptyError appends the end divider instead.
        if (AppUtils.isListEmpty(data.getFeeds())) {
            if (reload) {
                if (AppUtils.isListEmpty(feedItems)) {
                    stateView.showEmptyError();
                }
                if (topicTab) {
                    topicItems.clear();
                }
            } else {
                showEmptyError();
            }
        } else {
            loadedPageIndex = data.getPageIndex();
            loadedLastRid = data.getLastRid();
            if (reload) {
                feedItems.clear();
                if (topicTab) {
                    topicItems.clear();
                }
                if (config != null && config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT) {
                    // On a TOPIC_HOT reload, the first feed of the new page is posted on the event
                    // bus.
                    EventBusHelper.post(new FeedWrapper(data.getFeeds().get(0)));
                }
            } else {
                EventBusHelper.post(new ChatUnreadEvent());
            }
            feedItems.addAll(data.getFeeds());
            adapter.notifyDataSetChanged();
            // On topic tabs, only image videos from this page are collected, after the adapter has
            // been notified.
            if (topicTab) {
                for (FeedInfoModel model : data.getFeeds()) {
                    if (model.getViewTypeForVideo() == VideoFeedAdapter.TYPE_VIDEO && FeedUtils.isImageType(model.getDynamicType())) {
                        topicItems.add(model);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the static cache on each call. On topic tabs it copies topicItems; otherwise it
     * copies feedItems minus every topic item. The feed's position becomes its index in the copied
     * list, or -1 if absent. On a topic tab with no topic items, the cache stays empty and the
     * position is left unchanged. Any exception empties the cache instead of leaving it partly
     * filled.
     */
    void syncCacheList(FeedInfoModel feed) {
        try {
            if (FeedPublishFragment.feedList == null) {
                FeedPublishFragment.feedList = new ArrayList<>();
            }
            FeedPublishFragment.feedList.clear();
            if (topicTab) {
                if (AppUtils.isListNotEmpty(topicItems)) {
                    FeedPublishFragment.feedList.addAll(topicItems);
                    feed.setPosition(topicItems.indexOf(feed));
                }
            } else {
                FeedPublishFragment.feedList.addAll(feedItems);
                if (AppUtils.isListNotEmpty(topicItems)) {
                    FeedPublishFragment.feedList.removeAll(topicItems);
                }
                feed.setPosition(FeedPublishFragment.feedList.indexOf(feed));
            }
        } catch (Exception e) {
            Logger.logException(e);
            if (FeedPublishFragment.feedList != null) {
                FeedPublishFragment.feedList.clear();
            }
        }
    }


    int getPageIndex() {
        return pageIndex;
    }

    int getLoadedPageIndex() {
        return loadedPageIndex;
    }

    long getLoadedLastRid() {
        return loadedLastRid;
    }

    Long getLastRid() {
        return lastRid;
    }


    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a successful response removes anything, and only the first item with that dynamic id;
     * the adapter is notified even when no item matched.
     */
    void onDynamicDeleted(DynamicIdResponse response) {
        if (AppUtils.isListNotEmpty(feedItems)) {
            if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                for (int i = 0; i < feedItems.size(); i++) {
                    if (response.getDynamicId() == feedItems.get(i).getDynamicId()) {
                        feedItems.remove(feedItems.get(i));
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Items are removed only when there is no config or the type is RECOMMEND.
     */
    void onItemRemoved(FeedItemWrapper wrapper) {
        if (config == null || config.getCurrentType() == VideoListConfig.VideoType.RECOMMEND) {
            if (AppUtils.isListNotEmpty(feedItems)) {
                feedItems.remove(wrapper.getFeed());
            }
        }
    }

    void scrollToTop() {
        recyclerView.scrollToPosition(0);
        // After jumping to the top, sends message 102 to the page.
        manager.sendEmptyMessage(102);
    }

    /**
     * A state is applied only when either config is missing or both have the same current type. A
     * non-empty feed list replaces feedItems and the paging cursors. Then, if the state names a
     * feed found in the list that lies outside the last recorded visible range, the grid jumps to
     * it.
     */
    public void onFeedUpdated(FeedListState state) {
        try {
            if (state.getConfig() == null || config == null || state.getConfig().getCurrentType() == config.getCurrentType()) {
                if (AppUtils.isListNotEmpty(state.getFeeds())) {
                    pageIndex = state.getPageIndex();
                    lastRid = state.getLastRid();
                    feedItems.clear();
                    feedItems.addAll(state.getFeeds());
                    adapter.notifyDataSetChanged();
                }
                if (state.getFeed() != null) {
                    int index = feedItems.indexOf(state.getFeed());
                    if (index > -1) {
                        if (index < firstVisiblePosition || index > lastVisibleItem) {
                            recyclerView.scrollToPosition(index);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }


    /**
     * The listener acts only while the layout reports refreshing; it sets the flag and then sends
     * the given action to the page.
     */
    public void setRefreshAction(final int action) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(action);
                }
            }
        });
    }

    /**
     * The flag is set at once so the scroll listener stops paging immediately, while the spinner
     * change is posted to run on the view's message queue.
     */
    public void setRefreshing(final boolean refreshing) {
        this.refreshing = refreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void showNetError() {
        if (AppUtils.isListEmpty(feedItems)) {
            stateView.showNetError();
        } else {
            showLongSnackbarRes(R.string.net_timeout_error);
        }
    }

    public void showEmptyError() {
        if (AppUtils.isListEmpty(feedItems)) {
            stateView.showEmptyError();
        } else {
            // The divider is appended only when the last item is not already one, so repeated
            // empty pages add a single divider; it goes into both lists.
            if (feedItems.get(feedItems.size() - 1).getViewTypeForVideo() != VideoFeedAdapter.TYPE_LINE) {
                VideoInfoModel lineModel = new VideoInfoModel();
                lineModel.setViewType(VideoFeedAdapter.TYPE_LINE);
                feedItems.add(lineModel);
                topicItems.add(lineModel);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private int findLastVisiblePosition() {
        int[] positions = new int[2];
        layoutManager.findLastCompletelyVisibleItemPositions(positions);
        // Takes the larger of the two columns' last completely visible positions; [14, 15] gives
        // 15.
        return Math.max(positions[0], positions[1]);
    }

    private int findFirstVisiblePosition() {
        int[] positions = new int[2];
        layoutManager.findFirstVisibleItemPositions(positions);
        // Takes the smaller of the two columns' first visible positions; [0, 1] gives 0.
        return Math.min(positions[0], positions[1]);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Pausing the host stops the adapter's banner; onResume restarts it.
            adapter.onStop();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * Only TOPIC_NEW and TOPIC_HOT tabs change whether pull-to-refresh is enabled; other tabs
     * ignore the call.
     */
    public void setRefreshEnabled(boolean isRefreshing) {
        if (config != null
                && (config.getCurrentType() == VideoListConfig.VideoType.TOPIC_NEW
                || config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT)
                && refreshLayout != null) {
            refreshLayout.setEnabled(isRefreshing);
        }
    }
}
