/*
 * Shows the users who follow a profile as a scrolling list, with pull-to-refresh, an empty or
 * error placeholder, and loading of further pages as the user scrolls. setMyPage chooses one of
 * two layouts and then rebuilds the views, the placeholder and the adapter. setData either
 * replaces the rows or appends a page, and currentIndex tracks which page to request next. The
 * scroll and refresh listeners do not fetch anything themselves; they send messages to manager,
 * which is expected to answer through setData, showNetError and setRefreshing. While the
 * refreshing flag is true, scroll-triggered requests are held back.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class FansView extends BaseItemView {

    private List<FollowUserModel> users;
    private FollowAdapter adapter;

    private VSwipRefreshLayout refreshLayout;
    private WrapContentLinearLayoutManager layoutManager;
    private ErrorPlaceholder stateLayout;
    private RecyclerView recyclerView;

    /**
     * Page number sent with the load-more message. It starts at 1, becomes 2 after a full load,
     * goes up by one for each appended page, and clear sets it back to 1.
     */
    private int currentIndex = 1;
    /**
     * Updated on every scroll and compared with the adapter's item count once scrolling stops.
     */
    private int lastVisibleItem;
    private boolean isMyPage;
    private boolean refreshing;
    private FollowActionListener listener;
    private ToolbarController titleBar;

    /**
     * initAdapter checks this flag. The two-argument constructor clears it before building the
     * adapter, so an instance made that way never pages on scroll, even after a later setMyPage.
     */
    private boolean scrollLoadEnabled = true;

    /**
     * Builds a standalone list from layout_fans with the included header hidden and creates the
     * adapter at once. refreshLayout and stateLayout stay null unless setMyPage runs later, and
     * setData allows for that.
     */
    public FansView(@NonNull BasePage manager, @NonNull LayoutInflater inflater) {
        super(manager, inflater, null);
        inflateView(R.layout.layout_fans, LayoutInflater.from(context), null);
        view.findViewById(R.id.mp_fans_include).setVisibility(View.GONE);
        scrollLoadEnabled = false;
        initViews();
        initAdapter(true);
    }

    /**
     * Inflates nothing. setMyPage must be called before any data method, because it is what sets
     * recyclerView, users and adapter.
     */
    public FansView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup root) {
        super(manager, inflater, root);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.mp_fans_recycler_view);
    }

    /**
     * Each call inflates a fresh layout and rebuilds every widget and a new empty list, so rows
     * shown earlier are dropped. When true, it uses item_fans with a titled toolbar that navigates
     * back. When false, it uses item_layout_refresh.
     */
    public void setMyPage(boolean isMyPage) {
        this.isMyPage = isMyPage;
        if (isMyPage) {
            inflateView(R.layout.item_fans, LayoutInflater.from(context), null);
            view.findViewById(R.id.mp_fans_include).setVisibility(View.VISIBLE);
            titleBar = new ToolbarController(view, manager.activity);
            titleBar.setTitleResId(R.string.profile_fans);
            titleBar.setupBackNavigation();
            AnalyticsTracker.onEvent("myfans_shown");
        } else {
            inflateView(R.layout.item_layout_refresh, LayoutInflater.from(context), null);
            AnalyticsTracker.onEvent("otherpage_fans_shown");
        }
        // Must follow inflateView so that recyclerView points into the newly inflated layout and
        // not the old one.
        initViews();
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.mp_fans_refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.refresh_progress_1_shallow));
        stateLayout = new ErrorPlaceholder(view, manager);
        stateLayout.setEmptyIconRes(R.mipmap.icon_placeholder_giftedrecord)
                .setEmptyTextRes(R.string.profile_no_fan).setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the placeholder and sends message 102 so that manager requests the
                // list again.
                stateLayout.showLayout();
                manager.sendEmptyMessage(102);
            }
        });
        // On another user's page, pull-to-refresh stays off. The scroll listener turns it back on
        // only while a load-more request is running.
        if (!isMyPage) {
            refreshLayout.setEnabled(false);
            initAdapter(false);
        } else {
            initAdapter(true);
        }
    }

    /**
     * The parameter shadows the field and only picks the adapter mode. The adapter and this view
     * share the same users list, so changing it and then calling notifyDataSetChanged updates the
     * screen. The listener is handed over here, so setListener only takes effect at the next
     * initAdapter.
     */
    private void initAdapter(boolean isMyPage) {
        users = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FollowAdapter(users, manager, isMyPage);
        adapter.setFollowListener(listener);
        recyclerView.setAdapter(adapter);
        if (scrollLoadEnabled)
            recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * A null list means nothing came back. On a first load, that clears the rows and shows the
     * empty placeholder. On a load-more, it shows only a snackbar. A non-null first load replaces
     * the rows and sets currentIndex to 2. Each appended page adds one, so after pages 1 and 2 the
     * next request asks for page 3.
     */
    public void setData(List<FollowUserModel> list, boolean isLoadMore) {
        if (stateLayout != null) stateLayout.showLayout();
        // This undoes the setEnabled(true) done by the scroll listener, so other users' pages
        // still cannot be pulled to refresh.
        if (!isMyPage && refreshLayout != null)
            refreshLayout.setEnabled(false);
        if (list == null) {
            if (!isLoadMore) {
                users.clear();
                adapter.notifyDataSetChanged();
                if (stateLayout != null) stateLayout.showEmptyError();
            } else {
                showLongSnackbarRes(R.string.no_more_data);
            }
        } else {
            if (!isLoadMore) {
                currentIndex = 2;
                users.clear();
                users.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                currentIndex++;
                mergeData(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * An empty list takes the whole page unchanged. Otherwise contains, which relies on
     * FollowUserModel.equals, skips any row already shown from an earlier page.
     */
    private void mergeData(List<FollowUserModel> serverList) {
        if (users.size() == 0) {
            users.addAll(serverList);
        } else {
            for (FollowUserModel model : serverList) {
                if (!users.contains(model)) users.add(model);
            }
        }
    }

    /**
     * The full placeholder appears only when there are no rows. Otherwise a snackbar shows and the
     * rows already loaded stay visible.
     */
    public void showNetError() {
        if (users.size() == 0) {
            stateLayout.showNetError();
        } else {
            showLongSnackbarRes(R.string.http_error);
        }
    }

    public void showLayout() {
        stateLayout.showLayout();
    }

    public void clear() {
        users.clear();
        currentIndex = 1;//reset the index
        adapter.notifyDataSetChanged();
    }

    public void setListener(FollowActionListener listener) {
        this.listener = listener;
    }

    /**
     * position indexes users directly. Adding changes followType 0 to 1 and any other value to 3.
     * Removing changes 1 to 0 and any other value to 2. For example, 2 becomes 3 on add. The whole
     * list is then redrawn.
     */
    public void updateFollowState(int position, boolean add) {
        int followType = users.get(position).getFollowType();
        if (add) {
            if (followType == 0) {
                users.get(position).setFollowType(1);
            } else {
                users.get(position).setFollowType(3);
            }

        } else {
            if (followType == 1) {
                users.get(position).setFollowType(0);
            } else {
                users.get(position).setFollowType(2);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Requests more only when scrolling has stopped, the last row is visible and at least
            // 10 rows are loaded. For example, with 20 rows and lastVisibleItem at 19 it fires. A
            // list of 9 rows never pages.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= 10) {
                if (refreshing) {
                    return;//request data doing
                }
                refreshLayout.setEnabled(true);
                // Message 103 carries currentIndex as its object, which is the page that setData
                // will append next.
                manager.sendMessage(manager.obtainMessage(103, currentIndex));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }

    };

    /**
     * Reacts only when the layout itself reports refreshing, which happens on a user pull. It
     * marks the view busy and sends msgWhat to manager.
     */
    public void setOnRefresh(final int msgWhat) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(msgWhat);
                }
            }
        });
    }

    /**
     * The flag changes at once, so load-more is blocked immediately. The spinner change is posted
     * to the view's queue and runs after any pending layout pass.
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
}
