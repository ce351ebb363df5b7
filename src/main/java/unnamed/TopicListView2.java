/*
 * Builds the topic list screen: a toolbar title, a pull-to-refresh wrapper, a recycler backed by
 * TopicListAdapter2, and an error placeholder. The topics list is shared with the adapter and is
 * changed in place before each notify. Retry and pull-to-refresh load nothing themselves. They
 * post message codes to the page, which loads and then calls showTopics, showNetError and
 * setRefreshing.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class TopicListView2 extends BaseItemView {

    private TopicListAdapter2 topicAdapter;

    private ErrorPlaceholder stateLayout;

    private List<TopicFeeds> topics;

    private SwipeRefreshLayout refreshLayout;

    TopicListView2(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.item_topic_list2, inflater, parent);
    }


    @Override
    public void initViews() {
        view.findViewById(R.id.tab_bar_fake).setVisibility(View.VISIBLE);
        view.findViewById(R.id.camera).setVisibility(View.GONE);
        view.findViewById(R.id.fake_layout_title).setBackgroundColor(getColor(R.color.white));
        ToolbarController titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.video_topic_page_title);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        refreshLayout.setColorSchemeColors(getColor(R.color.orange_main));
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        topics = new ArrayList<>();
        rv.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        topicAdapter = new TopicListAdapter2(topics, manager);
        rv.setAdapter(topicAdapter);
        stateLayout = new ErrorPlaceholder(view, manager);
        // Retry shows the content layout and posts 102, which TopicPage answers by reloading.
        stateLayout.setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                stateLayout.showLayout();
                manager.sendEmptyMessage(102);
            }
        });
        // The empty placeholder stays until the first response arrives.
        stateLayout.showEmptyError();
        AnalyticsTracker.onEvent("Topics_list_show");
    }

    public void showTopics(TopicListResponse response) {
        // An empty response clears any earlier topics and shows the empty placeholder.
        if (AppUtils.isListEmpty(response.getTopics())) {
            topics.clear();
            topicAdapter.notifyDataSetChanged();
            stateLayout.showEmptyError();
        } else {
            stateLayout.showLayout();
            topics.clear();
            topics.addAll(response.getTopics());
            topicAdapter.notifyDataSetChanged();
        }
    }

    void showNetError() {
        // A network error replaces the screen only when no topics are shown, so after a failed
        // refresh the old list stays visible.
        if (AppUtils.isListEmpty(topics)) {
            topicAdapter.notifyDataSetChanged();
            stateLayout.showNetError();
        }
    }

    public void setRefreshAction(final int action) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the spinner is showing, then posts the given code for the page
                // to load.
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(action);
                }
            }
        });
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted to the view's queue, so the spinner change runs on its UI thread.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
