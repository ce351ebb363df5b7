/*
 * Shows the user's gift backpack as a list of pack items, each with an amount, a countdown to
 * expiry, and a picture and price looked up by gift id. setGiftData takes a GiftSelectEvent,
 * rebuilds the id-to-gift map and the item list, and re-sorts them with the last chosen sort mode;
 * the sort dialog changes that mode and re-sorts. While the view is resumed, a one-second timer
 * posts refreshTask through the manager. That task advances currentTime, a server clock seeded
 * from the event, and redraws the rows so the countdowns in bindItem tick. The expired flag, fixed
 * at construction, switches the title, hides gift_part and greys the rows.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class GiftBackpackView extends BaseItemView {
    private ToolbarController titleBar;
    private RecyclerView recyclerView;
    private VSwipRefreshLayout refreshLayout;
    private View placeholderView;
    private TextView sortLabel;
    private ErrorPlaceholder stateLayout;
    private WrapContentLinearLayoutManager layoutManager;

    private final List<PackItem> gifts = new ArrayList<>();
    private GiftAdapter adapter;
    /**
     * Updated in onScrolled and compared in the idle check to tell when the last row is on screen.
     */
    private int lastVisibleItem;
    /**
     * Set through setRefreshing; while it is true, the scroll listener does not request another
     * page.
     */
    private boolean loadingMore;
    private boolean loaded;

    /**
     * Page index sent as the message object of 103.
     */
    private int currentIndex = 1;
    private boolean expired;
    private ViewGroup listContainer;
    /**
     * The scroll listener is attached in setupRecyclerView only if this is true at that moment.
     */
    private boolean scrollListenerEnabled = false;
    private SparseGiftArray<GiftInfo3> giftMap;
    /**
     * Built in setGiftMap around the current map and reused by applySort, so setGiftMap must run
     * before any sort.
     */
    private PackItem.SortComparator giftComparator;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Example: with 20 rows and lastVisibleItem 19, stopping on the last row gives 19 + 1
            // == 20 and 20 >= 15, so page currentIndex is requested unless a load is already
            // running. With 10 rows, nothing is requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem + 1 == adapter.getItemCount()
                    && adapter.getItemCount() >= 15
                    && !loadingMore) {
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
    private Timer refreshTimer;
    /**
     * currentTime is the server time last reported plus the local time elapsed since then.
     * lastTickTime is the local clock reading at which currentTime was last brought up to date.
     */
    private long currentTime = System.currentTimeMillis();
    private long lastTickTime = System.currentTimeMillis();
    // Advances the server time by the elapsed local time and redraws the countdowns.
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Example: currentTime 5,000,000 from the event and a tick 1,000 ms after lastTickTime
            // gives 5,001,000. lastTickTime then moves up so that the same interval is not added
            // twice.
            currentTime += (System.currentTimeMillis() - lastTickTime);
            lastTickTime = System.currentTimeMillis();
            // adapter is null only until setupRecyclerView runs inside initViews.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Index chosen in the sort dialog: 0 is recent, 1 is price and 2 is amount. It is kept so that
     * new data from setGiftData is sorted the same way.
     */
    private int sortMode = 0;

    public GiftBackpackView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container, boolean expired) {
        super(manager, inflater, container);
        inflateView(R.layout.manager_fragment_gift_backpack, LayoutInflater.from(context), container);
        // expired is assigned before initViews so that the title, the gift_part visibility and the
        // holders created later all see the right mode.
        this.expired = expired;
        initViews();
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.activity);
        if (expired) {
            titleBar.setTitleResId(R.string.gift_due);
            view.findViewById(R.id.gift_part).setVisibility(View.GONE);
        } else {
            titleBar.setTitleResId(R.string.mine_recharge_active);
            titleBar.setText(R.string.gift_due);
            // Only the non-expired screen listens to the action button; onClick uses it to open
            // the backpack in expired mode.
            titleBar.getActionButton().setOnClickListener(this);
        }
        titleBar.setupBackNavigation();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        refreshLayout = (VSwipRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(getColor(R.color.color_28c5aa));
        placeholderView = view.findViewById(R.id.list_placeholder);
        stateLayout = new ErrorPlaceholder(view, manager);
        stateLayout.setContentContainer(placeholderView)
                .setEmptyTextRes(R.string.gift_pack_empty).setRetryListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Retry switches back to the normal layout before asking the manager for
                        // data again with message 102.
                        stateLayout.showLayout();
                        manager.sendEmptyMessage(102);
                    }
                });
        refreshLayout.setEnabled(true);
        setRefreshAction(102);
        setupRecyclerView(false);
        sortLabel = (TextView) view.findViewById(R.id.action_sort);
        sortLabel.setOnClickListener(this);
        listContainer = (ViewGroup) view.findViewById(R.id.gift_part);
    }

    public void setRefreshAction(final int action) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A reload starts only when the swipe has put the layout into the refreshing
                // state. setRefreshing(true) also blocks scroll paging while the reload runs.
                if (refreshLayout.isRefreshing()) {
                    setRefreshing(true);
                    manager.sendEmptyMessage(action);
                }
            }
        });
    }

    public void showLayout() {
        stateLayout.showLayout();
    }

    public void showNetworkError() {
        stateLayout.showNetError();
    }

    public void showEmptyError() {
        stateLayout.showEmptyError();
    }

    /**
     * Records the state in loadingMore at once, but posts the spinner change to refreshLayout's
     * queue instead of applying it immediately.
     */
    public void setRefreshing(final boolean refreshing) {
        loadingMore = refreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                Bundle bundle = new Bundle();
                // Opens the same backpack screen in expired mode through the "expired" extra.
                bundle.putBoolean("expired", true);
                IntentNavigator.startActivityWithBundle(context, MyPackActivity.class, bundle);
                break;
            case R.id.action_sort:
                showSortDialog(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startRefreshTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();
    }

    public void setGiftData(GiftSelectEvent event) {
        if (event != null) {
            gifts.clear();
            // Seeds the clock with the event's server time and restarts local elapsed time from
            // now, so the next tick adds only the time passed after this call.
            currentTime = event.getCurrentTime();
            lastTickTime = System.currentTimeMillis();
            List<GiftInfo3> giftList = event.getGiftList();
            // This local map shadows the field; setGiftMap stores it and builds a new comparator
            // around it.
            SparseGiftArray<GiftInfo3> giftMap = new SparseGiftArray<>();
            if (AppUtils.isListNotEmpty(giftList)) {
                for (GiftInfo3 gift : giftList) {
                    giftMap.put(gift.getGiftId(), gift);
                }
            }
            setGiftMap(giftMap);

            if (event.getPackList() != null) {
                for (PackItem pack : event.getPackList()) {
                    gifts.add(pack);
                }
                // An empty pack list shows the empty state. A non-empty list makes gift_part
                // visible only on the non-expired screen.
                if (gifts.size() == 0) {
                    showEmptyError();
                } else if (!expired) {
                    listContainer.setVisibility(View.VISIBLE);
                }
                // applySort also calls notifyDataSetChanged, so the adapter picks up the replaced
                // items, including an empty list.
                applySort(sortMode);
            } else {
                // A null pack list shows the empty state, and gifts stays cleared.
                showEmptyError();
            }
        }
    }

    public void showSortDialog(View v) {
        DialogHelper dialogHelper = new DialogHelper(manager.activity);
        Integer[] sortItems = {R.string.sort_by_recently, R.string.sort_by_price, R.string.sort_by_amount};
        dialogHelper.showIdArrayDialog(sortItems, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // which is the row index in sortItems, so it lines up with the mode numbers in
                // applySort.
                sortMode = which;
                applySort(which);
            }
        });
    }

    public void setGiftMap(SparseGiftArray<GiftInfo3> giftMap) {
        this.giftMap = giftMap;
        this.giftComparator = new PackItem.SortComparator(this.giftMap);
    }

    private boolean applySort(int mode) {
        // Each case sets the comparator type, sorts gifts in place, redraws the list and updates
        // the sort label. Any other mode leaves everything unchanged, and the result is false in
        // every case.
        switch (mode) {
            case 0:
                giftComparator.setType(PackItem.SORT_NORMAL);
                Collections.sort(gifts, giftComparator);
                adapter.notifyDataSetChanged();
                sortLabel.setText(R.string.sort_by_recently);
                break;
            case 1:
                giftComparator.setType(PackItem.SORT_PRICE);
                Collections.sort(gifts, giftComparator);
                adapter.notifyDataSetChanged();
                sortLabel.setText(R.string.sort_by_price);
                break;
            case 2:
                giftComparator.setType(PackItem.SORT_AMOUNT);
                Collections.sort(gifts, giftComparator);
                adapter.notifyDataSetChanged();
                sortLabel.setText(R.string.sort_by_amount);
                break;
        }
        return false;
    }

    class GiftAdapter extends RecyclerAdapter<PackItem> {
        public GiftAdapter(BasePage manager, List<PackItem> list) {
            super(list);
            this.manager = manager;
        }

        @Override
        public int getItemCount() {
            // Counts the outer gifts field, which is the same list handed to the base class, so
            // clearing and sorting it in place is seen here.
            return gifts == null ? 0 : gifts.size();
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(GiftBackpackView.this.context).inflate(R.layout.manager_item_pack_expire, recyclerView, false);
            // Each holder takes expired when it is created. The field is assigned only in the
            // constructor, so the colours set in the holder match the screen.
            return new GiftItemHolder(manager, v, expired);
        }
    }

    public class GiftItemHolder extends RecyclerHolder {
        private SimpleDraweeView giftImage;
        private TextView priceText, labelText, amountText, unitText, expireText, durationText;

        public GiftItemHolder(BasePage manager, View view, boolean expired) {
            super(view);
            this.manager = manager;
            giftImage = (SimpleDraweeView) view.findViewById(R.id.gift_image);
            priceText = (TextView) view.findViewById(R.id.text_price);
            labelText = (TextView) view.findViewById(R.id.text_label);
            amountText = (TextView) view.findViewById(R.id.text_count);
            unitText = (TextView) view.findViewById(R.id.text_unit);
            expireText = (TextView) view.findViewById(R.id.gift_deadline);
            durationText = (TextView) view.findViewById(R.id.gift_duration);
            if (expired) {
                int color = ContextCompat.getColor(manager.getActivity(), R.color.color_767676);
                priceText.setTextColor(color);
                labelText.setTextColor(color);
                unitText.setTextColor(color);
                amountText.setTextColor(color);
                durationText.setTextColor(color);
                expireText.setTextColor(color);
                // The relative variant, available from API 17, puts the grey coin at the start
                // side so it follows right-to-left layouts; older versions put it on the left.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    priceText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(manager.getActivity(), R.drawable.vggift_gold_grey), null, null, null);
                } else {
                    priceText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(manager.getActivity(), R.drawable.vggift_gold_grey), null, null, null);
                }
            }
        }

        @Override
        public void setDatas(@NonNull Object item, int position) {
            bindItem((PackItem) item, position);
        }

        public void bindItem(@NonNull PackItem pack, int position) {
            amountText.setText(pack.getAmount() + "");
            // Uses the shared currentTime, so each timer-driven redraw shows the time remaining
            // against the advanced clock.
            expireText.setText(TimeFormatter.formatDuration(manager.getActivity(), currentTime, pack.getExpireTime()));
            int giftId = pack.getGiftId();
            // The picture and price are set only when the gift id is in the map. Otherwise those
            // views are cleared.
            giftImage.setImageURI((Uri) null);
            priceText.setText("");
            if (giftMap != null) {
                GiftInfo3 giftInfo3 = giftMap.get(giftId);
                if (giftInfo3 != null) {
                    if (!TextUtils.isEmpty(giftInfo3.getBigPicUrl())) {
                        giftImage.setImageURI(Uri.parse(giftInfo3.getBigPicUrl()));
                    }
                    priceText.setText(giftInfo3.getPrice() + "");
                }
            }
        }
    }

    private void startRefreshTimer() {
        // Cancelling first means repeated onResume calls never leave two timers running.
        stopRefreshTimer();
        refreshTimer = new Timer();
        // The first tick runs at once, then every 1000 ms. The TimerTask runs on the timer's own
        // thread and only hands refreshTask to the manager.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                manager.post(refreshTask);
            }
        }, 0, 1000);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the next resume creates a new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void setupRecyclerView(boolean hasHeader) {
        layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the same gifts list that setGiftData and applySort change in place.
        adapter = new GiftAdapter(manager, gifts);
        recyclerView.setAdapter(adapter);
        if (scrollListenerEnabled) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        GridItemDecoration gridItemDecoration = new GridItemDecoration(1);
        gridItemDecoration.setColor(getColor(R.color.color_e8e8e8));
        recyclerView.addItemDecoration(gridItemDecoration);
    }
}
