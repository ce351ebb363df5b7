/*
 * Topic picker list view with a toolbar titled topic_select, a swipe-refresh list backed by a list
 * shared with TopicListAdapter, and an ErrorPlaceholder for content, empty and network-error
 * states. The page pushes results in through loadTopics and showNetError. The retry button and an
 * optional swipe listener send request messages back to the page. It starts in the empty state
 * until the first load answers.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 话题列表视图
 */
public class TopicListView extends BaseItemView {

    private ErrorPlaceholder stateLayout;
    private SwipeRefreshLayout refreshLayout;
    private List<DynamicTopicOuterClass.DynamicTopic> topics;
    private TopicListAdapter adapter;

    TopicListView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.activity_video_topic_list, inflater, parent);
    }

    @Override
    public void initViews() {
        view.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        new ToolbarController(view, manager.getActivity()).setTitleResId(R.string.topic_select);

        RecyclerView listView = view.findViewById(R.id.listView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.base_mount_list));
        // The adapter holds this same list object, so the list is cleared and refilled in place,
        // followed by notifyDataSetChanged, rather than replaced.
        topics = new ArrayList<>();
        listView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()));
        adapter = new TopicListAdapter(topics, manager);
        listView.setAdapter(adapter);

        stateLayout = new ErrorPlaceholder(view, manager);
        stateLayout.setContentContainer(refreshLayout).setRetryListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                stateLayout.showLayout();
                // Retry shows the content layout and sends 102, which the page handles as a reload
                // of page 1.
                manager.sendEmptyMessage(102);
            }
        });

        stateLayout.showEmptyError();
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "add_topic_list_show");
    }

    public void loadTopics(TopicListResponse response) {
        // An empty topic list clears the old rows and shows the empty state; otherwise the rows
        // are replaced wholesale.
        if (AppUtils.isListEmpty(response.getTopicList())) {
            topics.clear();
            adapter.notifyDataSetChanged();
            stateLayout.showEmptyError();
        } else {
            stateLayout.showLayout();
            topics.clear();
            topics.addAll(response.getTopicList());
            adapter.notifyDataSetChanged();
        }
    }

    void showNetError() {
        // A failed load shows the error state only when nothing is on screen. With rows already
        // shown, it just stops the spinner and keeps them.
        if (AppUtils.isListEmpty(topics)) {
            adapter.notifyDataSetChanged();
            stateLayout.showNetError();
        } else {
            setRefreshing(false);
        }
    }

    /**
     * Swipe-to-refresh sends requestCode to the page only after this method installs the listener.
     */
    public void setRefreshRequestCode(final int requestCode) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(requestCode);
                }
            }
        });
    }

    public void setRefreshing(final boolean refreshing) {
        // The change is posted to the refresh layout's queue instead of being applied at once, so
        // it takes effect on a later pass.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
