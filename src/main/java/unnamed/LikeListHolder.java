/*
 * Shows the swipe-to-refresh list of users who liked a feed item, with a header giving the total.
 * Refresh, first display and scrolling to the end post load messages to the controller. The
 * loading flag, set by the controller, keeps a second request from starting while one is in
 * flight. Results replace or extend likeUsers, a list shared with the adapter, and each page's
 * total updates the header.
 */
package unnamed;

import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.ScrollLoadMoreListener;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.view.MotionEventCompat;

/**
 * 点赞用户列表View容器
 */
public class LikeListHolder extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener, ScrollLoadMoreListener.OnScrollEndListener{

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private ListErrorHolder errorHolder;
    private LikeUserAdapter adapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<FeedLikeUserModel> likeUsers = new ArrayList<>();
    private long requestId;
    private long likeCount;
    /**
     * Set only through setLoading; while true, refresh and load-more requests are dropped, not
     * queued.
     */
    private boolean loading;
    private ToolbarController countHeader;

    public LikeListHolder(@NonNull PageHost parent, @NonNull LayoutInflater inflater, ViewGroup container){
        super(parent, inflater, container);
        inflateView(R.layout.fragment_feed_like_user_short, inflater, container);
    }


    @Override
    public void initViews() {
        // The header is built first so setLikeCount has a title to write to.
        initHeader();
        errorHolder = new ListErrorHolder(manager, view);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
        adapter = new LikeUserAdapter(likeUsers, manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        // One listener detects the end of the list for paging; the next hides the keyboard when a
        // drag begins.
        mRecyclerView.addOnScrollListener(new ScrollLoadMoreListener(this));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtil.hideSoftInput(manager.getActivity());
                }
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        KeyboardUtil.hideSoftInput(manager.getActivity());
                        break;
                }
                // Returning false leaves the touch for the RecyclerView to handle normally.
                return false;
            }
        });

        requestFirstPage();
        AnalyticsTracker.onEventByCountry(manager.context,"feed_details_liked_list_show");

    }

    public void requestFirstPage(){
        // A pull-to-refresh during a load sends nothing and leaves the spinner to the running
        // request.
        if(!loading){
            manager.sendMessage(Message.obtain(manager, LikeListController.MSG_LOAD_FIRST));
        }
    }

    public long getRid(){
        return requestId;
    }

    public void setLoading(boolean loading){
        this.loading = loading;
        refreshLayout.setRefreshing(loading);

    }

    @Override
    public void onRefresh() {
        requestFirstPage();
    }

    @Override
    public void onScrollToEnd(RecyclerView recyclerView) {
        Logger.i("Scroll to end!");
        if(!loading) {
            manager.sendMessage(Message.obtain(manager, LikeListController.MSG_LOAD_MORE));
        }
    }

    public void replaceData(LikeUserList data){
        likeUsers.clear();
        appendData(data);
    }

    /**
     * A null result adds nothing and keeps the count, but still refreshes the adapter.
     */
    public void appendData(LikeUserList data){
        if(data != null) {
            List<FeedLikeUserModel> users = data.getLikeUsers();
            if(users != null){
                likeUsers.addAll(users);
            }

            // Each page's total overwrites the count, so the header shows the latest server value.
            setLikeCount(data.getTotalCount());
        }
        adapter.notifyDataSetChanged();
    }

    public long getLastDynamicId(){
        // For an empty list this gives 0, which the requester leaves out of the request, so
        // load-more then fetches the first page again.
        return likeUsers.size() > 0 ? likeUsers.get(likeUsers.size() - 1).getDynamicId() : 0;
    }


    public void setRid(long requestId){
        this.requestId = requestId;
    }


    /**
     * The count is stored even before the header exists; initHeader renders it later.
     */
    public void setLikeCount(long count){
        this.likeCount = count;
        if(countHeader != null){
            // The count fills the placeholder in the feed_like_total_text string.
            String countText = String.format(manager.getString(R.string.feed_like_total_text), count);
            countHeader.setTitleText(countText);
        }
    }


    private void initHeader(){
        View titleBarView = view.findViewById(R.id.tool_bar);
        titleBarView.setVisibility(View.VISIBLE);
        countHeader = new ToolbarController(view, manager.getActivity());
        setLikeCount(likeCount);
    }
}
