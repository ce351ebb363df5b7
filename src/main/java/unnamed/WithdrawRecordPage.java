/*
 * A paged list of withdrawal records with a running total. When scrolling stops on the last row,
 * message 103 is sent with currentIndex to ask for the next page. setRecords replaces the records
 * (load false) or appends them (load true), advances currentIndex, and sets the total only while
 * currentIndex is 1. Pull-to-refresh sends whatever message id setRefreshAction was given, and the
 * refreshing flag blocks paging while it is set. The retry button sends message 102.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class WithdrawRecordPage extends BaseItemView {
    private ToolbarController toolbar;
    private TextView totalText;
    private VSwipRefreshLayout swipeRefresh;
    private RecyclerView recordList;
    private ErrorPlaceholder stateView;
    private List<WithdrawRecordModel> records;
    private WithdrawRecordAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and read when the scroll goes idle, to tell whether the last row is
     * visible.
     */
    private int lastVisibleItem;
    private boolean refreshing;
    /**
     * Starts at 1; a fresh load sets it to 2 and each appended page adds one, so it names the next
     * page to request.
     */
    private int currentIndex = 1;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // load the next page once scrolling stops at the last item
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && adapter.getItemCount() >= 15 && !refreshing) {
                swipeRefresh.setEnabled(true);
                manager.sendMessage(manager.obtainMessage(103, currentIndex));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };

    public WithdrawRecordPage(@NonNull BasePage pageHost, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(pageHost, layoutInflater, viewGroup);
        inflateView(R.layout.page_withdraw_record, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        toolbar = new ToolbarController(view, manager.context);
        toolbar.setTitleResId(R.string.withdraw_record);
        totalText = (TextView) view.findViewById(R.id.total_amount);
        swipeRefresh = (VSwipRefreshLayout) view.findViewById(R.id.refresh_layout);
        swipeRefresh.setColorSchemeColors(getColor(R.color.skin_color));
        recordList = (RecyclerView) view.findViewById(R.id.record_recycler_view);
        stateView = new ErrorPlaceholder(view, manager);
        stateView.setEmptyTextRes(R.string.withdrawEmptyPrompt)
                .setContentContainer(swipeRefresh)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry hides the placeholder, then sends message 102.
                        stateView.showLayout();
                        manager.sendEmptyMessage(102);
                    }
                });
        init();
    }

    private void init() {
        totalText.setText("0");
        records = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recordList.setLayoutManager(layoutManager);
        recordList.addOnScrollListener(scrollListener);
        adapter = new WithdrawRecordAdapter(records, manager);
        recordList.setAdapter(adapter);
        GridItemDecoration divider = new GridItemDecoration(1);
        divider.setColor(getColor(R.color.tmodule_2));
        recordList.addItemDecoration(divider);
    }

    public void setRecords(WithdrawSummaryModel model, boolean load) {
        // The total is written only while currentIndex is still 1. After the first call the index
        // is at least 2, so later refreshes keep the first total.
        if (currentIndex == 1){
            // A non-null currency symbol and a space come before the formatted amount; a null
            // symbol leaves just the amount.
            totalText.setText((model.getCurrencySymbol() == null ? "" : model.getCurrencySymbol() + ' ') + Screens.formatScaledLong(model.getTotalMoney()));
        }
        if (!load) {
            // A non-load call clears the old rows before the new page is added.
            records.clear();
            adapter.notifyDataSetChanged();
            currentIndex = 2;
        } else {
            currentIndex++;
        }
        // A null list shows the empty or no-more message; an empty, non-null list adds nothing and
        // shows no message.
        if (model.getRecordList() == null){
            showEmptyError();
        } else {
            records.addAll(model.getRecordList());
            adapter.notifyDataSetChanged();
        }
    }

    public void showNetError() {
        if (records.size() == 0) {
            stateView.showNetError();
        } else {
            showLongSnackbarRes(R.string.Error_Net);
        }
    }

    public void showEmptyError() {
        if (records.size() == 0) {
            stateView.showEmptyError();
        } else {
            showLongSnackbarRes(R.string.Prompt_NoMore);
        }
    }

    public void setRefreshAction(final int action) {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the layout reports it is refreshing: it sets the refreshing flag
                // and sends the message id that was passed in.
                if (swipeRefresh.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(action);
                }
            }
        });
    }

    public void setRefreshing(final boolean refreshing) {
        // The flag changes at once, but the spinner only changes when the posted runnable runs on
        // the UI queue.
        this.refreshing = refreshing;
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(refreshing);
            }
        });
    }

}
