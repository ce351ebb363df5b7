/*
 * Shows the comment and like notification list, with pull-to-refresh, paging and a clear-all
 * action. A load is requested by sending message 100 to the manager with a cursor. The result
 * comes back through showDynamics, which puts sticky messages first and hands their count to
 * DynamicAdapter. The isLoading flag is set by a runnable posted when a load starts and cleared in
 * showDynamics. While it is set, onRefresh and the scroll listener issue no further request.
 * Single deletions arrive through removeDynamic.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.proto.DynamicMessageOuterClass;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

class DynamicListView extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener {

    private DynamicAdapter adapter;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    // 列表的offset
    int cursor;
    /**
     * Set true only inside runnables posted to refreshLayout, and set false in showDynamics.
     */
    boolean isLoading;

    // 空数据页面
    private View emptyView;

    DynamicListView(@NonNull PageHost host, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(host, inflater, viewGroup);

        inflateView(R.layout.feed_dynamic_list, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        ToolbarController toolbarController = new ToolbarController(view, manager.context);
        toolbarController.setTitleResId(R.string.profile_dynamic);
        toolbarController.setupBackNavigation();
        toolbarController.setText(R.string.set_clear_title);
        toolbarController.setActionButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The second listener sends MSG_DELETE_ALL, which the manager handles by emptying
                // the list view and asking the loader to delete everything; the first listener
                // only makes the VdsAgent call.
                manager.showOptionsConfirm(
                        0,
                        R.string.profile_delete_all_dynamic_message,
                        R.string.dailog_cancel,
                        R.string.dialog_delete_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int which) {
                                VdsAgent.onClick(this, dialogInterface, which);
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int which) {
                                VdsAgent.onClick(this, dialogInterface, which);
                                manager.sendEmptyMessage(FeedMessageManager.MSG_DELETE_ALL);
                            }
                        });
            }
        });

        recyclerView = view.findViewById(R.id.feed_details_comment_list);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DynamicAdapter();
        recyclerView.setAdapter(adapter);
        // Loads the next page once the user scrolls down to the last row.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (!isLoading) {
                    // Message 100 carries cursor, boxed as an Integer; it holds the createTime of
                    // the last message received. The manager unboxes it and calls the loader.
                    manager.sendMessage(manager.obtainMessage(100, cursor));

                    // setRefreshing不会产生刷新
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(true);
                            // 设置正在加载标识
                            isLoading = true;
                        }
                    });
                }
            }
        });

        refreshLayout = view.findViewById(R.id.profile_dynamic_list_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        // Called only after refreshLayout is assigned, because onRefresh posts to it; this starts
        // the first page load as the view is built.
        this.onRefresh();

        // 显示空页面
        emptyView = view.findViewById(R.id.empty);
        // The empty view starts visible, and showDynamics hides it once a non-empty list arrives.
        emptyView.setVisibility(View.VISIBLE);
        ((ImageView) emptyView.findViewById(R.id.empty_icon)).setImageResource(R.drawable.profile_empty_icon);
        ((TextView) emptyView.findViewById(R.id.empty_text)).setText(R.string.no_privacy_feeds);
    }

    /**
     * @param list 列表
     */
    public void showDynamics(List<DynamicMessageOuterClass.DynamicMessage> list) {
        // Stops the spinner and clears isLoading through a post, the same way they were set, so
        // this reset is queued after any start runnable already posted.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                // 解除刷新标识
                isLoading = false;
            }
        });

        if (AppUtils.isListEmpty(list)) {
            // 消息列表为空，显示空页面
            cursor = 0;
            // With cursor back at 0, the next scroll-triggered load asks for the first page again.
            emptyView.setVisibility(View.VISIBLE);
            // An empty list gives the adapter zero rows, so no title rows remain either.
            adapter.setData(new ArrayList<DynamicMessageOuterClass.DynamicMessage>(), 0);
        } else {
            // New lists are built here, so the adapter never holds the loader's list; the cursor
            // still comes from the last message of the list as received, sticky or not.
            List<DynamicMessageOuterClass.DynamicMessage> stickyList = new ArrayList<>();
            List<DynamicMessageOuterClass.DynamicMessage> normalList = new ArrayList<>();

            for (DynamicMessageOuterClass.DynamicMessage message : list) {
                // Messages with status 1 are sticky; they keep their relative order and move ahead
                // of all others. Example: A(1), B(0), C(1) become A, C, B with headerPosition 2,
                // shown as title, A, C, title, B.
                if (message.getMessageStatus() == 1) {
                    stickyList.add(message);
                } else {
                    normalList.add(message);
                }
            }

            int stickySize = stickyList.size();
            stickyList.addAll(normalList);

            adapter.setData(stickyList, stickySize);

            // 游标为最后一个元素的创建时间
            cursor = list.get(list.size() - 1).getCreateTime();

            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据dynamicId删除
     *
     * @param dynamicId
     */
    public void removeDynamic(long dynamicId) {
        adapter.removeByDynamicId(dynamicId);
    }

    @Override
    public void onRefresh() {
        // Ignored while a load is pending; otherwise it requests cursor 0, which makes the loader
        // clear its list before adding the first page.
        if (!isLoading) {
            // 刷新时cursor为0
            manager.sendMessage(manager.obtainMessage(100, 0));
            // setRefreshing不会产生刷新
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    // 设置正在加载标识
                    isLoading = true;
                }
            });
        }
    }

    /**
     * Calls onLoadMore once per downward scroll that reaches the last adapter row while no load is
     * pending.
     */
    abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

        private LinearLayoutManager layoutManager;
        private boolean loadTriggered;

        EndlessScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // loadTriggered stays set during continued downward scrolling, so repeated callbacks
            // at the bottom fire only one load; any callback with dy of zero or less, such as
            // scrolling up, re-arms it.
            if (dy > 0) {
                // Example: with 12 rows, the load fires when the last visible position becomes 11.
                if ((!isLoading && !loadTriggered && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1)) {
                    loadTriggered = true;
                    onLoadMore();
                }
            } else {
                loadTriggered = false;
            }
        }

        public abstract void onLoadMore();
    }
}
