/*
 * An abstract list screen for mall mount items, shown as a two-column grid with swipe-to-refresh,
 * an empty/error placeholder and optional paging. Subclasses supply the layout id and the adapter,
 * and initViews wires the widgets together. Refresh, retry and load-more never fetch data here;
 * each sends a numeric message (102 for a refresh, 103 with the page index for more) to the
 * manager's handler. The refreshing flag, currentIndex and lastVisibleItem are shared between the
 * refresh listener and the scroll listener to decide when the next page is requested. Purchase
 * results come back through showPurchaseSuccess and handlePurchaseError, which show dialogs that
 * can open the garage, the diamond list or the VIP grade screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.InfoDialog;
import com.ixdevex.uplive.widget.UpDialog;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.Utils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public abstract class BaseMountListFragment<T extends MallMountAdapter> extends BaseItemView {

    /**
     * Price popup behind addMount; it is only created at the end of initViews, so addMount before
     * initViews would find it null.
     */
    private MountPricePopup purchaser;

    protected ErrorPlaceholder stateLayout;
    protected VSwipRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected View emptyView;
    /**
     * Page index sent as the message object with code 103 on load-more; this class only reads it
     * and starts it at 1.
     */
    protected int currentIndex = 1;
    /**
     * Last state passed to setRefreshing; while true the scroll listener will not ask for another
     * page.
     */
    protected boolean refreshing;
    /**
     * Checked only while setupRecyclerView runs, so it must be true before initViews to attach the
     * paging scroll listener; changing it later has no effect.
     */
    protected boolean loadMoreEnabled = false;
    protected T adapter;
    /**
     * Adapter position of the last visible item, refreshed on every scroll and compared with the
     * item count when scrolling stops.
     */
    protected int lastVisibleItem;
    protected WrapContentGridLayoutManager layoutManager;

    /**
     * getLayoutId is abstract and runs from this constructor, before subclass field initializers
     * run, so an override must not rely on subclass instance fields.
     */
    public BaseMountListFragment(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(manager, inflater, viewGroup);
        this.inflateView(getLayoutId(), LayoutInflater.from(context), viewGroup);
    }

    protected abstract int getLayoutId();

    protected abstract T createAdapter();

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.base_mount_list));
        emptyView = view.findViewById(R.id.empty_view);
        // Placeholder that swaps between the content container, an empty message and a network
        // error; setRetryListener returns it, so the calls below chain.
        stateLayout = new ErrorPlaceholder(view, manager);
        stateLayout.setContentContainer(emptyView)
                .setEmptyTextRes(R.string.base_mount_list_empty_text)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Switches back to the content layout before asking the handler for a
                        // fresh load (code 102), the same code a swipe-down sends.
                        stateLayout.showLayout();
                        manager.sendEmptyMessage(102);
                    }
                });

        // Swipe-down is enabled from the start and sends the same reload code as the retry button.
        refreshLayout.setEnabled(true);
        bindRefresh(102);
        setupRecyclerView();

        purchaser = new MountPricePopup(manager);
    }

    /**
     * A subclass can call this again to make swipe-down send a different handler code; only the
     * latest listener stays on the layout.
     */
    public void bindRefresh(final int handlerCode) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only acts when the widget really shows a refresh; recording it in refreshing
                // blocks load-more until setRefreshing(false) is called.
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(handlerCode);
                }
            }
        });
    }

    public void addMount(MallMountInfo.MountInfo mountInfo) {
        purchaser.show(mountInfo);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showLayout() {
        stateLayout.showLayout();
    }

    public void showNetError() {
        stateLayout.showNetError();
    }

    public void showEmptyError() {
        stateLayout.showEmptyError();
    }


    /**
     * The field changes at once on the calling thread, while View.post queues the spinner change
     * on the UI thread's message queue.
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

    private void setupRecyclerView() {

        layoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 2);
        // Titles and garage rows fill both columns and mount cards take one; for title, mount,
        // mount, garage the rows are title, two mounts side by side, then garage.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case MallMountAdapter.MountItem.TYPE_TITLE:
                    case MallMountAdapter.MountItem.TYPE_GARAGE:
                        return 2;
                    case MallMountAdapter.MountItem.TYPE_MOUNT:
                        return 1;
                }
                return 0;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Reuses an adapter already attached to the recycler view, so createAdapter only runs when
        // none is set.
        adapter = getOrCreateAdapter();
        recyclerView.setAdapter(adapter);


        if (loadMoreEnabled) {
            recyclerView.addOnScrollListener(scrollListener);
        }

        GridItemDecoration decoration = new GridItemDecoration(1);
        // 15dp is converted to pixels and applied on all four sides of every cell by the
        // decoration.
        int padding = Utils.dp2px(15);
        decoration.setPadding(padding, padding, padding, padding);
        decoration.setColor(getColor(R.color.base_mount_list_2));
        recyclerView.addItemDecoration(decoration);
    }

    protected T getOrCreateAdapter() {
        return recyclerView.getAdapter() != null ? (T) recyclerView.getAdapter() : createAdapter();
    }


    /**
     * Asks for the next page once scrolling stops on the last item of a list with at least 15
     * items and no refresh running; with 20 items and lastVisibleItem 19, 19 + 1 == 20 sends code
     * 103 with currentIndex.
     */
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount() && adapter.getItemCount() >= 15
                    && !refreshing) {
                // Re-enables swipe-down before the page request goes out.
                refreshLayout.setEnabled(true);
                manager.sendMessage(manager.obtainMessage(103, currentIndex));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Kept up to date here because onScrollStateChanged has no position of its own to
            // check.
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        }
    };


    /**
     * show purchase success dialog
     */
    public void showPurchaseSuccess(MountBuyModel buyModel) {
        // Logs the success event, then shows a dialog for the bought mount.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Car_mall_purchase_success_show");

        MallMountInfo.MountInfo mountInfo = buyModel.getMountInfo();
        buyModel.getBuyResponse().getBuyResultList();
        BuyConfirmDialog confirmDialog = new BuyConfirmDialog(manager.activity, mountInfo);
        confirmDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
                // Any button closes the dialog; only button 1 also logs and posts GotoGarageEvent
                // so another part of the app can open the garage.
                if (which == 1) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Car_mall_purchase_success_goto_garage_click");
                    EventBusHelper.post(new GotoGarageEvent());
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * A null model shows a generic toast. The codes are then tested in order: frozen user and
     * missing goods each show a toast and return; not enough money, recharge needed and VIP-only
     * each show a dialog; any other code shows nothing.
     */
    public void handlePurchaseError(MountBuyModel buyModel) {
        if (buyModel == null) {
            manager.showToastById(R.string.base_mount_list_toast);
            return;
        }
        if (buyModel.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN) {
            manager.showToastById(R.string.base_mount_list_toast_2);
            return;
        }
        if (buyModel.getCode() == ResultResponse.Code.SC_MALL_GOODS_NOT_EXIST) {
            manager.showToastById(R.string.base_mount_list_toast_3);
            return;
        }

        if (buyModel.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
            AnalyticsTracker.onEvent("Car_mall_insufficient_balance_show");
            InfoDialog insufficientDialog = new InfoDialog(manager.getActivity());
            insufficientDialog.setSendText(R.string.base_mount_list_insufficient_dialog);
            insufficientDialog.setInfo(R.string.base_mount_list_insufficient_dialog_2);
            insufficientDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // Button 0 only dismisses; any other button dismisses, logs the tap and opens
                    // the diamond list with startActivityClearTask.
                    if (which == 0) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        AnalyticsTracker.onEvent("Car_mall_insufficient_balance_pay_click");
                        IntentNavigator.startActivityClearTask(
                                manager.getActivity(), DiamondListActivity.class);
                    }
                }
            });
            insufficientDialog.show();
        } else if (buyModel.getCode() == ResultResponse.Code.SC_MALL_GIFT_NEED_RECHARGE) {
            InfoDialog insufficientDialog = new InfoDialog(manager.getActivity());
            insufficientDialog.setSendText(R.string.base_mount_list_insufficient_dialog);
            insufficientDialog.setInfo(R.string.base_mount_list_insufficient_dialog_3);
            insufficientDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    if (which == 0) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        IntentNavigator.startActivityClearTask(
                                manager.getActivity(), DiamondListActivity.class);
                    }
                }
            });
            insufficientDialog.show();

        } else if (buyModel.getCode() == ResultResponse.Code.SC_MALL_GIFT_SEND_VIP_LIMIT) {//非 VIP 用户赠送 VIP 礼物
            AnalyticsTracker.onEvent("Car_mall_VIP_members_buy_show");

            // Same two-button pattern, but the confirm button opens the VIP grade screen instead
            // of the diamond list.
            InfoDialog insufficientDialog = new InfoDialog(manager.getActivity());
            insufficientDialog.setSendText(R.string.base_mount_list_insufficient_dialog_4);
            insufficientDialog.setInfo(R.string.base_mount_list_insufficient_dialog_5);
            insufficientDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    if (which == 0) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        AnalyticsTracker.onEvent("Car_mall_VIP_members_buy_pay_click");
                        IntentNavigator.startActivityClearTask(
                                manager.getActivity(), VipGradeActivity.class);
                    }
                }
            });
            insufficientDialog.show();
        }
    }
}
