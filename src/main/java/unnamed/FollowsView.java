/*
 * Shows the profiles a user follows as a paged, refreshable list. It works like the fans list, but
 * the empty or error placeholder is inflated as a separate view and attached as the adapter's
 * header only while it is visible. setMyPage inflates the layout and builds the list. setData
 * replaces or appends pages, and the scroll and refresh listeners send messages to manager, which
 * answers through the public methods. getEmptyTextResId, trackShown and initAdapter are public,
 * and several fields are protected, so a subclass can change the text, the analytics event and the
 * adapter while reusing the rest.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class FollowsView extends BaseItemView {

    /**
     * Protected so that subclasses overriding initAdapter or trackShown can reach the list,
     * adapter and toolbar.
     */
    protected RecyclerView recyclerView;
    protected int currentIndex = 1;
    protected List<FollowUserModel> users;
    protected RecyclerAdapter adapter;
    protected VSwipRefreshLayout refreshLayout;
    protected ToolbarController titleBar;
    protected boolean isMyPage;

    private WrapContentLinearLayoutManager layoutManager;
    private ErrorPlaceholder stateLayout;
    private int lastVisibleItem;

    private boolean refreshing;
    private FollowActionListener listener;
    /**
     * Inflated on its own, outside the page layout. It is passed to the adapter as a header only
     * while a placeholder is showing.
     */
    private View emptyHeaderView;

    /**
     * Inflates nothing. setMyPage must run before any other method, because it is what creates the
     * list, the adapter and the placeholder.
     */
    public FollowsView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup root) {
        super(manager, inflater, root);
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.mp_fans_recycler_view);
    }

    /**
     * When true, the titleBar must be built before trackShown, because trackShown sets its title.
     * Reversing the two would dereference null. Pull-to-refresh stays off on other users' pages.
     */
    public void setMyPage(boolean isMyPage) {
        this.isMyPage = isMyPage;
        if (isMyPage) {
            inflateView(R.layout.item_fans, LayoutInflater.from(context), null);
            view.findViewById(R.id.mp_fans_include).setVisibility(View.VISIBLE);
            titleBar = new ToolbarController(view, manager.activity);
            trackShown(true);
        } else {
            inflateView(R.layout.item_layout_refresh, LayoutInflater.from(context), null);
            trackShown(false);
        }
        initViews();

        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.mp_fans_refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.refresh_progress_1_shallow));
        if (!isMyPage) {
            refreshLayout.setEnabled(false);
        }
        initList();
    }

    /**
     * The retry listener goes through showLayout so that the header is removed before message 102
     * asks manager for the list again.
     */
    private void initEmptyView() {
        emptyHeaderView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_list_error_place_holder, null);
        stateLayout = new ErrorPlaceholder(emptyHeaderView, manager);
        stateLayout.setEmptyTextRes(getEmptyTextResId()).setEmptyIconRes(R.mipmap.icon_placeholder_giftedrecord)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLayout();
                        manager.sendEmptyMessage(102);
                    }
                });
    }

    /**
     * Subclasses override this to change the empty-state text. It is read once, while the
     * placeholder is built.
     */
    public int getEmptyTextResId() {
        return R.string.profile_no_pages_finded;
    }

    public void trackShown(boolean isMyPage) {
        if (isMyPage) {
            titleBar.setTitleResId(R.string.profile_follows);
            AnalyticsTracker.onEvent("myfollows_shown");
        } else {
            AnalyticsTracker.onEvent("otherpage_follows_shown");
        }
    }

    /**
     * The adapter must exist before setAdapter. Unlike the fans list, the scroll listener is
     * always registered here.
     */
    private void initList() {
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        initAdapter();
        initEmptyView();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * An override must assign both users and adapter. This version casts to FollowSimpleAdapter,
     * and it captures whatever listener is set at this point, so a later setListener does not
     * reach this adapter.
     */
    public void initAdapter() {
        users = new ArrayList<>();
        adapter = new FollowSimpleAdapter(users, manager);
        ((FollowSimpleAdapter) adapter).setFollowListener(listener);
    }

    /**
     * A null list shows the empty placeholder on a first load or when no rows exist yet. Otherwise
     * it shows a "no more data" snackbar. Appended pages are not checked for duplicates. Rows that
     * arrive do not remove the placeholder header; only showLayout does that.
     */
    public void setData(List<FollowUserModel> list, boolean isLoadMore) {
        if (!isMyPage) refreshLayout.setEnabled(false);

        if (list == null) {
            if (users == null || users.size() == 0 || !isLoadMore) {
                showEmpty();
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
                users.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the rows and attaches the placeholder as the list header, so it sits inside the
     * scrolling list.
     */
    public void showEmpty() {
        users.clear();
        stateLayout.showEmptyError();
        emptyHeaderView.setVisibility(View.VISIBLE);
        adapter.setHeaderView(emptyHeaderView);
        adapter.notifyDataSetChanged();
    }

    /**
     * The header placeholder appears only when no rows exist. Otherwise a snackbar shows and the
     * loaded rows stay.
     */
    public void showNetError() {
        if (users.size() == 0) {
            stateLayout.showNetError();
            emptyHeaderView.setVisibility(View.VISIBLE);
            adapter.setHeaderView(emptyHeaderView);
            adapter.notifyDataSetChanged();
        } else {
            showLongSnackbarRes(R.string.http_error);
        }
    }

    /**
     * Hides and detaches the placeholder header, then redraws the list.
     */
    public void showLayout() {
        stateLayout.showLayout();
        emptyHeaderView.setVisibility(View.GONE);
        adapter.setHeaderView(null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves any placeholder header in place.
     */
    public void clear() {
        users.clear();
        currentIndex = 1;//reset the index
        adapter.notifyDataSetChanged();
    }

    public void setListener(FollowActionListener listener) {
        this.listener = listener;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Same trigger as the fans list: scrolling has stopped, the last item is visible, and
            // at least 10 items are present. Message 103 carries the page to fetch.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= 10) {
                if (refreshing) {
                    return;//request data doing
                }
                refreshLayout.setEnabled(true);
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
     * Sends msgWhat only for a user pull, when the layout already reports refreshing, and marks
     * the view busy first.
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
     * The flag is set at once so load-more stops immediately. The spinner update is posted to run
     * on the view's queue.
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
