/*
 * Drives the gift panel of a chat room by wiring its views to a LiveGiftPanel presenter that owns
 * the gift pages, the selection and the balance. initViews must run first: it stores the root
 * view, creates translateCounter and calls bindViews, which looks up the widgets, sets up the tabs
 * and posts a self-repeating runnable that ticks a 30-step repeat-send countdown until onDestroy
 * removes it. A send target (rid and targetName) set by setTarget is stamped onto each order in
 * onUserAdded and read back by buildGiftMessage. Purchase results reach onGiftBought, become
 * protobuf gift messages on a background thread and go to sendToChat, which posts them to the
 * manager as hidden chat messages. One-time hints are stored as booleans in the "liveHint"
 * SharedPreferences.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.VipGradeView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import java.util.Random;

public class ChatRoomGiftHolder extends BaseLivePanel implements View.OnClickListener, ChatMessageListener {
    /**
     * These three keys end in the user id, so each account on the device gets its own one-time
     * hints: numClickHintKey gates hintView in onItemChanged, decorClickHintKey gates the bubble
     * in onMessageUpdated, and chargeHintKey gates the bubble in showPanel.
     */
    protected String numClickHintKey = "numclick_hint" + UserPrefs.getUserId();
    protected String decorClickHintKey = "decorclick_hint" + UserPrefs.getUserId();
    protected String chargeHintKey = "charge_hint" + UserPrefs.getUserId();
    /**
     * Created in initViews, so it is null until then; sendGiftRequest dereferences it.
     */
    public TranslateClickCounter translateCounter;
    /**
     * Delay in milliseconds between countdown ticks; with a countdown of 30 and 100 ms per tick
     * the visible countdown lasts about three seconds.
     */
    public int tickInterval = 100;
    public GiftAnimationPresenter animationHolder;
    public int vipGrade;
    protected View hintView;
    private VipGradeView vipView;
    private FrameLayout placeholderLayout;
    private View firstGuideView;
    private View secondGuideView;
    /**
     * User id of the current send target; 0 means no target, and getRid then falls back to the
     * current user's uid.
     */
    private long rid;
    private Random random = new Random();
    /**
     * Remaining countdown ticks; startCountdown, resetCountdown and resetCountdownBriefly all set
     * it back to 30.
     */
    private int countdown = 30;
    /**
     * Cleared for 100 ms by resetCountdownBriefly so that a pending tick cannot decrement the
     * value that was just reset.
     */
    private boolean countdownEnabled = true;
    private CircleProgressView progressView;
    private TextView countdownText, hintText;
    private BubblePopupWindow bubblePopup;
    private LiveGiftPanel presenter;
    private String targetName;
    private LiveDiamondDialog diamondDialog;
    private RelativeLayout panelLayout;
    private Button sendButton;
    private TabLayout tabLayout;
    private View view;
    private LinearLayout popupAnchor;
    private ToggleListener listener;
    private SharedPreferences sharedPreferences;
    private ViewGroup giftPanel;
    /**
     * Once bindViews posts it, this runnable reposts itself every tickInterval for the life of the
     * panel, and only onDestroy removes it; each tick does nothing unless the countdown text is
     * visible.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tickCountdown();
            manager.postDelayed(this, tickInterval);
        }
    };
    private View containerView;
    private String pokemonClickKey = "pokemon_click";
    /**
     * True while the confirmation dialog must still be shown before sendGiftRequest; its key has
     * no user-id suffix, so the choice is shared by all accounts on the device.
     */
    private boolean pokemonClickHintShown = true;
    private final LiveRoomBase roomModel;
    /**
     * Attached to the countdown text in bindViews with a 200 ms interval, so tapping the running
     * countdown sends again through onMoreClick.
     */
    FastClickListener clickListener = new FastClickListener() {
        @Override
        public void onViewClicked(View v) {
            super.onViewClicked(v);
            onMoreClick();
        }
    };
    /**
     * Loaded from chargeHintKey in initViews and cleared after the first showPanel that shows the
     * charge bubble.
     */
    private boolean showBubbleHint = true;

    /**
     * Only builds the presenter and feeds it the room's gift list and gift map; no views are bound
     * yet, so the view methods need initViews first.
     */
    public ChatRoomGiftHolder(BasePage manager, @NonNull LiveRoomBase roomModel) {
        super(manager);
        this.roomModel = roomModel;
        presenter = new LiveGiftPanel(manager, 0);
        presenter.setGiftListener(this);
        presenter.setGifts(roomModel.getGiftList());
        presenter.mergeGiftMap(roomModel.getGiftMap());
        sharedPreferences = manager.getActivity().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
        pokemonClickHintShown = sharedPreferences.getBoolean(pokemonClickKey, true);
    }

    /**
     * Progress value and colour both come from the gift; called from onMessageAdded.
     */
    protected void updateProgress(GiftInfo3 gift) {
        progressView.setProgress(gift.getProgress());
        progressView.setColor(gift.getColor(manager.getActivity()));
    }

    public void showRoomInfo(RoomInfoModel obj) {
        setChatEvent(new ChatEvent(obj));
    }

    public void bindGiftData(GiftSelectEvent grapeEvent) {
        presenter.applyRoomState(grapeEvent);
    }

    /**
     * setupWithViewPager recreates the tabs, which drops their custom views and icons, so
     * updateTabIcons must run after it; the false argument stops the tabs from rebuilding on their
     * own when the adapter changes, which is why this method rebinds them.
     */
    public void refresh() {
        presenter.reload();
        tabLayout.setupWithViewPager(presenter.getViewPager(), false);
        updateTabIcons();
        registerGifts();
    }

    /**
     * 刷新礼物Tab图标显示
     */
    private void updateTabIcons() {
        // Each tab gets the custom layout and a default icon first; bag tabs then get a local
        // selector, other categories load their icon from a URL asynchronously, and tabs past the
        // end of the presenter's category list get a fallback icon.
        final int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            final List<GiftCategoryModel> models = presenter.getTabs();
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab_normal);
                tab.setIcon(R.drawable.live_gift_tab_default);
                if (index == tabLayout.getSelectedTabPosition()) {
                    // Only the selected tab is forced to full opacity here; the listener added in
                    // bindViews later switches between 1.0 and 0.5 as the selection changes.
                    tab.getCustomView().findViewById(android.R.id.icon).setAlpha(1.0f);
                }
                if (index < models.size()) {
                    if (models.get(index).getId() == GiftCategoryModel.TAB_ID_BAG) {
                        tab.setIcon(R.drawable.icon_pack_selector);
                    } else {
                        final String url = models.get(index).getIcon();
                        ImageCacheManager.loadBitmap(manager.getActivity().getApplicationContext(), url, new ImageCacheManager.ImageCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // The load is asynchronous, so the page may have lost its activity
                                // by the time it finishes.
                                if (manager.getActivity() == null) {
                                    return;
                                }
                                // The drawable wraps a new immutable copy rather than the bitmap
                                // handed back by the image cache.
                                bitmap = bitmap.copy(bitmap.getConfig(), false);
                                BitmapDrawable bd = new BitmapDrawable(manager.getActivity().getResources(), bitmap);
                                tab.setIcon(bd);
                            }

                            @Override
                            public void onFailure() {
                                Logger.logWarn("加载图标失败： " + url);
                            }
                        });
                    }
                } else {
                    tab.setIcon(R.mipmap.chat_room_gift_tab);
                }
            }
        }
    }

    @Override
    public void onChatEvent(ChatEvent obj) {
        super.onChatEvent(obj);
        onDataChanged();
    }

    /**
     * Empty here; this class calls it after every chat event and at the end of view binding so an
     * override can react to both.
     */
    public void onDataChanged() {

    }

    public void sendGift(GiftOrder order) {
        presenter.removeGiftFor(order);
    }

    /**
     * Only GiftZipResource gifts start an SVGA download, and only when the room model is a
     * LiveRoomView.
     */
    private void registerGifts() {
        List<GiftCategoryModel> tabs = presenter.getTabs();
        for (GiftCategoryModel category : tabs) {
            for (GiftInfo3 gift : category.getGifts()) {
                if (gift instanceof GiftZipResource) {
                    if (this.roomModel instanceof LiveRoomView) {
                        GiftResourceDownloader.downloadSvga(gift);
                    }
                }
            }
        }
    }

    @Override
    public void onRoomInfoChanged(RoomInfoModel obj) {
        super.onRoomInfoChanged(obj);
        presenter.setBagEnabled(obj.isGiftEnabled());
    }

    public void updateLiveNumbers(List<LiveNumberModel> modelList) {
        // An empty or missing list is ignored, so the presenter keeps its previous number items.
        if (!AppUtils.isListEmpty(modelList)) {
            presenter.setNumberItems(modelList);
        }
    }

    /**
     * The "giftSendHint" key has no user suffix; it reads true until dismissGiftHint stores false.
     */
    public boolean shouldShowGiftHint() {
        return sharedPreferences.getBoolean("giftSendHint", true);
    }

    public void dismissGiftHint() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("giftSendHint", false);
        editor.apply();
    }

    public View getPanelLayout() {
        return panelLayout;
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    public void setAnimationHolder(GiftAnimationPresenter animationHolder) {
        this.animationHolder = animationHolder;
    }

    /**
     * Order matters: presenter.initViews must come before the tab setup because the view pager the
     * tabs bind to comes from the presenter; if it throws, the exception is only logged and
     * binding goes on.
     */
    public void bindViews(View view) {
        containerView = view.findViewById(R.id.live_gift_container);
        placeholderLayout = view.findViewById(R.id.layout_place_holder);
        popupAnchor = view.findViewById(R.id.layout_button);
        sendButton = view.findViewById(R.id.bt_send);
        panelLayout = view.findViewById(R.id.gift_layout);
        countdownText = view.findViewById(R.id.tv_countdown);
        giftPanel = view.findViewById(R.id.layout_gift);

        tabLayout = view.findViewById(R.id.lb_gift_group);
        vipView = view.findViewById(R.id.vip_view);
        try {
            presenter.initViews(view);
        } catch (Exception e) {
            Logger.logException(e);
        }
        setVipGrade(UserPrefs.getVipGrade());
        onDataChanged();
        refreshGifts();
        tabLayout.setupWithViewPager(presenter.getViewPager(), false);
        updateTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabContent = tab.getCustomView();
                if (tabContent != null) {
                    tabContent.findViewById(android.R.id.icon).setAlpha(1.0f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabContent = tab.getCustomView();
                if (tabContent != null) {
                    tabContent.findViewById(android.R.id.icon).setAlpha(0.5f);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        sendButton.setOnClickListener(this);
        vipView.setOnClickListener(this);

        // The panel's width is set to the activity width in pixels, overriding whatever the layout
        // declared.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) panelLayout.getLayoutParams();
        params.width = Screens.getActivityWidth(manager.getActivity());
        panelLayout.setLayoutParams(params);
        //初始化定时器
        manager.post(runnable);
        // Set just before the listener is attached, so taps on the countdown less than 200 ms
        // apart go through the fast-click filter.
        clickListener.intervalMillis = 200L;
        countdownText.setOnClickListener(clickListener);

        presenter.selectPage(0);
    }

    public void refreshGifts() {
        presenter.refreshState();
    }

    /**
     * Example: startCountdown sets 30 and shows the text; ticks then display 29 down to 0, and the
     * tick after 0 calls resetCountdown, so the text hides after 31 ticks, about 3.1 s at the
     * default interval.
     */
    public void tickCountdown() {
        if (countdownText.getVisibility() == View.VISIBLE && countdownEnabled) {
            if (countdown == 0) {
                resetCountdown();
            } else {
                countdown--;
                countdownText.setText(String.valueOf(countdown));
            }
        }
    }

    public void refreshGiftList() {
        presenter.refreshState();
    }

    /**
     * Hides the countdown and has the presenter recompute whether sending is enabled; it does not
     * stop the ticking runnable, which simply idles while the text is hidden.
     */
    public void resetCountdown() {
        countdown = 30;
        countdownText.setVisibility(View.GONE);
        presenter.refreshSendEnabled();
    }

    /**
     * Only viewers, and only in rooms whose canShowMount is set, see this guide; it uses the root
     * view stored by initViews, and its click listeners are replaced on every call.
     */
    public void showFirstGuide() {
        if (!isHost && roomModel.canShowMount) {
            if (firstGuideView == null) {
                firstGuideView = view.findViewById(R.id.guide_first_layout);
            }
            Button button = view.findViewById(R.id.gift_send_mount);
            firstGuideView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    firstGuideView.setVisibility(View.GONE);
                }
            });
            button.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    firstGuideView.setVisibility(View.GONE);
                    // Moving on from the first guide leads to showGiftGuide, which may open the
                    // second guide.
                    showGiftGuide();
                    AnalyticsTracker.onEvent("chatroom_gift_giude2_click");
                }
            });
            firstGuideView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Unlike the first guide this has no host or room check; its button hides the guide and
     * performs the same send as the send button.
     */
    public void showSecondGuide() {
        if (secondGuideView == null) {
            secondGuideView = view.findViewById(R.id.guide_second_layout);
        }
        Button button = view.findViewById(R.id.gift_second_button);
        secondGuideView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                secondGuideView.setVisibility(View.GONE);
            }
        });
        button.setOnClickListener(new FastClickListener() {

            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                secondGuideView.setVisibility(View.GONE);
                onSendGiftClick();
            }
        });
        AnalyticsTracker.onEvent("chatroom_gift_giude3_shown");
        secondGuideView.setVisibility(View.VISIBLE);
    }

    /**
     * Handled in priority order: visible guides are hidden first, then a visible panel is
     * dismissed, and only otherwise does the base class decide; the first two cases report the
     * press as handled.
     */
    @Override
    public boolean onBackPressed() {
        boolean handled = true;
        if ((firstGuideView != null && firstGuideView.getVisibility() == View.VISIBLE) || (secondGuideView != null && secondGuideView.getVisibility() == View.VISIBLE)) {
            if (firstGuideView != null) {
                firstGuideView.setVisibility(View.GONE);
            }
            if (secondGuideView != null) {
                secondGuideView.setVisibility(View.GONE);
            }

        } else if (panelLayout.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            handled = super.onBackPressed();
        }
        return handled;
    }

    /**
     * For viewers the guide views and hintView are looked up again on each visibility change;
     * onItemChanged skips the hint until hintView has been set here.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        presenter.setPocketMode(visible);
        if (!isHost) {
            firstGuideView = view.findViewById(R.id.guide_first_layout);
            secondGuideView = view.findViewById(R.id.guide_second_layout);
            hintView = view.findViewById(R.id.live_mount_guide_bind);
            hintView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    hintView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Leaves the panel with no target, a hidden countdown and page 0 selected.
     */
    @Override
    public void release() {
        super.release();
        if (animationHolder != null) {
            animationHolder.release();
        }
        clearTarget();
        resetCountdown();
        presenter.selectPage(0);

    }

    public void onFocusChanged(boolean isFocused) {

    }

    /**
     * Removes the countdown runnable posted in bindViews; without this it would keep reposting
     * itself.
     */
    @Override
    public void onDestroy() {
        manager.removeCallbacks(runnable);
        presenter.onDestroy();
    }

    @Override
    public boolean isPanelVisible() {
        // Reports false before bindViews has set panelLayout.
        return panelLayout != null && panelLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onHide() {
        super.onHide();
        dismissDialogs();
    }

    /**
     * The charge bubble is shown at most once per user: the flag is cleared and stored right away,
     * even though the delayed runnable only builds the bubble if canShowMount still holds 50 ms
     * later. An empty room gift list sends message 2005 to the manager, and the presenter's
     * refresh timer runs until dismiss stops it.
     */
    public void showPanel() {
        roomModel.refreshSidePanel();
        refreshGifts();
        panelLayout.setVisibility(View.VISIBLE);
        giftPanel.setVisibility(View.VISIBLE);
        if (!isHost && showBubbleHint && !presenter.hasVipGift()) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (roomModel.canShowMount) {
                        bubblePopup = LiveHintPopups.createBubble(popupAnchor, R.string.live_show_tips_chongzhi, BubbleStyle.ArrowDirection.Down);
                    }
                }
            }, 50);
            showBubbleHint = false;
            sharedPreferences.edit().putBoolean(chargeHintKey, false).apply();
        }
        if (AppUtils.isListEmpty(roomModel.getGiftList())) {
            manager.sendEmptyMessage(2005);
        }
        presenter.startRefreshTimer();
    }

    /**
     * A createTime of 0 or an empty note is ignored; otherwise createTime is stored as rid and
     * note as targetName, the hint text is filled from the format string with the "myself" role
     * string and the name, bag mode is switched on and the panel opens.
     */
    public void setTarget(long createTime, String note) {
        if (createTime == 0 || TextUtils.isEmpty(note)) {
            return;
        }
        resetCountdown();
        this.rid = createTime;
        targetName = note;
        presenter.setRid(getRid());
        hintText.setText(Html.fromHtml(String.format(manager.getString(R.string.live_gift_target), manager.getString(R.string.live_role_myself), note)));
        setHintVisible(true);
        presenter.onGiftExpired(createTime, note);
        showPanel();
    }

    /**
     * Clears the target, points the presenter back at the current user's uid and room, clears its
     * selection, hides the hint and reopens the panel.
     */
    public void resetTarget() {
        clearTarget();
        presenter.setRid(getRid());
        if (getCurrentUser() != null) {
            presenter.setRoomId(getCurrentUser().getRoomId());
        }
        presenter.resetSelection();
        resetCountdown();
        rid = 0;
        targetName = "";
        setHintVisible(false);
        showPanel();
    }

    /**
     * The presenter's bag mode follows the flag even when the views are not bound yet; the hint
     * text and placeholder are always shown in opposite states.
     */
    public void setHintVisible(boolean visible) {
        presenter.setBagMode(visible);
        try {
            if (placeholderLayout != null && hintText != null) {
                if (visible) {
                    hintText.setVisibility(View.VISIBLE);
                    placeholderLayout.setVisibility(View.GONE);
                } else {
                    hintText.setVisibility(View.GONE);
                    placeholderLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * The result is true when any gift in the room list has type 16 and is marked VIP; once set it
     * stays true for the rest of the loop.
     */
    public boolean hasUnlockedItem() {
        boolean result = false;
        for (GiftInfo3 g : roomModel.getGiftList()) {
            result = 16 == g.getType() && g.isVip() ? true : result;
        }
        return result;

    }

    public GiftInfo3 getShareContent() {
        return presenter.getShareContent();
    }

    /**
     * The presenter is told the panel is no longer loaded and the toggle listener is notified only
     * when the panel was visible, but the refresh timer is stopped on every call.
     */
    public void dismiss() {
        if (panelLayout.getVisibility() == View.VISIBLE) {
            getPanelLayout().setVisibility(View.GONE);
            giftPanel.setVisibility(View.GONE);
            presenter.setLoaded(false);
            if (listener != null) {
                listener.onToggled(false);
            }
        }
        presenter.stopRefreshTimer();
    }

    public void clearTarget() {
        presenter.setBagMode(false);
        targetName = "";
        rid = 0;
    }

    public void showDiamondDialogFor(long uid) {
        resetCountdown();
        showDiamondDialog(uid);
    }

    public void dismissDialogs() {
        try {
            if (diamondDialog != null) {
                diamondDialog.dismissAllowingStateLoss();
            }
            if (bubblePopup != null && bubblePopup.isShowing()) {
                bubblePopup.dismiss();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * One dialog instance is reused; it is removed in one transaction and added in the next so
     * that the same fragment can be added again, and both commits allow state loss so they still
     * go through after the activity has saved its state.
     */
    public void showDiamondDialog(long uid) {
        if (diamondDialog == null) {
            diamondDialog = LiveDiamondDialog.newInstance(manager);
        }
        diamondDialog.setModel(new LiveDiamondModel(uid));
        diamondDialog.setUid(currentUser.getUid());
        manager.getActivity().getSupportFragmentManager().beginTransaction().remove(diamondDialog).commitAllowingStateLoss();
        manager.getActivity().getSupportFragmentManager().beginTransaction().add(diamondDialog, "diamonddialog").commitAllowingStateLoss();
    }

    /**
     * Clears the selection and disables the send button through onMuteChanged(false).
     */
    public void reset() {
        presenter.resetSelection();
        onMuteChanged(false);
    }

    /**
     * The instrumentation agent is notified first; the send button starts a send, and the VIP view
     * sends message 2030 with arg1 set to 1 to the manager.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bt_send:
                onSendGiftClick();
                break;
            case R.id.vip_view:
                Message message = manager.obtainMessage(2030);
                message.arg1 = 1;
                manager.sendMessage(message);
                break;
            default:
                break;
        }
    }

    /**
     * 发送礼物响应
     */
    public void onSendGiftClick() {
        // The three cases are checked in this order: a normal gift starts the countdown and
        // refreshes the send UI, a selected bag item starts the countdown and sends the pack gift,
        // and a special item only logs and refreshes. The panel is dismissed in every case, even
        // when nothing is selected.
        if (presenter.isNormalGiftSelected()) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_giving_present"));
            startCountdown(presenter.getSelectedGift());
            refreshGiftUi();
        } else if (presenter.hasSelectedIndex()) {
            startCountdown(getSelectedGiftItem());
            presenter.sendPackGift();
        } else if (presenter.isSpecialSelected()) {
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_gift_dressup_click");
            refreshGiftUi();
        }
        dismiss();
    }

    /**
     * Restarts the countdown at 30, pauses it for 100 ms, then runs the normal send path.
     */
    public void onMoreClick() {
        AnalyticsTracker.onEventHappenTypeForGender(new AnalyticsEvent(manager.getActivity(), "chatroom_mall_more_click"));
        resetCountdownBriefly();
        onSendGiftClick();
    }

    /**
     * 启动倒计时器
     */
    public void startCountdown(Object object) {
        boolean enables = false;
        if (object instanceof GiftInfo3) {
            enables = ((GiftInfo3) object).enabled;
        } else if (object instanceof PackItem) {
            PackItem packItem = (PackItem) object;
            int amount = packItem.getAmount();
            GiftInfo3 giftInfo = roomModel.getGiftMap().get(packItem.getGiftId());
            enables = giftInfo != null && giftInfo.enabled && amount > 0;
        }
        if (enables) {
            countdown = 30;
            countdownText.setVisibility(View.VISIBLE);
            AnalyticsTracker.onEvent("chatroom_mall_more_shown");
        }
    }

    public void resetPresenter() {
        presenter.resetSelectedNumber();
    }

    /**
     * 设置Vip等级
     */
    public void setVipGrade(int grade) {
        this.vipGrade = grade;
        if (null != vipView) {
            vipView.setGrade(grade);
        }
    }

    /**
     * Hosts never send from here. While the hint flag is set, a confirmation dialog appears and
     * only onClickYes clears the flag, stores it and sends; the other listener passed is null, so
     * that button does not send.
     */
    public void bindWithConfirm(final String giftTarget) {
        if (!isHost) {
            if (pokemonClickHintShown) {
                DialogInterface.OnClickListener onClickYes = new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        pokemonClickHintShown = false;

                        sharedPreferences.edit().putBoolean(pokemonClickKey, pokemonClickHintShown).apply();
                        sendGiftRequest(giftTarget);
                    }
                };
                manager.showTextOptionsConfirm(manager.getString(R.string.app_hint), manager.getString(R.string.live_pokemon_remind), manager.getString(R.string.app_i_know), manager.getString(R.string.live_not_remind), null, onClickYes);
            } else {
                sendGiftRequest(giftTarget);
            }
        }
    }

    /**
     * Stamps each new order with the current bag mode, rid and targetName, which buildGiftMessage
     * reads back through isLocked, getCreateTime and getNote.
     */
    @Override
    public void onUserAdded(GiftOrder gift) {
        if (null != gift) {
            gift.setLocked(presenter.isBagMode());
            gift.setCreateTime(rid);
            gift.setNote(targetName);
        }
    }

    /**
     * The presenter is updated on the calling thread, and the chat messages are built on a new
     * thread. Gift types 13 and 28 produce no message; type 9 produces one message per gift
     * returned in the diamond info.
     */
    public void onGiftBought(GiftOrder order) {
        presenter.onGiftResult(order);
        final GiftInfo3 gift = presenter.getGiftById(order.getGiftId());
        if (gift == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                long comboCount = order.getDiamondInfo().getComboCount();
                Logger.logInfo("giftAnimation", "购买成功 本次连发数量 " + comboCount);
                if (13 == gift.getType() || 28 == gift.getType()) return;
                int giftAmount = order.getQuantity();
                /** 宝盒处理*/
                if (9 == gift.getType()) {
                    if (order.getDiamondInfo() != null && AppUtils.isListNotEmpty(order.getDiamondInfo().getGifts())) {
                        Logger.logInfo("giftAnimation", "收到宝盒返回 爆出 " + order.getDiamondInfo().getGifts().size() + " 种礼物");
                        for (ReceiveGiftModel receiveGiftModel : order.getDiamondInfo().getGifts()) {
                            GiftInfo3 sendGift = presenter.getGiftById(receiveGiftModel.getGiftId());
                            Logger.logInfo("giftAnimation", "收到宝盒返回 爆出 " + receiveGiftModel.getAmount() + " 个" + (sendGift != null ? sendGift.getName() : "神秘礼物"));
                            com.google.protobuf.Message message = buildGiftMessage(order,
                                    sendGift != null ? sendGift.getName() : "",
                                    order.getGiftId(), receiveGiftModel.getGiftId(), receiveGiftModel.getAmount(), receiveGiftModel.getAmount(), giftAmount);
                            /** 发送礼物消息到聊天界面*/
                            sendToChat(message, order.isLocked());
                        }
                    }
                } else {
                    if (order.getGiftInfo() != null) {
                        com.google.protobuf.Message message = null;
                        if (!order.getGiftInfo().isEnabled() || order.getGiftInfo().getType() == 24) {
                            message = buildGiftMessage(order, order.getGiftInfo().getName(), 0, order.getGiftId(), giftAmount, 0, giftAmount);
                        } else {
                            // Worked example: comboCount 3, quantity 10, request type other than
                            // 1, so sendGiftAmount is 10; comboCount becomes 2 and numContinuous
                            // is 2 * 10 + 10 = 30. A comboCount of 0 is raised to 1 and then drops
                            // to 0, so numContinuous equals sendGiftAmount.
                            comboCount = comboCount < 1 ? 1 : comboCount;
                            int sendGiftAmount = order.getRequestType() == 1 ? order.getDiamondInfo().getSendAmount() : giftAmount;
                            comboCount -= 1;
                            message = buildGiftMessage(order, order.getGiftInfo().getName(), 0, order.getGiftId(),
                                    (int) comboCount * giftAmount + sendGiftAmount, sendGiftAmount, 0);
                        }
                        sendToChat(message, order.isLocked());
                    }
                }
            }
        }).start();

    }

    /**
     * A locked order becomes a UserGiftToUser whose receiver is built from the order's createTime
     * and note; any other order becomes a UserGift carrying the transaction id instead. Both carry
     * the same money, amount and continuous fields.
     */
    public com.google.protobuf.Message buildGiftMessage(final GiftOrder order, String giftName, long sendGiftId, long giftId, int numContinuous, int giftAmount, int sendGiftAmount) {
        Object message;
        if (order.isLocked()) {
            message = ConnectorUser.UserGiftToUser.newBuilder().setGiftId(giftId)
                    .setSendGiftId(sendGiftId).setGiftName(giftName)
                    .setRUserInfo(Constant.UserInfo.newBuilder().setUId(order.getCreateTime()).setUserName(order.getNote()).build())
                    .setMoney(order.getPrice()).setNumContinuous(numContinuous).setGiftAmount(giftAmount).setSendGiftAmount(sendGiftAmount)
                    .setIsContinuous(order.isEnabled()).build();
        } else {
            message = ConnectorUser.UserGift.newBuilder().setGiftId(giftId)
                    .setSendGiftId(sendGiftId).setGiftName(giftName)
                    .setTransactionId(order.getTransactionId())
                    .setMoney(order.getPrice()).setNumContinuous(numContinuous).setGiftAmount(giftAmount).setSendGiftAmount(sendGiftAmount)
                    .setIsContinuous(order.isEnabled()).build();
        }
        return (com.google.protobuf.Message) message;
    }

    /**
     * Gifts unknown to the presenter are skipped; each combo becomes a one-unit UserGift with its
     * combo count and red packets and is never sent as locked.
     */
    public void onComboGifts(List<ComboGiftModel> list) {
        if (AppUtils.isListNotEmpty(list)) {
            for (ComboGiftModel comboGiftModel : list) {
                GiftInfo3 gift = presenter.getGiftById(comboGiftModel.getGiftId());
                if (gift != null) {
                    com.google.protobuf.Message message = ConnectorUser.UserGift.newBuilder()
                            .setGiftId(comboGiftModel.getGiftId())
                            .setSendGiftId(comboGiftModel.getGiftId())
                            .setGiftName(gift.getName())
                            .setTransactionId(comboGiftModel.getTransactionId())
                            .setMoney(gift.getPrice())
                            .setNumContinuous(comboGiftModel.getComboTimes())
                            .setGiftAmount(1)
                            .setSendGiftAmount(1)
                            .addAllRedPackets(comboGiftModel.getRedPackets())
                            .setIsContinuous(gift.isContinuous())
                            .build();
                    sendToChat(message, false);
                }
            }
        }
    }

    /**
     * 发送礼物消息到聊天界面
     */
    public void sendToChat(com.google.protobuf.Message message, boolean isFull) {
        Constant.UserInfo resUserInfo = UserPrefs.buildUserInfo(getRoomInfo());
        ChatMessage chatMessage = new ChatMessage(1);
        if (isFull) {
            chatMessage.setType(44);
        }
        chatMessage.setGMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setUserInfo(resUserInfo).build());
        chatMessage.setProtoMessage(message);
        chatMessage.setVisible(false);
        manager.sendMessage(manager.obtainMessage(1017, chatMessage));
    }

    public void onGiftRecord(GiftOrder order) {
        presenter.applyBalance(order);
    }

    public void setMoney(long money) {
        presenter.setMoney(money);
    }

    /**
     * Updates the balance first, then replays the returned combo items into the chat.
     */
    public void onGiftData(AccountBalance balance) {
        presenter.setMoney(balance.getDiamond());
        onComboGifts(balance.getItems());
    }

    /**
     * The text shows 30 at once, but visibility is left as it is, and ticks are paused for 100 ms,
     * one default tick interval, so the next tick does not skip straight to 29.
     */
    public void resetCountdownBriefly() {
        countdown = 30;
        countdownEnabled = false;
        countdownText.setText(String.valueOf(countdown));
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownEnabled = true;
            }
        }, 100);
    }

    /**
     * Nothing happens when the gift id is unknown to the presenter. A box send (send gift type 9)
     * attaches the box gift; otherwise, with a positive gift amount, the start amount is computed
     * with integer division, e.g. numContinuous 30 and giftAmount 10 give (3 - 1) * 10 + 1 = 21.
     * animationHolder must have been set through setAnimationHolder.
     */
    public void showGiftAnimation(final ChatMessage model) {
        GiftInfo3 giftById = presenter.getGiftById(model.getMessageExtra().getGiftId());
        GiftInfo3 sendGift = presenter.getGiftById(model.getMessageExtra().getSendGiftId());
        if (giftById != null) {
            GiftModel giftModel = new GiftModel(model.getUserInfo().getUId(), new GiftInfo(giftById), model.getMessageExtra().getNumContinuous());
            Logger.logInfo("giftAnimation", "giftholder show animation --> gift response" + model.getMessageExtra().getGiftId() + " name " + giftById.getName() + " showmodel " + giftModel.getShowModel().getInfo().getName());
            if (sendGift != null && 9 == sendGift.getType()) {
                giftModel.setBoxGift(sendGift);
            } else {
                if (model.getMessageExtra().getGiftAmount() > 0) {
                    int count = (int) ((model.getMessageExtra().getNumContinuous() / model.getMessageExtra().getGiftAmount() - 1) * model.getMessageExtra().getGiftAmount() + 1);
                    giftModel.setStartAmount(count);
                } else {
                    giftModel.setNumContinuous(model.getMessageExtra().getNumContinuous());
                }
                giftModel.setNumContinuous(model.getMessageExtra().getNumContinuous());
            }
            giftModel.setProtoGift(model.getMessageExtra());
            giftModel.setUserInfo(model.getUserInfo());
            animationHolder.addGift(giftModel);
        }
    }

    @Override
    public void onMessageStateChanged(GiftInfo3 gift, int state) {
        // Any state change of a non-null gift ends a visible countdown by hiding its text only;
        // countdown keeps its value until the next reset.
        if (gift != null && countdownText.getVisibility() == View.VISIBLE) {
            countdownText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMuteChanged(boolean isEnabled) {
        // The flag is passed straight through as the send button's enabled state.
        sendButton.setEnabled(isEnabled);
    }

    public void onGiftDownloadEvent(GiftEvent2 giftDownloadCompleteEvent) {
        Logger.logInfo("liveGiftHolder", "webp下载完成 giftId " + giftDownloadCompleteEvent.getGiftId());
        presenter.onGiftDownloadEvent(giftDownloadCompleteEvent);
    }

    /**
     * Only when the first gift of the first page has type 16 is it treated as the newly chosen
     * item and the second guide shown.
     */
    protected void showGiftGuide() {
        GiftInfo3 gift = presenter.getGiftAt(0, 0);
        if (16 == gift.getType()) {
            onItemChanged(gift, 0);
            showSecondGuide();
        }
    }

    @Override
    public void onMessageAdded(GiftInfo3 gift) {
        updateProgress(gift);
    }

    @Override
    public void onUserRemoved(GiftOrder gift) {
        // When the limit ends during a visible countdown, the user is told by a toast and the
        // countdown is reset.
        if (countdownText.getVisibility() == View.VISIBLE) {
            manager.showToastById(R.string.live_gift_limit_end);
            resetCountdown();
        }
    }

    @Override
    public void onItemChanged(GiftInfo3 object, int position) {
        // Shown at most once per user, only to viewers, only when the presenter has no available
        // VIP item, and only once onVisibilityChanged has bound hintView.
        if (hintView != null && !isHost && sharedPreferences.getBoolean(numClickHintKey, true) && !presenter.hasAvailableVip()) {
            hintView.setVisibility(View.VISIBLE);
            sharedPreferences.edit().putBoolean(numClickHintKey, false).apply();
        }
    }

    @Override
    public void onItemSelected(@NonNull PackItem object, int position) {

    }

    @Override
    public void onMessageUpdated(GiftInfo3 gift, int total) {
        // A one-time bubble over the send button, shown the first time this fires for the user;
        // the flag is stored before the bubble is created.
        if (sharedPreferences.getBoolean(decorClickHintKey, true)) {
            sharedPreferences.edit().putBoolean(decorClickHintKey, false).apply();
            LiveHintPopups.createBubble(sendButton, R.string.live_show_tips_lianji, BubbleStyle.ArrowDirection.Down);

        }
    }

    public void setContainerVisibility(int visibility) {
        containerView.setVisibility(visibility);
    }

    /**
     * The counter records the target name before the order is built; the order uses gift id 2005
     * for the current user's uid and room id, narrowed to int, with a fresh transaction id, and
     * goes to the manager as message 1013.
     */
    private void sendGiftRequest(String targetName) {
        //精灵球礼物赠送协议
        translateCounter.setTranslateId(targetName);
        GiftOrder order = new GiftOrder(5);
        order.setId(2005);
        order.setEnabled(true);
        order.setMallGiftSend(MallGiftSend.Request.newBuilder().setRid(currentUser.getUid()).setRoomId((int) currentUser.getRoomId())
                .setGiftId(2005).setTransactionId(buildTransactionId(2005L)).build());
        //赠送礼物
        manager.sendMessage(manager.obtainMessage(1013, order));
    }

    private void refreshGiftUi() {
        presenter.onSendClick();
    }

    public PackItem getSelectedGiftItem() {
        return presenter.getSelectedPackGift();
    }

    public GiftInfo3 getCurrentGift() {
        return presenter.findSpecialGift();
    }

    private long getRid() {
        // With no target set (rid 0), gifts are addressed to the current user's own uid.
        return rid == 0 ? currentUser.getUid() : rid;
    }

    @Override
    public void initViews(View view) {
        // Must run before the other view methods: it keeps the root view, styles the progress
        // view, loads the charge-hint flag and creates translateCounter before bindViews, then
        // hides the panel 10 ms later.
        this.view = view;
        hintText = view.findViewById(R.id.gift_target_hint);
        progressView = view.findViewById(R.id.gift_progress_view);
        progressView.setColor(manager.getColor(R.color.progress_default));
        progressView.setCircleBgColor(manager.getColor(R.color.transparent45));
        progressView.setStroke(manager.getActivity().getResources().getDimensionPixelSize(R.dimen.listview_divider_9));
        new WrapContentLinearLayoutManager(manager.getActivity()).setOrientation(RecyclerView.HORIZONTAL);

        //只需要第一次充值提示
        showBubbleHint = sharedPreferences.getBoolean(chargeHintKey, true);
        translateCounter = new TranslateClickCounter();
        bindViews(view);
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                panelLayout.setVisibility(View.GONE);
            }
        }, 10);
    }

    @Override
    public void onMessageRemoved(GiftInfo3 gift) {
        progressView.setColor(gift.getColor(manager.getActivity()));
    }

    public void bindGiftSource(GiftListModel gifts) {
        presenter.applyGiftData(gifts);
    }

    /**
     * Counts repeated sends to the same id: a repeat less than 3000 ms after the last call
     * increments clickCount, a later repeat resets it to 1, and a different or empty id replaces
     * translateId and resets it to 1. Example: the same id at 0 ms, 2000 ms and 6000 ms gives
     * counts 1, 2 and 1.
     */
    class TranslateClickCounter {
        public String getTranslateId() {
            return translateId;
        }

        public void setTranslateId(String translateId) {
            if (!TextUtils.isEmpty(translateId) && translateId.equals(getTranslateId())) {
                if (Math.abs(System.currentTimeMillis() - time) < 3000) {
                    clickCount++;
                } else {
                    clickCount = 1;
                }
            } else {
                this.translateId = translateId;
                this.clickCount = 1;
            }
            // Updated on every call, so the 3000 ms window is measured from the previous call, not
            // from the first one.
            time = System.currentTimeMillis();
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int clickCount;
        public String translateId = "";
        public long time;

    }

}
