/*
 * Drives a gift panel: a ViewPager with one grid page per gift category plus a last page for the
 * user's bag, a popup for the send quantity, a diamond balance, and send actions that build
 * GiftOrder requests and post them through manager as message 1013. Category data arrives through
 * applyGiftData before initViews or reload build the pager, and bag contents arrive through
 * applyRoomState, which fills ownedGifts and usableGifts and starts a one-second timer feeding
 * elapsed time to the bag grid. A category pick sets selectedGift and resets selectedIndex to -1,
 * while a bag pick sets both, so selectedIndex >= 0 marks a bag selection. The first type-17 gift
 * found in the tabs runs a countdown on manager that reposts itself until the activity is
 * finishing or onDestroy removes it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.SwipableViewPager;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Handles clicks for the sort button, the recharge layout and the quantity selector, all
 * registered in initViews; manager, the BasePage passed to the constructor, supplies strings,
 * dialogs, the activity and message posting.
 */
public class LiveGiftPanel extends BaseViewController implements View.OnClickListener {
    /**
     * Written by the checkbox in showVipConfirm and read when its button is pressed; a true value
     * there makes UserPrefs suppress that dialog from then on.
     */
    private boolean skipConfirm = false;

    /**
     * For scene 0 it picks isShownInPocket over isShownInLive in the grid filter, and when true
     * selectFreeGift finds the countdown gift but does not start it.
     */
    public boolean pocketMode;
    /**
     * Each hint flag starts from the "liveHint" preferences; once true, onSendClick skips the
     * matching confirm dialog and sends directly.
     */
    private boolean chestHintShown = false;
    private boolean redpackHintShown = false;
    private boolean diamondHintShown = false;
    /**
     * Preference keys paired with the three hint flags; the constructor reads them and the mark
     * methods write them.
     */
    private String KEY_CHEST_CLICK = "chest_click";
    private String KEY_REDPACK_CLICK = "redpack_click";
    private String KEY_DIAMOND_CLICK = "diamond_click";
    /**
     * Cached result of hasAvailableVip, recomputed in reload and onVipGiftUsed.
     */
    protected boolean hasVipGift = false;
    /**
     * Tab index of the countdown gift, used as a pager page index by countdownRunnable; -1 until
     * selectFreeGift finds one, and findPageView returns null for -1 so nothing is refreshed then.
     */
    private int selectedFreeIndex = -1;

    /**
     * Flat gift list from setGifts; hasAvailableVip, preloadGiftImages, onVipGiftUsed and
     * onGiftDownloaded iterate it directly, so it must be set before any of them runs.
     */
    private List<GiftInfo3> gifts;
    /**
     * Gift id to GiftInfo3 lookup used for bag items; mergeGiftMap may replace the whole object
     * and addGifts only adds ids not already present.
     */
    protected SparseGiftArray<GiftInfo3> giftMap = new SparseGiftArray<>();
    /**
     * Set true by applyBagList even for an empty bag; while false, showBagPage and
     * refreshGridAdapter ask manager for bag data with message 2034.
     */
    private boolean loaded = false;
    /**
     * Wall-clock reference for tickRunnable; each tick adds the time since this value to
     * elapsedTime and then moves it to now.
     */
    private long lastTickTime = System.currentTimeMillis();


    public ChatMessageListener giftListener;

    /**
     * When false, clicking a type-24 gift shows a toast and leaves the selection unchanged.
     */
    private boolean bagEnabled;
    private GiftInfo3 shareGift;

    public ItemEventListener giftSelectListener;

    /**
     * Switches getCurrentList between usableGifts and ownedGifts and changes the category filter
     * in refreshGridAdapters.
     */
    private boolean bagMode = false;
    /**
     * Position of the picked item in getCurrentList, or -1 when no bag item is picked; the
     * quantity popup and getSelectedPackGift index with it.
     */
    private int selectedIndex = -1;
    // tab在前
    private final List<GiftCategoryModel> tabs = new ArrayList<>();
    // 背包列表在后
    private final List<PackItem> ownedGifts = new ArrayList<>();
    /**
     * Filled only in scene 0, as the ownedGifts entries whose gift isBagModeUsable; both lists are
     * sorted with the same comparator.
     */
    private final List<PackItem> usableGifts = new ArrayList<>();

    /**
     * Time value shown by the bag grid adapter, e.g. set to 5000 by setElapsedTime and one tick
     * 1000 ms later it becomes 6000.
     */
    private long elapsedTime = System.currentTimeMillis();

    /**
     * Field initializers such as sceneType = 0 run after super(page) and before this body even
     * though they are declared further down, so the passed sceneType is the value that stays.
     */
    public LiveGiftPanel(BasePage page, int sceneType) {
        super(page);
        this.sceneType = sceneType;
        // The same preferences object is kept for the mark methods, which write the flags back
        // under the same keys.
        sharedPreferences = page.getActivity().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
        chestHintShown = sharedPreferences.getBoolean(KEY_CHEST_CLICK, false);
        redpackHintShown = sharedPreferences.getBoolean(KEY_REDPACK_CLICK, false);
        diamondHintShown = sharedPreferences.getBoolean(KEY_DIAMOND_CLICK, false);
        chestHintShown = sharedPreferences.getBoolean(KEY_CHEST_CLICK, false);
        redpackHintShown = sharedPreferences.getBoolean(KEY_REDPACK_CLICK, false);
        diamondHintShown = sharedPreferences.getBoolean(KEY_DIAMOND_CLICK, false);
    }

    /**
     * Selects behaviour by scene: 0 and 1 get the sort button and bag tab, 1 is sent as scene 1 in
     * requests and keeps the selector opaque, 2 fires extra analytics events, and 0 uses its own
     * grid and bag filters.
     */
    private int sceneType = 0;
    /**
     * Passed into every GiftAdapter that bindGrid creates.
     */
    private boolean compactGrid = false;

    /**
     * Runs on manager's thread, posted from the refresh Timer, so the adapter is touched off the
     * timer thread; only the bag grid adapter receives the time.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Adds the real time since the previous tick, e.g. elapsedTime 8000 with lastTickTime
            // 1200 ms ago gives 9200, so a late timer tick does not lose time.
            elapsedTime = elapsedTime + (System.currentTimeMillis() - lastTickTime);
            lastTickTime = System.currentTimeMillis();
            GiftAdapter adapter = getCurrentAdapter();
            if (adapter != null) {
                adapter.setCurrentTime(elapsedTime);
            }
        }
    };

    /**
     * One step of the free gift countdown: decrement, redraw the gift's page, notify giftListener,
     * then repost itself after the gift's own interval.
     */
    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting ends the chain once the activity is finishing.
            if (manager.getActivity().isFinishing()) {
                return;
            }
            // 减少
            countdownGift.countDown();
            refreshGridAt(selectedFreeIndex);

            if (giftListener != null) {
                giftListener.onMessageAdded(countdownGift);
            }

