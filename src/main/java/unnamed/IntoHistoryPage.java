/*
 * Shows a swipe-to-refresh list of room entry history that loads more rows as the user scrolls.
 * Each load sends message 100 to the host manager with the current page index. Results come back
 * through onHistoryLoaded, which hands the list to the adapter, advances the page and toggles the
 * clear button and empty state. The isLoading flag is set when a request starts and cleared by
 * stopRefreshing, and it keeps scrolling from starting another request while one is running. The
 * toolbar action asks for confirmation before sending message 105, and clear() resets the list,
 * page counter and button.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;
import android.support.annotation.NonNull;

public class IntoHistoryPage extends BaseItemView implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private IntoHistoryAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Set inside posted runnables when a request starts and cleared by stopRefreshing's posted
     * runnable; both onReachBottom and the scroll listener check it before asking for more.
     */
    boolean isLoading;
    /**
     * Page index sent with message 100: onRefresh sets it to 0, each onHistoryLoaded adds one, and
     * clear sets it to 1.
     */
    int page;
    private ToolbarController toolbar;
    private ErrorPlaceholder stateView;

    public IntoHistoryPage(@NonNull PageHost pageHost, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(pageHost, layoutInflater, viewGroup);
        inflateView(R.layout.page_into_history, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        toolbar = new ToolbarController(view, manager.context);
        toolbar.setTitleResId(R.string.LiveUserRoomTransfer_Title);
        toolbar.setupBackNavigation();
        toolbar.setText(R.string.ToolBar_Clear);
        // The clear button starts disabled and greyed, and only a non-empty result in
        // onHistoryLoaded enables it.
        toolbar.getActionButton().setTextColor(manager.getColor(R.color.text_disabled));
        toolbar.getActionButton().setEnabled(false);
        toolbar.getActionButton().setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager
                (manager.context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IntoHistoryAdapter(manager);
        recyclerView.setAdapter(adapter);
        // The listener is registered before refreshLayout is assigned below; onReachBottom only
        // runs on a real scroll, by which point initViews has set refreshLayout.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(layoutManager) {
            @Override
            public void onReachBottom() {
                if (!isLoading) {
                    // request the next page of the history
                    manager.sendMessage(manager.obtainMessage(100, page));
                    // The spinner and flag are set through post, so they run on the UI queue after
                    // the current scroll callback returns.
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(true);
                            isLoading = true;
                        }
                    });
                }
            }
        });
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getColor(R.color.skin_color));
        stateView = new ErrorPlaceholder(view, manager)
                .setEmptyTextRes(R.string.Noun_Empty);
        // The empty placeholder stays up until a non-empty page arrives.
        stateView.showEmptyError();
        onRefresh();
    }

    /**
     * Called both by the pull gesture and directly at the end of initViews, so the first request
     * always starts from page 0.
     */
    @Override
    public void onRefresh() {
        // request the history again from the first page
        manager.sendMessage(manager.obtainMessage(100, page =
                0));
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                isLoading = true;
            }
        });
    }

    @Override
    public void onThrottledClick(View view) {
        super.onThrottledClick(view);
        switch (view.getId()) {
            case R.id.toolbar_action_btn:
                // Only the confirm button's listener sends message 105.
                manager.showOptionsConfirm(0, R.string.LiveUserRoomClear_Title, R.string
                        .Alert_Cancel, R.string.Alert_Confirm, null, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // clear the history
                        manager.sendMessage(manager.obtainMessage(105));
                    }
                });
                break;
        }
    }

    /**
     * Posted on the same view as the start runnables, so it runs after any start that was posted
     * earlier and the spinner ends off.
     */
    public void stopRefreshing() {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                isLoading = false;
            }
        });
    }

    /**
     * Example: onRefresh sends page 0, and a loaded list moves page to 1, so the next reach-bottom
     * request asks for page 1. The page still advances when the list is empty.
     */
    public void onHistoryLoaded(List<RoomNormalIntoHistory.IntoHistoryInfo> list) {
        adapter.setData(list);
        page++;
        if (list.size() > 0) {
            toolbar.getActionButton().setEnabled(true);
            toolbar.getActionButton().setTextColor(manager.getColor(R.color.tmodule_5));
            stateView.showLayout();
        } else {
            toolbar.getActionButton().setEnabled(false);
            toolbar.getActionButton().setTextColor(manager.getColor(R.color.text_disabled));
            stateView.showEmptyError();
        }
        stopRefreshing();
    }

    public void showNetError() {
        // When rows are already shown, a snackbar reports the error and the list stays visible;
        // with no rows the full-screen placeholder is used.
        if (adapter.getItemCount() > 0) {
            showSnackbarRes(R.string.Error_Net);
        } else {
            stateView.showNetError();
        }
    }

    public void showEmptyError() {
        // The same split: with rows, a snackbar reports that no more rows exist; with none, the
        // empty placeholder shows.
        if (adapter.getItemCount() > 0) {
            showSnackbarRes(R.string.Prompt_NoMore);
        } else {
            stateView.showEmptyError();
        }
    }

    public void clear() {
        // The page is set to 1 here, not 0, so a scroll after clearing asks for page 1, while a
        // pull-to-refresh goes back to 0.
        page = 1;
        adapter.clear();
        toolbar.getActionButton().setEnabled(false);
        toolbar.getActionButton().setTextColor(manager.getColor(R.color.text_disabled));
        stateView.showEmptyError();
    }

    /**
     * Calls onReachBottom once per downward scroll that reaches the last item; loadTriggered holds
     * until a scroll with dy <= 0 resets it.
     */
    abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private boolean loadTriggered;
        private LinearLayoutManager layoutManager;

        LoadMoreScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                // Example: with 20 items, a downward scroll showing position 19 fires once, and
                // more downward scrolls do nothing until an upward scroll clears loadTriggered.
                if (!isLoading && !loadTriggered && layoutManager.findLastVisibleItemPosition() == layoutManager
                        .getItemCount() - 1) {
                    loadTriggered = true;
                    onReachBottom();
                }
            } else {
                loadTriggered = false;
            }
        }

        public abstract void onReachBottom();
    }
}