            // 继续倒计时
            manager.postDelayed(this, countdownGift.getCountdownInterval());
        }
    };

    /**
     * Binds the views, adds the bag tab to tabs for scenes 0 and 1, attaches the pager adapter and
     * page listener, and prepares the quantity popup with amount 1 and the selector disabled at
     * half alpha.
     */
    @Override
    public void initViews(View view) {
        diamondText = view.findViewById(R.id.diamond_text);

        // 数量选择
        numberText = view.findViewById(R.id.text_number);
        numberIcon = view.findViewById(R.id.icon_number);
        rechargeLayout = view.findViewById(R.id.layout_recharge_diamond);
        numberSelector = view.findViewById(R.id.number_select_container);
        // 左右滑动pager
        viewPager = (SwipableViewPager) view.findViewById(R.id.gift_switch_viewpager);

        // Only scenes 0 and 1 get a sortButton and giftSorter here; in other scenes sortButton
        // stays null, which getSortButton callers check.
        if (sceneType == 0 || sceneType == 1) {
            // 包裹 要加一个包裹tab
            if (tabs.size() > 0) {
                // 执行添加操作前，要判断最后一个不是是否是包裹页，则会重复添加
                GiftCategoryModel lastModel = tabs.get(tabs.size() - 1);
                if (lastModel.getId() != GiftCategoryModel.PACK_ID) {
                    GiftCategoryModel bagModel = new GiftCategoryModel();
                    bagModel.setId(GiftCategoryModel.PACK_ID);
                    bagModel.setName(manager.getString(R.string.cq_8));
                    tabs.add(bagModel);
                }
            }
            sortButton = view.findViewById(R.id.gift_sort);
            sortButton.setOnClickListener(this);
            giftSorter = new PackItem.SortComparator(giftMap);
        }

        // An adapter already created is kept, so a second initViews call reuses its pages and
        // bagGrid.
        if (pagerAdapter == null) {
            pagerAdapter = new GiftPagerAdapter(manager, this);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onPageChosen(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rechargeLayout.setOnClickListener(this);
        numberSelector.setOnClickListener(this);

        // defaultNumber is the shared amount-1 model that resetSelectedNumber restores each time
        // the selection changes.
        defaultNumber = new LiveNumberModel();
        defaultNumber.setAmount(1);
        selectedNumber = defaultNumber;

        initNumberPopup();

        numberSelector.setEnabled(false);
        numberSelector.setAlpha(0.5f);
        numberText.setText("1");
    }

    /**
     * Every selection, highlight and quantity is reset first; getCount is tabs plus one, so only
     * the last position is the bag page, e.g. with 3 tabs positions 0 to 2 are gift pages and 3 is
     * the bag.
     */
    private void onPageChosen(int position) {
        resetSelection();
        if (position < pagerAdapter.getCount() - 1) {// 礼物页
            AnalyticsTracker.onEvent("chatroom_gift_click");
            showGiftPage(position);
        } else {// 包裹
            AnalyticsTracker.onEvent("chatroom_bag_click");
            showBagPage(position);
        }
    }

    /**
     * The bag page hides the recharge layout, shows the sort button, clears selectedGift and
     * reports type 1 to panelListener.
     */
    private void showBagPage(int position) {
        if (panelListener != null) {
            panelListener.onTabChanged(position, pagerAdapter.getCount(), 1);
        }

        rechargeLayout.setVisibility(View.GONE);
        if (getSortButton() != null) {
            getSortButton().setVisibility(View.VISIBLE);
        }
        setSelectedGift(null);

        // Bag data is requested only once; after applyBagList sets loaded, later visits to this
        // page reuse the lists.
        if (!isLoaded()) {
            manager.sendEmptyMessage(2034);
        }
    }

    /**
     * 礼物页
     */
    private void showGiftPage(int position) {
        // Gift pages report type 0, the reverse of showBagPage: sort hidden, recharge shown.
        if (panelListener != null) {
            panelListener.onTabChanged(position, pagerAdapter.getCount(), 0);
        }
        if (getSortButton() != null) {
            getSortButton().setVisibility(View.GONE);
        }
        rechargeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 选中项卡
     */
    public void selectPage(int position) {
        // Always scrolls smoothly and then calls the onPagesUpdated hook with the new page count.
        setCurrentPage(position, true);
    }

    /**
     * 设置当前
     */
    public void setCurrentPage(int position, boolean smoothScroll) {
        // 显示当前
        viewPager.setCurrentItem(position, smoothScroll);
        // 页数更新回调
        onPagesUpdated(position, pagerAdapter.getCount());
    }

    /**
     * 设置礼物列表
     */
    public void setGifts(List<GiftInfo3> gifts) {
        // Keeps the given list reference; later changes to that list are seen by every loop over
        // gifts.
        this.gifts = gifts;
    }

    public void setGiftListener(ChatMessageListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setBagEnabled(boolean bagEnabled) {
        this.bagEnabled = bagEnabled;
    }

    public void setGiftSelectListener(ItemEventListener giftSelectListener) {
        this.giftSelectListener = giftSelectListener;
    }

    private long rid;

    public void setRid(long rid) {
        this.rid = rid;
    }

    private long roomId;

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * With no existing entries the incoming map object itself is adopted; otherwise its entries
     * are copied in and overwrite equal keys, e.g. {5:A} merged with {5:B, 7:C} becomes {5:B,
     * 7:C}.
     */
    public void mergeGiftMap(SparseGiftArray<GiftInfo3> giftMap) {
        if (giftMap == null) {
            return;
        }
        if (this.giftMap == null || this.giftMap.size() == 0) {
            this.giftMap = giftMap;
        } else {
            for (int i = 0; i < giftMap.size(); i++) {
                this.giftMap.put(giftMap.keyAt(i), giftMap.get(giftMap.keyAt(i)));
            }
        }
    }

    public long getRoomId() {
        return roomId;
    }

    public boolean isBagMode() {
        return bagMode;
    }

    /**
     * Both listeners mark the red-packet hint, and only the second one also sends, so after either
     * button this dialog is no longer shown by onSendClick.
     */
    public void showRedpackDialog() {
        manager.showOptionsConfirm(R.string.cq_10, R.string.cq_128, R.string.cq_26, R.string.cq_119,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        markRedpackHintShown();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        sendGift();
                        markRedpackHintShown();
                    }
                });
    }

    /**
     * Same pattern as the red-packet dialog with its own text and flag: the first listener only
     * marks the hint, the second sends and then marks it.
     */
    public void showDiamondDialog() {
        manager.showOptionsConfirm(R.string.cq_10, R.string.cq_93, R.string.cq_26, R.string.cq_119,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        markDiamondHintShown();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        sendGift();
                        markDiamondHintShown();
                    }
                });
    }

    /**
     * Needs a selection because the message is formatted with the selected gift's name; with
     * nothing selected no dialog opens.
     */
    public void showChestDialog() {
        if (selectedGift != null) {
            manager.showTextOptionsConfirm(manager.getString(R.string.cq_10),
                    String.format(manager.getString(R.string.send_gold_conform), selectedGift.getName()),
                    manager.getString(R.string.cq_26), manager.getString(R.string.cq_119), new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            markChestHintShown();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            sendGift();
                            markChestHintShown();
                        }
                    });
        }
    }

    /**
     * For a type-16 gift, every type-16 entry in gifts is marked unavailable, the grids are
     * rebuilt only if at least one was changed, and hasVipGift is recomputed.
     */
    public void onVipGiftUsed(GiftInfo3 gift) {
        if (gift == null) {
            return;
        }
        if (16 == gift.getType()) {
            boolean update = false;
            for (GiftInfo3 g : gifts) {
                if (16 == g.getType()) {
                    g.setAvailable(false);
                    update = true;
                }
            }
            if (update) {
                refreshGridAdapters();
            }
            this.hasVipGift = hasAvailableVip();
        }
    }

    /**
     * Applies a bag send result: the owned item whose grid id matches the request takes the left
     * amount, e.g. 3 left sets its amount to 3 while 0 left removes it and tells giftListener;
     * only the first match is changed.
     */
    private void updatePackGrid(GiftOrder order) {
        if (order == null || order.getDiamondInfo() == null || order.getRequestType() != 1) {
            return;
        }

        for (PackItem packItem : ownedGifts) {
            // PackItem keeps its grid id as a String while the request holds a long, so the long
            // is turned into a String before comparing.
            if (TextUtils.equals(packItem.getGridId(), String.valueOf(order.getPackGiftSend().getGridId()))) {
                int newAmount = order.getDiamondInfo().getLeftAmount();
                if (newAmount > 0) {
                    packItem.setAmount(newAmount);
                } else {
                    removeOwnedGift(packItem);
                    if (giftListener != null) {
                        giftListener.onUserRemoved(order);
                    }
                }
                break;
            }
        }

        refreshGridAdapter();
    }

    /**
     * Order matters: tabs, grid density, flat list and id map are all stored here, but the pager
     * is not rebuilt until initViews or reload runs.
     */
    public void applyGiftData(GiftListModel giftInfo2) {
        setTabs(giftInfo2.getCategories());
        setCompactGrid(giftInfo2.isCompactGrid());
        setGifts(giftInfo2.getGifts());
        mergeGiftMap(giftInfo2.getGiftMap());
    }

    /**
     * Clearing first means a null or empty list leaves no tabs, so the pager then has only the bag
     * page.
     */
    private void setTabs(List<GiftCategoryModel> formattedGifts) {
        tabs.clear();
        if (AppUtils.isListNotEmpty(formattedGifts)) {
            tabs.addAll(formattedGifts);
        }
    }

    public List<GiftCategoryModel> getTabs() {
        return tabs;
    }

    /**
     * Negative totals are ignored, leaving the shown balance as it was.
     */
    public void applyBalance(GiftOrder giftOrder) {
        long balance = giftOrder.getDiamondTotal();
        if (balance >= 0) {
            setMoney(balance);
        }
    }

    /**
     * Only values of 0 or more are shown. A balance of 0 replaces the previous text, e.g. 120
     * becomes 0 after spending the last diamonds.
     */
    public void setMoney(long money) {
        if (money >= 0) {
            diamondText.setText(String.valueOf(money));
        }
    }

    /**
     * The id is narrowed to int for the sparse array key, so only its low 32 bits are used.
     */
    public GiftInfo3 getGiftById(long giftId) {
        return giftMap.get((int) giftId);
    }

    /**
     * 礼物发送结果
     */
    public void onGiftResult(GiftOrder giftOrder) {
        // Handles a send result in order: update the balance, drop a type-17 selection, run
        // per-type follow-ups, then adjust bag counts for bag requests.
        applyBalance(giftOrder);
        clearSelectedFreeGift();

        GiftInfo3 gift = getGiftById(giftOrder.getGiftId());
        if (gift != null) {
            reportGiftPrice(gift);
            onVipGiftUsed(gift);

            // Type 17 restarts the free gift countdown and type 24 may show a one-time confirm
            // dialog; other types need nothing more.
            switch (gift.getType()) {
                case 17:
                    useCountdownGift();
                    break;
                case 24:
                    showVipConfirm();
                    break;
                default:
                    break;
            }
        }

        // updatePackGrid repeats this request-type check and also needs diamond info before
        // changing any bag count.
        if (giftOrder.getRequestType() == 1) {
            updatePackGrid(giftOrder);
        }
    }

    /**
     * Returns at once once UserPrefs records the dialog as handled, which happens only when the
     * box was checked at the time the button was pressed.
     */
    private void showVipConfirm() {
        if (UserPrefs.hasShowDecorTipsDialog()) {
            return;
        }
        DialogHelper dialogHelper = new DialogHelper(manager.getActivity());
        dialogHelper.showCheckboxDialog(R.string.cq_10, R.string.cq_564, R.string.cq_571,
                R.string.cq_570,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        if (skipConfirm) {
                            UserPrefs.setHasShowDecorTipsDialog(true);
                        }
                        dialog.dismiss();
                    }
                }, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        skipConfirm = isChecked;
                    }
                });
    }

    /**
     * Reports one price band per send: 10 to 200, 201 to 999, or 1000 and up; e.g. price 500
     * reports the middle band, while prices below 10 report nothing.
     */
    public void reportGiftPrice(GiftInfo3 gift) {
        if (gift != null) {
            if (gift.getPrice() >= 10 && gift.getPrice() <= 200) {
                AnalyticsTracker.trackEventAndFirebase("user_sendgiftvalue10");
            } else if (gift.getPrice() > 200 && gift.getPrice() <= 999) {
                AnalyticsTracker.trackEventAndFirebase("user_sendgiftvalue201");
            } else if (gift.getPrice() >= 1000) {
                AnalyticsTracker.trackEventAndFirebase("user_sendgiftvalue1000");
            }
        }
    }

    // 将packItem从当前背包视图中删除
    private void removeOwnedGift(PackItem packItem) {
        ownedGifts.remove(packItem);
        selectedIndex = -1;
        setSendEnabled(false);
        if (ownedGifts.size() == 0) {
            showEmptyState();
        }
        resetSelectedNumber();
    }

    /**
     * 送礼命令
     */
    public void sendGift() {
        // selectedGift must not be null; onSendClick and the confirm dialogs only reach this after
        // a gift is selected.
        if (17 == selectedGift.getType()) {
            AnalyticsTracker.onEvent("chatroom_giftlist_freegift");
        }

        // Order type 0 carries a MallGiftSend request; giftListener sees the order before it is
        // posted to manager as message 1013.
        GiftOrder order = new GiftOrder(0);
        order.setSourceType(sceneType);
        order.setGiftInfo(selectedGift);
        order.setPrice(getTotalPrice());
        order.setQuantity(selectedNumber.getAmount());
        // The room id is narrowed to int for the request, and scene is 1 only for sceneType 1, so
        // scenes 0 and 2 both send 0.
        order.setMallGiftSend(MallGiftSend.Request.newBuilder()
                .setRid(getRid())
                .setRoomId((int) getRoomId())
                .setScene(sceneType == 1 ? 1 : 0)
                .setGiftId(selectedGift.getGiftId())
                .setAmount(selectedNumber.getAmount())
                .setTransactionId(buildTransactionId(selectedGift.getGiftId()))
                .build());
        if (giftListener != null) {// 附带发礼物请求
            giftListener.onUserAdded(order);
        }
        Logger.debug("giftBuy", "发起购买 现在数量 服务端控制");
        manager.sendMessage(manager.obtainMessage(1013, order));
    }

    private LiveNumberModel selectedNumber;
    private LiveNumberModel defaultNumber;
    private ListView numberList;
    private LiveNumberAdapter numberAdapter;
    private List<LiveNumberModel> numberItems;
    private PopupWindow numberPopup;
    private View numberPopupView;
    private LinearLayout rechargeLayout;
    private TextView diamondText;
    private TextView numberText;
    private ImageView numberIcon;
    private View numberSelector;
    private View emptyView;
    private GiftInfo3 selectedGift;
    private SwipableViewPager viewPager;
    private GiftPagerAdapter pagerAdapter;

    private TabChangeListener panelListener;
    private GiftInfo3 countdownGift;
    private PackItem.SortComparator giftSorter;
    public Timer refreshTimer;
    private TextView sortButton;

    public LiveNumberModel getSelectedNumber() {
        return selectedNumber;
    }

    /**
     * Joins user id, rid, gift id and the current milliseconds with dashes, e.g. user 42, rid 7,
     * gift 100 at time 123456 gives "42-7-100-123456"; two sends of one gift in the same
     * millisecond get the same id.
     */
    public String buildTransactionId(long giftId) {
        StringBuilder sb = new StringBuilder();
        sb.append(UserPrefs.getUserId()).append("-");
        sb.append(rid).append("-");
        sb.append(giftId).append("-");
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * 送礼点击，匹配是否需要弹框
     **/
    public void onSendClick() {
        // Checks run in a fixed order and only the first match whose hint was not yet shown opens
        // a dialog, e.g. a type-9 gift whose chest hint is done but with produce type 2 and no
        // diamond hint gets the diamond dialog.
        if (selectedGift != null) {
            if (9 == selectedGift.getType()
                    && !chestHintShown) {
                showChestDialog();
            } else if (13 == selectedGift.getType()
                    && !redpackHintShown) {
                showRedpackDialog();
            } else if (2 == selectedGift.getProduceType()
                    && !diamondHintShown) {
                showDiamondDialog();
            } else {
                sendGift();
            }
        }
    }

    public void sendPackGift() {
        // Requires a valid selectedIndex; the gift comes from giftMap and the price from
        // getTotalPrice, which uses the selectedGift that selectGift set for this bag item.
        PackItem packItem = getSelectedPackGift();
        GiftInfo3 gift = giftMap.get(packItem.getGiftId());

        // Bag orders are built as GiftOrder(1, 0) with a PackGiftSend request; the String grid id
        // goes through Long.parseLong, which throws NumberFormatException for text that is not a
        // number.
        GiftOrder giftOrder = new GiftOrder(1, 0);
        giftOrder.setGiftInfo(gift);
        giftOrder.setPrice(getTotalPrice());
        giftOrder.setQuantity(selectedNumber.getAmount());
        giftOrder.setPackGiftSend(PackGiftSend.Request.newBuilder()
                .setRid(getRid())
                .setRoomId((int) getRoomId())
                .setScene(sceneType == 1 ? 1 : 0)
                .setGiftId(packItem.getGiftId())
                .setGridId(Long.parseLong(packItem.getGridId()))
                .setAmount(selectedNumber.getAmount())
                .setTransactionId(buildTransactionId(packItem.getGiftId()))
                .build());
        Logger.debug("giftBuy", "发起购买 现在数量" + "服务端返回 ");
        if (giftListener != null) {
            giftListener.onUserAdded(giftOrder);
        }
        manager.sendMessage(manager.obtainMessage(1013, giftOrder));
    }

    public PackItem getSelectedPackGift() {
        // Indexes the list matching bagMode, so selectedIndex must be valid there; -1 throws
        // IndexOutOfBoundsException.
        return bagMode ? usableGifts.get(selectedIndex) : ownedGifts.get(selectedIndex);
    }

    /**
     * Returns the first type-28 gift in the flat list, or null when the list is null, empty or has
     * none.
     */
    public GiftInfo3 findSpecialGift() {
        if (AppUtils.isListNotEmpty(gifts)) {
            for (GiftInfo3 gift : gifts) {
                if (28 == gift.getType()) {
                    return gift;
                }
            }
        }
        return null;
    }

    public int getTotalPrice() {
        // Unit price times chosen amount as an int, e.g. 50 times 10 gives 500; 0 when no gift is
        // selected.
        return selectedGift != null ? selectedGift.getPrice() * selectedNumber.getAmount() : 0;
    }

    private long getRid() {
        return rid;
    }


    /**
     * The in-memory flag is set first so this session skips the dialog at once, and apply() stores
     * the preference asynchronously.
     */
    public void markChestHintShown() {
        chestHintShown = true;
        sharedPreferences.edit().putBoolean(KEY_CHEST_CLICK, true).apply();
    }


    public void markRedpackHintShown() {
        redpackHintShown = true;
        sharedPreferences.edit().putBoolean(KEY_REDPACK_CLICK, true).apply();
    }


    public void markDiamondHintShown() {
        diamondHintShown = true;
        sharedPreferences.edit().putBoolean(KEY_DIAMOND_CLICK, true).apply();
    }

    private SharedPreferences sharedPreferences;

    /**
     * Scans tabs in order for the first type-17 gift; the labelled break leaves both loops at the
     * first hit, and the tab index it stores is later used as a page index.
     */
    public void selectFreeGift() {
        outer:
        for (int i = 0; i < tabs.size(); i++) {
            GiftCategoryModel model = tabs.get(i);
            for (GiftInfo3 gift : model.getGifts()) {
                if (17 == gift.getType()) {
                    // 查找并保存
                    countdownGift = gift;
                    selectedFreeIndex = i;
                    break outer;
                }
            }
        }
        // startCountdown does nothing when no countdown gift was ever found, so a panel without
        // type-17 gifts posts nothing.
        if (!pocketMode) {
            // 并启动倒计时
            startCountdown();
        }
    }

    public void applyRoomState(GiftSelectEvent liveEvent) {
        // Time comes first so ticks start from the server value, and gifts are added before the
        // bag list because applyBagList skips items whose id is not in giftMap.
        setElapsedTime(liveEvent.getCurrentTime());
        addGifts(liveEvent.getGifts());
        applyBagList(liveEvent.getPackItems());

        startRefreshTimer();
    }

    public void setNumberItems(List<LiveNumberModel> numberItems) {
        // A null or empty list keeps the current options; initNumberPopup must have run since it
        // creates numberItems and numberAdapter.
        if (!AppUtils.isListEmpty(numberItems)) {
            this.numberItems.clear();
            this.numberItems.addAll(numberItems);
            numberAdapter.notifyDataSetChanged();
        }
    }

    public void reload() {
        // A fresh adapter makes the page count follow the current tabs; its bagGrid stays null
        // until the bag page is instantiated.
        pagerAdapter = new GiftPagerAdapter(manager, this);
        viewPager.setAdapter(pagerAdapter);

        preloadGiftImages();
        selectFreeGift();
        hasVipGift = hasAvailableVip();
    }

    /**
     * Clears the highlight on every attached gift page and the bag page, found by the root id of
     * each page layout.
     */
    private void resetGridSelections() {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View root = viewPager.getChildAt(i);
            if (root.getId() == R.id.gift_panel_page_single_grid) {
                GridView gridView = (GridView) root.findViewById(R.id.gift_gridview);
                if (gridView.getAdapter() != null) {
                    ((GiftAdapter) gridView.getAdapter()).setSelectedPosition(-1);
                }
            } else if (root.getId() == R.id.gift_panel_page_bag) {
                GridView gridView = (GridView) root.findViewById(R.id.gift_gridview);
                if (gridView.getAdapter() != null) {
                    ((GiftAdapter) gridView.getAdapter()).setSelectedPosition(-1);
                }
            }
        }
    }

    /**
     * Rebinds the grid of each attached page: gift pages get their tab's gifts through the filter
     * built below, and the last page gets the current bag list.
     */
    private void refreshGridAdapters() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View view = pagerAdapter.findPageView(viewPager, i);
            if (view != null) {
                GridView gridView;
                if (i < pagerAdapter.getCount() - 1) {
                    gridView = view.findViewById(R.id.gift_gridview);
                    int sourceType = i;
                    GiftCategoryModel.GiftFilter filter = new GiftCategoryModel.GiftFilter() {
                        @Override
                        public boolean accept(@NonNull GiftInfo3 gift) {
                            boolean predicate = false;
                            // Scene 0 picks the pocket or live flag, other scenes the other-scene
                            // flag; in bag mode only gifts both shown in and usable for bag mode
                            // pass.
                            if (sceneType == 0) {
                                predicate = pocketMode ? gift.isShownInPocket() : gift.isShownInLive();
                            } else {
                                predicate = gift.isShownInOtherScene();
                            }
                            return bagMode ? gift.isShownInBagMode() && gift.isBagModeUsable() : predicate;
                        }
                    };
                    bindGrid(gridView, getTabs().get(sourceType).filter(filter), 0);
                } else if (i == pagerAdapter.getCount() - 1) {
                    gridView = view.findViewById(R.id.gift_gridview);
                    bindGrid(gridView, getCurrentList(), 1);
                }
            }
        }
    }

    /**
     * True only for scene 0, the scene whose bag keeps both lists.
     */
    public boolean isNormalScene() {
        return sceneType == 0;
    }

    /**
     * Removes only the first bag entry with this gift id. The grid refresh runs in either case.
     */
    public void removeGiftFor(GiftOrder giftOrder) {
        for (PackItem owned : ownedGifts) {
            // Matches by gift id, not grid id, so with two bag grids of one gift only the first in
            // list order is removed.
            if (giftOrder.getGiftId() == owned.getGiftId()) {
                removeOwnedGift(owned);
                break;
            }
        }
        refreshGridAdapter();
    }

    /**
     * Scans the whole list and is true if any type-16 gift is shown in live, ignoring the
     * available flag that onVipGiftUsed sets.
     */
    public boolean hasAvailableVip() {
        boolean result = false;
        for (GiftInfo3 gift : gifts) {
            if (16 == gift.getType() && gift.isShownInLive()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts a webp download for every gift and also loads the small picture of type-17 gifts; the
     * bitmap callbacks do nothing with the result.
     */
    private void preloadGiftImages() {
        for (GiftInfo3 gift : gifts) {
            GiftResourceDownloader.downloadWebp(gift);
            if (gift.getType() == 17) {
                ImageCacheManager.loadBitmap(manager.context, gift.getSmallPicUrl(), new ImageCacheManager.ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    /**
     * Removing before posting keeps a single countdown chain, and post runs the first step right
     * away, so the first decrement happens immediately.
     */
    public void startCountdown() {
        if (countdownGift != null) {
            manager.removeCallbacks(countdownRunnable);
            manager.post(countdownRunnable);
        }
    }

    /**
     * Stops both repeating jobs; the countdown also stops by itself once the activity is
     * finishing.
     */
    public void onDestroy() {
        stopRefreshTimer();
        manager.removeCallbacks(countdownRunnable);
    }

    // 清除选中的免费礼物
    public void clearSelectedFreeGift() {
        // Only a type-17 selection is dropped after a send; other gifts stay selected for repeat
        // sends.
        if (selectedGift != null && 17 == selectedGift.getType()) {
            selectedGift = null;
            refreshGridAdapters();
            setSendEnabled(false);
        }
    }

    /**
     * 控制列表数量选择器是否启用
     */
    public void setSendEnabled(boolean enable) {
        // Scene 1 keeps full alpha and signals the state by icon and text color instead; other
        // scenes dim the selector to half alpha when disabled.
        numberSelector.setEnabled(enable);
        if (sceneType == 1) {
            numberSelector.setAlpha(1.0f);

            if (enable) {
                numberText.setTextColor(manager.getColor(R.color.white));
                numberIcon.setBackgroundResource(R.drawable.gift_num_drop_icon);
            } else {
                numberIcon.setBackgroundResource(R.drawable.gift_num_drop_disable_icon);
                numberText.setTextColor(manager.getColor(R.color.gift_cell_title_color));
            }
        } else {
            if (enable) {
                numberSelector.setAlpha(1.0f);
            } else {
                numberSelector.setAlpha(0.5f);
            }
        }

        // giftListener receives the same enabled flag through onMuteChanged.
        if (giftListener != null) {
            giftListener.onMuteChanged(enable);
        }
    }

    /**
     * Requires countdownGift to be set; onGiftResult calls it for type-17 results and the gift's
     * listener entry is removed.
     */
    public void useCountdownGift() {
        countdownGift.resetCountdown();
        if (giftListener != null) {
            giftListener.onMessageRemoved(countdownGift);
        }
    }

    /**
     * 显示送礼数量类型选项
     */
    public void showNumberPopup(View anchor) {
        // Type 16 and 17 gifts get no popup, so their quantity stays as it is.
        if (selectedGift != null && (16 == selectedGift.getType()
                || 17 == selectedGift.getType())) {
        } else {
            int[] locationReference = new int[2];
            anchor.getLocationOnScreen(locationReference);
            // The popup view is measured once with a 1000 px upper bound, and default dimensions
            // are used if it still measures zero.
            if (numberPopupView.getMeasuredWidth() == 0) {
                numberPopupView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            }
            // 测量不到宽高时使用默认尺寸
            int width = numberPopupView.getMeasuredWidth() != 0 ? numberPopupView.getMeasuredWidth() : manager.getActivity().getResources().getDimensionPixelSize(R.dimen.gift_popup_default_width);
            int height = numberPopupView.getMeasuredHeight() != 0 ? numberPopupView.getMeasuredHeight() : manager.getActivity().getResources().getDimensionPixelSize(R.dimen.gift_popup_default_height);

            // Centres the popup over the anchor with its bottom 5 px above it, e.g. width 300 over
            // a 100 px anchor at x 400 gives x 300.
            int offset = (width - anchor.getWidth()) / 2;
            PopupWindow popupWindow = numberPopup;
            int x = locationReference[0] - offset;
            int y = locationReference[1] - height - 5;
            if (!(popupWindow instanceof PopupWindow)) {
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            } else {
                VdsAgent.showAtLocation(popupWindow, anchor, Gravity.NO_GRAVITY, x, y);
            }
        }
    }

    /** The share red-packet gift (type 28) last clicked; message 1055 shares it. */
    public GiftInfo3 getShareContent() {
        return shareGift;
    }

    /**
     * Restores the shared amount-1 model and its label; removeOwnedGift, resetSelection and the
     * click handlers call it when a selection changes.
     */
    public void resetSelectedNumber() {
        selectedNumber = defaultNumber;
        numberText.setText("1");
    }

    /**
     * 礼物数量对齐选项
     */
    public void initNumberPopup() {
        // numberItems is the list the adapter shows, so setNumberItems changes its contents
        // instead of replacing it.
        numberItems = new ArrayList<>();
        numberPopupView = View.inflate(manager.getActivity(), R.layout.list_popup, null);
        numberList = (ListView) numberPopupView.findViewById(R.id.content_list);
        numberAdapter = new LiveNumberAdapter(manager, numberItems);

        numberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                LiveNumberModel item = (LiveNumberModel) parent.getAdapter().getItem(position);
                // A bag selection caps the amount at what is owned, e.g. choosing 99 with 5 owned
                // selects a new model of 5 with an empty description; the preset option is left
                // unchanged.
                if (selectedIndex >= 0) {
                    PackItem packItem = getCurrentList().get(selectedIndex);
                    if (packItem.getAmount() < item.getAmount()) {
                        item = new LiveNumberModel();
                        item.setAmount(packItem.getAmount());
                        item.setDescription("");
                    }
                }
                setSelectedNumber(item);
                numberPopup.dismiss();
            }
        });
        numberList.setAdapter(numberAdapter);

        numberPopup = PopupWindowUtils.buildPop(numberPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Before initViews numberText is null and only the field is stored; afterwards the label shows
     * the amount.
     */
    public void setSelectedNumber(@Nullable LiveNumberModel number) {
        selectedNumber = number;
        if (numberText != null) {
            numberText.setText(String.valueOf(selectedNumber.getAmount()));
        }
    }

    /**
     * Existing entries win: with id 5 already present and a list of ids 5 and 8, only 8 is added.
     */
    private void addGifts(List<GiftInfo3> gifts) {
        if (!AppUtils.isListEmpty(gifts)) {
            for (GiftInfo3 gift : gifts) {
                int key = gift.getGiftId();
                if (giftMap.get(key) == null) {
                    giftMap.put(key, gift);
                }
            }
        }
    }

    /**
     * Resets the tick reference together with the time so the next tick adds only the real time
     * passed since now.
     */
    public void setElapsedTime(long time) {
        elapsedTime = time;
        lastTickTime = System.currentTimeMillis();
    }

    /**
     * emptyView is set when the bag page is first inflated, so both empty-state helpers are no-ops
     * before that.
     */
    private void hideEmptyState() {
        if (sortButton != null) {
            sortButton.setAlpha(1.0f);
            sortButton.setEnabled(true);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (sortButton != null) {
            sortButton.setAlpha(0.5f);
            sortButton.setEnabled(false);
        }
    }

    /**
     * Redraws the attached page at this index without rebinding; it does nothing if that page is
     * not attached or the index is out of range.
     */
    private void refreshGridAt(int position) {
        View view = pagerAdapter.findPageView(viewPager, position);
        if (view != null) {
            GridView gridView = (GridView) view.findViewById(R.id.gift_gridview);
            if (gridView != null) {
                ((GiftAdapter) gridView.getAdapter())
                        .notifyDataSetChanged();
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Stops any earlier timer so only one runs; the task posts tickRunnable to manager immediately
     * and then every 1000 ms.
     */
    public void startRefreshTimer() {
        stopRefreshTimer();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                manager.post(tickRunnable);
            }
        }, 0, 1000);
    }

    public void setSelectedGift(GiftInfo3 gift) {
        this.selectedGift = gift;
    }

    public void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Empty input only marks loaded and shows the empty state, returning before the lists are
     * cleared, so earlier items stay in both lists.
     */
    private void applyBagList(List<PackItem> bagList) {
        this.loaded = true;
        if (bagList == null || bagList.size() == 0) {
            showEmptyState();
            return;
        }
        hideEmptyState();
        usableGifts.clear();
        ownedGifts.clear();
        for (PackItem packItem : bagList) {
            // Items whose gift id is not in giftMap are skipped and never shown.
            GiftInfo3 gift = giftMap.get(packItem.getGiftId());
            if(gift == null){
                continue;
            }
            packItem.setGift(gift);
            // Scene 0 keeps every known item plus a usable subset; other scenes keep only items
            // shown in the other-scene bag and leave usableGifts empty.
            if (sceneType == 0) {
                ownedGifts.add(packItem);
                if (gift.isBagModeUsable()) {
                    usableGifts.add(packItem);
                }
            } else {
                if (gift.isShownInOtherSceneBag()) {
                    ownedGifts.add(packItem);
                }
            }
        }
        // The comparator is rebuilt so it reads the current giftMap, which mergeGiftMap may have
        // replaced since initViews.
        giftSorter = new PackItem.SortComparator(giftMap);
        Collections.sort(ownedGifts, giftSorter);
        Collections.sort(usableGifts, giftSorter);
        syncGiftIcons();
        refreshCurrentGrid();
    }

    /**
     * Starts a flagged webp download for each kept bag item's gift.
     */
    private void syncGiftIcons() {
        for (PackItem packItem : ownedGifts) {
            GiftInfo3 gift = giftMap.get(packItem.getGiftId());
            GiftResourceDownloader.downloadWebpWithFlag(gift, true);
        }
    }

    /**
     * Rebuilds grids for the new filter; entering bag mode jumps to page 0 and calls onPageChosen
     * directly, because ViewPager fires onPageSelected only when the page actually changes.
     */
    public void setBagMode(boolean bagMode) {
        this.bagMode = bagMode;
        refreshGridAdapters();
        pagerAdapter.notifyDataSetChanged();
        if (bagMode) {
            viewPager.setCurrentItem(0, false);
            onPageChosen(0);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    public void setPocketMode(boolean pocketMode) {
        this.pocketMode = pocketMode;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Clears grid highlights, the bag index and the quantity, pushes the cleared index to the bag
     * grid, then disables the selector.
     */
    public void resetSelection() {
        resetGridSelections();
        selectedIndex = -1;
        resetSelectedNumber();
        refreshState();
        setSendEnabled(false);
    }

    public boolean hasVipGift() {
        return hasVipGift;
    }

    /**
     * Shows the balance stored in UserPrefs, unlike setMoney, which shows a value from a send
     * result.
     */
    public void refreshDiamonds() {
        diamondText.setText(String.valueOf(UserPrefs.getDiamond()));
    }

    /**
     * Enabled exactly when hasSelection holds, a category-only pick or a bag index.
     */
    public void refreshSendEnabled() {
        setSendEnabled(hasSelection());
    }

    /**
     * The dialog index picks the order, 0 normal, 1 price, 2 amount; the current list is sorted in
     * place, the bag grid refreshed and the label updated, any other index changes nothing, and
     * the result is false in every case.
     */
    private boolean sortBy(int position) {
        switch (position) {
            case 0:
                giftSorter.setType(PackItem.SORT_NORMAL);
                Collections.sort(getCurrentList(), giftSorter);
                refreshGridAdapter();
                sortButton.setText(R.string.gift_sort_normal);
                break;
            case 1:
                giftSorter.setType(PackItem.SORT_PRICE);
                Collections.sort(getCurrentList(), giftSorter);
                refreshGridAdapter();
                sortButton.setText(R.string.gift_sort_price);
                break;
            case 2:
                giftSorter.setType(PackItem.SORT_AMOUNT);
                Collections.sort(getCurrentList(), giftSorter);
                refreshGridAdapter();
                sortButton.setText(R.string.gift_sort_amount);
                break;
            default:
                break;
        }
        return false;
    }

    public TextView getSortButton() {
        return sortButton;
    }

    /**
     * Bag mode shows the usable subset, otherwise every owned item.
     */
    private List<PackItem> getCurrentList() {
        return bagMode ? usableGifts : ownedGifts;
    }

    /**
     * Outside bag mode the selection and quantity are cleared; the bag grid is refreshed either
     * way.
     */
    public void onGiftExpired(long giftId, String name) {
        if (!bagMode) {
            selectedGift = null;
            resetSelectedNumber();
        }
        refreshState();
    }

    /**
     * The reverse of onGiftExpired: the selection is cleared only in bag mode before refreshing.
     */
    public void onPageReset() {
        if (bagMode) {
            selectedGift = null;
            resetSelectedNumber();
        }
        refreshState();
    }

    public GiftInfo3 getSelectedGift() {
        return selectedGift;
    }

    /**
     * A selected gift with no bag index, meaning a pick from a category page.
     */
    public boolean isGiftOnly() {
        return selectedGift != null && selectedIndex < 0;
    }

    /**
     * Like isGiftOnly but also excludes type-24 gifts, which isSpecialSelected reports instead.
     */
    public boolean isNormalGiftSelected() {
        return selectedIndex < 0 && selectedGift != null && selectedGift.getType() != 24;
    }

    public boolean isSpecialSelected() {
        return selectedGift != null && selectedGift.getType() == 24;
    }

    public boolean hasSelectedIndex() {
        return selectedIndex != -1;
    }

    /**
     * A new adapter is made on every bind and inherits the old one's highlight and time, so
     * rebinding keeps the selection and countdown display.
     */
    public void bindGrid(GridView gridView, List list, final int requestType) {
        GiftAdapter oldAdapter = (GiftAdapter) gridView.getAdapter();
        GiftAdapter newAdapter = new GiftAdapter(manager, requestType, list, sceneType, compactGrid);
        if (oldAdapter != null) {
            newAdapter.setSelectedPosition(oldAdapter.getSelectedPosition());
            newAdapter.setCurrentTime(oldAdapter.getCurrentTime());
        }
        gridView.setAdapter(newAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                GiftAdapter adapter = (GiftAdapter) parent.getAdapter();
                Object object = adapter.getItem(position);
                // Gift pages hold GiftInfo3 items and the bag page holds PackItem items, so the
                // item class decides which handler runs.
                if (object instanceof GiftInfo3) {// 只有普通请求有礼物
                    GiftInfo3 gift = (GiftInfo3) object;
                    onGiftClick(adapter, gift, position);
                } else if (object instanceof PackItem) {
                    PackItem packItem = (PackItem) adapter.getItem(position);
                    onPackGiftClick(packItem, position);
                }
            }
        });
    }

    /**
     * Binds the bag grid to the current list only when the adapter and the bag page exist.
     */
    private void refreshCurrentGrid() {
        if (pagerAdapter != null) {
            GridView gridView = pagerAdapter.getBagGrid();
            if (gridView != null) {
                bindGrid(gridView, getCurrentList(), 1);
            }
        }
    }

    private GridView getCurrentGridView() {
        return pagerAdapter.getBagGrid();
    }

    /**
     * The timer and refreshGridAdapter reach only the bag grid; null before the bag page is
     * inflated.
     */
    private GiftAdapter getCurrentAdapter() {
        GridView gridView = pagerAdapter.getBagGrid();
        return gridView != null ? (GiftAdapter) gridView.getAdapter() : null;
    }

    /**
     * A gift whose resource is not loaded triggers a download event and a toast; otherwise a
     * too-high vip grade blocks non-bag picks, e.g. grade 3 against a user grade 2, and a type-17
     * gift still counting down is blocked too.
     */
    public boolean checkGiftUsable(GiftInfo3 gift, int requestType) {
        if (gift instanceof GiftResource) {
            GiftResource giftResource = (GiftResource) gift;
            giftResource.loadResource();
            if (!giftResource.isLoaded()) {
                EventBusHelper.post(new GiftResource2(giftResource.getUrl(), giftResource.getMd5(), gift.getGiftId()));
                manager.showToastById(R.string.live_gift_tip_4);
                return false;
            }
        }
        if (requestType != 1 && gift.getVipGrade() > UserPrefs.getVipGrade()) {
            String tip = String.format(manager.getString(R.string.vip_gift_tip), gift.getVipGrade());
            manager.showLongSnackbar(tip);
        } else if (17 == gift.getType() && gift.isCountdownFinished() == false) {
            manager.showLongSnackbarRes(R.string.free_gift_tip);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: usability, type 28 is stored for sharing via message 1055 instead of
     * selected, type 24 needs bagEnabled; only then is the gift highlighted and selected.
     */
    private void onGiftClick(GiftAdapter adapter, GiftInfo3 gift, int position) {
        if (!checkGiftUsable(gift, 0)) {
            return;
        }
        if (28 == gift.getType()) {
            shareGift = gift;
            manager.sendEmptyMessage(1055);
            return;
        }
        boolean isSpecial = 24 == gift.getType();
        if (isSpecial && !bagEnabled) {
            manager.showToastById(R.string.gift_tip_2);
            return;
        }
        this.selectedIndex = -1;
        adapter.setSelectedPosition(position);
        selectGift(gift, 0);
        // Type-16 gifts always go back to quantity 1.
        if (16 == gift.getType()) {
            resetSelectedNumber();
        }
        // Type-24 picks go only to giftListener.onMessageUpdated; other picks reach both listeners
        // through onItemChanged.
        if (isSpecial) {
            if (giftListener != null) {
                giftListener.onMessageUpdated(gift, position);
            }
        } else {
            if (giftListener != null) {
                giftListener.onItemChanged(gift, position);
            }
            if (giftSelectListener != null) {
                giftSelectListener.onItemChanged(gift, position);
            }
        }
    }

    /**
     * Unknown or unusable gifts are ignored; the quantity resets only when a different position is
     * picked, and refreshGridAdapter pushes the new index to the bag grid before selectGift sets
     * selectedGift.
     */
    private void onPackGiftClick(@NonNull PackItem packItem, int position) {
        GiftInfo3 gift = giftMap.get(packItem.getGiftId());
        if (gift == null||!checkGiftUsable(gift, 1)) {
            return;
        }
        selectedGift = null;
        if (position != selectedIndex) {
            resetSelectedNumber();
        }
        selectedIndex = position;
        refreshGridAdapter();
        selectGift(gift, 1);

        if (giftListener != null) {
            giftListener.onItemSelected(packItem, position);
        }
        if (giftSelectListener != null) {
            giftSelectListener.onItemSelected(packItem, position);
        }
    }

    /**
     * A gift is accepted if any tab holds its id or it comes from the bag; switching to another
     * gift id resets the quantity, and the listener hears of rejected gifts too.
     */
    public void selectGift(GiftInfo3 gift, int requestType) {
        if (gift == null) {
            return;
        }
        if (sceneType == 2) {
            AnalyticsTracker.onEvent("Small_video_details_gift_list_select_gift_click");
        }
        if (containsGift(gift) || requestType == 1) {
            if (selectedGift == null || gift.getGiftId() == selectedGift.getGiftId()) {
            } else {
                resetSelectedNumber();
            }
            selectedGift = gift;
            setSendEnabled(true);
            refreshState();
        } else {
            selectedGift = null;
            setSendEnabled(false);
        }
        if (giftListener != null) {
            giftListener.onMessageStateChanged(gift, requestType);
        }
    }

    /**
     * Compares ids across every tab, so a gift object equal by id counts as present.
     */
    private boolean containsGift(GiftInfo3 gift) {
        for (GiftCategoryModel model : tabs) {
            for (GiftInfo3 other : model.getGifts()) {
                if (other.getGiftId() == gift.getGiftId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reloads the finished gift's resource, then rebuilds every attached page so its cell can show
     * it.
     */
    public void onGiftDownloadEvent(GiftEvent2 event) {
        Logger.debug("liveGiftHolder", "webp下载完成 giftId" + " " + event.getGiftId());
        // 所有tab都更新资源
        onGiftDownloaded(event.getGiftId());
        refreshGridAdapters();
    }

    /**
     * Only the first gift with this id is reloaded, and only if it is a GiftResource.
     */
    public void onGiftDownloaded(int giftId) {
        for (GiftInfo3 gift : gifts) {
            // 找到对应id礼物并更新
            if (giftId == gift.getGiftId() && gift instanceof GiftResource) {
                GiftResource resource = (GiftResource) gift;
                resource.loadResource();
                Logger.debug("liveGiftHolder", "找到 并更新 id " + gift.getGiftId() + " is in cache " + resource.isLoaded());
                break;
            }
        }
    }

    /**
     * Only the bag grid is refreshed.
     */
    public void refreshState() {
        refreshGridAdapter();
    }

    /**
     * Empty hook called by setCurrentPage after each page change.
     */
    public void onPagesUpdated(int current, int pageCount) {
    }

    public void refreshGridAdapter() {
        // A count of 1 means no category tabs, so the bag page is the only page and its data is
        // requested if not yet loaded.
        if (pagerAdapter.getCount() == 1 && !isLoaded()) {
            manager.sendEmptyMessage(2034);
        }
        // Any exception while updating the adapter is logged and the panel carries on.
        try {
            GiftAdapter adapter = getCurrentAdapter();
            if (adapter != null) {
                adapter.setSelectedPosition(selectedIndex);
                adapter.setDatas(getCurrentList());
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Scene 2 adds its own analytics event before the shared recharge and quantity actions
        // run.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.gift_sort:
                showSortDialog();
                break;
            case R.id.layout_recharge_diamond:
                if (sceneType == 2) {
                    AnalyticsTracker.onEvent("Small_video_details_gift_list_recharge_click");
                }
                IntentNavigator.startActivity(manager.getActivity(), DiamondListActivity.class);
                break;
            case R.id.number_select_container:
                if (sceneType == 2) {
                    AnalyticsTracker.onEvent("Small_video_details_gift_list_number_select_button_clicks");
                }
                showNumberPopup(numberSelector);
                break;
            default:
                break;
        }
    }

    /**
     * The order of these labels sets the index that sortBy receives.
     */
    private void showSortDialog() {
        DialogHelper helper = new DialogHelper(manager.context);
        Integer[] ids = new Integer[]{
                R.string.gift_sort_normal,
                R.string.gift_sort_price,
                R.string.gift_sort_amount
        };
        helper.showIdArrayDialog(ids, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                sortBy(which);
            }
        });
    }

    public SwipableViewPager getViewPager() {
        return viewPager;
    }

    /**
     * True for a category pick or any bag index; refreshSendEnabled uses it to enable the
     * selector.
     */
    public boolean hasSelection() {
        return isGiftOnly() || hasSelectedIndex();
    }

    public static final int MODE_GIFT = 0;
    public static final int MODE_BAG = 1;
    public static final int MODE_PACK = 2;


    /**
     * Pages are kept in the container and only hidden by destroyItem; instantiateItem finds them
     * again by tag or id instead of inflating, and the single bag page's grid is kept in bagGrid.
     */
    public static class GiftPagerAdapter extends android.support.v4.view.PagerAdapter {
        BasePage manager;
        LiveGiftPanel panel;
        private GridView bagGrid;

        public GiftPagerAdapter(BasePage manager, LiveGiftPanel panel) {
            this.manager = manager;
            this.panel = panel;
        }

        @Override
        public int getCount() {
            // One extra page for the bag after the category tabs.
            return panel.getTabs().size() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty category name is shown as a single space; the bag page uses its fixed
            // string.
            if (position < panel.getTabs().size()) {// 所有礼物页，标题为分类名
                String title = panel.getTabs().get(position).getName();
                return TextUtils.isEmpty(title) ? " " : title;
            } else {
                return manager.getString(R.string.cq_8);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * The key depends only on the tab id, so tabs sharing an id share one page view.
         */
        private String tabKey(GiftCategoryModel tab, int position) {
            return "gift:item:" + tab.getId();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            GridView gridView;
            View view;
            if (position < getCount() - 1) {
                List<GiftCategoryModel> tabs = panel.getTabs();
                GiftCategoryModel tab = tabs.get(position);
                // A page found by its key is reused as it is, with the grid bound when it was
                // first inflated.
                view = container.findViewWithTag(tabKey(tab, position));
                if (view == null) {
                    view = inflater.inflate(R.layout.gift_panel_page_single_grid, container, false);
                    gridView = view.findViewById(R.id.gift_gridview);
                    panel.bindGrid(gridView, tabs.get(position).getGifts(), 0);
                    view.setTag(tabKey(tab, position));
                    view.setTag(R.id.view_pager, position);
                    container.addView(view);
                }
            } else {// 包裹页
                // The bag page is looked up by its layout id, so bagGrid and emptyView are set
                // only on its first inflate.
                view = container.findViewById(R.id.gift_panel_page_bag);
                if (view == null) {
                    view = inflater.inflate(R.layout.gift_panel_page_bag, container, false);
                    gridView = bagGrid = view.findViewById(R.id.gift_gridview);
                    panel.emptyView = view.findViewById(R.id.empty_view);
                    // Shows the empty state at once if bag data already arrived empty before this
                    // page existed.
                    if (panel.ownedGifts.size() == 0 && panel.loaded) {
                        panel.showEmptyState();
                    }
                    panel.bindGrid(gridView, panel.getCurrentList(), 1);
                    view.setTag(R.id.view_pager, position);
                    container.addView(view);
                }
            }
            view.setVisibility(View.VISIBLE);
            return view;
        }

        @Nullable
        public View findPageView(ViewPager viewPager, int index) {
            // Returns null for a missing pager, another adapter or an index outside 0 to count -
            // 1.
            if (viewPager == null
                    || viewPager.getAdapter() != this
                    || index < 0
                    || index >= this.getCount()) {
                return null;
            }
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                // Every page view made by instantiateItem carries its position under this tag.
                int childIndex = (Integer) child.getTag(R.id.view_pager);
                if (childIndex == index) {
                    return child;
                }
            }
            return null;
        }

        /**
         * Hiding instead of removing keeps the view for reuse by instantiateItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((View) object).setVisibility(View.GONE);
        }

        /**
         * Null until the bag page is first instantiated.
         */
        public GridView getBagGrid() {
            return bagGrid;
        }
    }

    public TabChangeListener getPanelListener() {
        return panelListener;
    }

    public void setPanelListener(TabChangeListener panelListener) {
        this.panelListener = panelListener;
    }

    /**
     * Returns the gift at tab position and index, or null when either is past the end.
     */
    public GiftInfo3 getGiftAt(int position, int index) {
        List<GiftCategoryModel> tabs = getTabs();
        return position < tabs.size() && index < tabs.get(position).getGifts().size() ? tabs.get(position).getGifts().get(index) : null;
    }

    public void setCompactGrid(boolean compactGrid) {
        this.compactGrid = compactGrid;
    }

    /**
     * An inner class, so each listener needs an enclosing panel; onTabChanged is a no-op by
     * default and type is 0 for gift pages, 1 for the bag.
     */
    public abstract class TabChangeListener {

        public void onTabChanged(int current, int total, int type) {

        }

    }
}
