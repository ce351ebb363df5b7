/*
 * Drives the bottom bar of a live room. It builds the room's sub-panels (danmu, input, chat list,
 * gift shop, share, decor, seat queue, beauty, translation, plus a mic panel for hosts and a game
 * entry when games exist) and forwards lifecycle, visibility, display and room-info callbacks to
 * each one through subComponents. Incoming data arrives through the page's calls and EventBus
 * events, and outgoing requests leave as numbered messages through manager.sendMessage. initViews
 * must run before most other methods, because it creates the panels and views they touch and
 * starts a one-second tick. A global layout listener detects the soft keyboard and switches the
 * bar between its normal and input states, while first-run hint popups are limited by counters and
 * dates kept in prefStore.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.gd.ForbidenModelDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the click listener for every bottom-bar button in initViews, and as the
 * translate panel's callback and the input panel's listener.
 */
public class RoomPanelListener extends BaseLivePanel implements View.OnClickListener {
    /**
     * The four public panel fields and seatPanel are created in initPanels, initGiftPanel and
     * initSharePanel, so they stay null until initViews runs.
     */
    public GiftDecorPanel bannerPanel;
    public LiveSharePanel2 sideMenuPanel;
    public ChatRoomGiftHolder shopPanel;
    public GiftAnimationPresenter shortcutPanel;
    public View micButton;
    public View effectView;
    public View beautyView;
    public View effectTipView;
    public TextView countText;
    public ChatQueuePresenter seatPanel;
    protected DanmuAnimationManager chatPanel;
    protected View shareItemView;
    protected PopupWindow giftGuidePopup;
    protected PopupWindow hintPopup;
    protected MultiLivePanel roomStatus;
    protected PopupWindow sharePopup;
    /**
     * Read only by initBeautyPanel; nothing in this class assigns it, so it is set from outside or
     * stays null.
     */
    protected StreamParamsModel streamParams;
    View dummyView;
    int pendingCount;
    PopupWindow moreTipPopup;
    /**
     * Loaded from ShareLiveHelper in initViews and flipped by toggleMirror; it picks the mirror
     * action item's label.
     */
    boolean mirror;
    protected View view;
    /**
     * Created empty in initViews and refilled by onRoomConfig. tick walks it once per second
     * through checkShareTime, so onRoomConfig has to come after initViews.
     */
    private List<IntervalCounter> shareTasks;
    private View googleTipContent;
    private View googleTipClose;
    private TextView googleTipTitle;
    private TextView googleTipSubtitle;
    /**
     * Set by checkPanelBlocked when the gift shop opens for a target and cleared only when the
     * shop's toggle listener reports it closed; while it is true, openChat does not open the
     * input.
     */
    private boolean chatBlocked;
    private RelativeLayout bottomLayout;
    private View mallButton;
    private PopupWindow actionPopup;
    private View actionView;
    private RecyclerView actionList;
    private ViewTypeItem voiceItem;
    private ViewTypeItem mirrorItem;
    private ViewTypeItem panelItem;
    /**
     * Rebuilt from scratch by every initActionItems call, which also replaces actionAdapter;
     * voiceItem, mirrorItem and panelItem point into the current list.
     */
    private List<ViewTypeItem> actionItems;
    private SuggestionAdapter actionAdapter;
    private PopupWindow googleTipPopup;
    private View googleTipView;
    private List<LiveGameModel> gameModels;
    private SwitchCompat textSwitch, voiceSwitch;
    private ImageView hintImage;
    /**
     * True while the keyboard or the fixed-content input list is up; checkPanelBlocked clears it
     * when it finds the mic bar hidden.
     */
    private boolean inputShown;
    /**
     * Becomes true once any multi-language message that is not skipped arrives, which lets
     * onKeyboardShown offer the translation tip.
     */
    private boolean hasTranslation;
    private View rootLayout;
    private View bottomBarView;
    private ResizeLayout resizeLayout;
    private RoomChatView audienceList;
    private View holderView;
    private View controlsView;
    private LiveRoomInputPanel inputPanel;
    private View shareButton;
    private View giftButton;
    private View hiddenView;
    private View bottomBar;
    private View moreButton;
    private Button gameButton;
    private GameEntryView gameEntry;
    private ChatTranslatePanel labelPanel;
    private PopupWindow tipPopup;
    /**
     * The order of the adds in initPanels is the order in which hide, show, visibility, display,
     * room-info and release calls reach the panels.
     */
    private List<BaseLivePanel> subComponents;
    private View micBar;
    private View backView;
    private View messageButton;

    /**
     * Starts from the show_more_bottom preference and turns false after the first "more" bubble,
     * so that bubble appears once per install.
     */
    private boolean showMoreEnabled;
    private ProfileModel profile;
    private BeautyPanel toolsPanel;
    /**
     * Read from room_share_hint_bottom in initViews; shareHintRunnable stores false there, so the
     * share bubble appears at most once across rooms.
     */
    private boolean roomShareHintEnabled = true;
    /**
     * Preference keys: the pop and tip keys each store the date of the last showing and a running
     * count, which shouldShowVoicePop and shouldShowVoiceTip compare against.
     */
    private final String voiceHasHintKey = "voice_has_hint";
    private final String voiceHintPopTimesKey = "voice_hint_pop_times";
    private final String voiceHintTipTimesKey = "voice_hint_tip_times";
    private final String voiceHintPopDateKey = "voice_hint_pop_date";
    private final String voiceHintTipDateKey = "voice_hint_tip_date";
    private final String roomControlHintKey = "room_control_hint_bottom";
    private final String roomShareHintKey = "room_share_hint_bottom";
    private final String showMoreKey = "show_more_bottom";
    /**
     * Reposts itself after every guest watch interval for as long as canShowMount holds and
     * ShareLiveHelper.ensureLoggedIn returns true; removeCallbacksAll stops the chain.
     */
    Runnable touristPromptRunnable = new Runnable() {
        @Override
        public void run() {
            if (roomData.canShowMount && ShareLiveHelper.ensureLoggedIn(manager)) {
                Logger.log("authorList", "游客身份 观看时间已到,提示登录");
                // The interval is in seconds and is multiplied by the long 1000L to get
                // milliseconds, e.g. 300 s becomes 300000 ms with no int overflow.
                manager.postDelayed(this, UserPrefs.getGuestWatchTime() * 1000L);
            }
        }
    };
    /**
     * Set by showGooglePopup and read-and-cleared by consumeVoiceTipPending; while it is true,
     * updateGoogleTipText shows the tips title and subtitle.
     */
    private boolean voiceTipPending = false;
    private LiveRoomBase roomData;
    private LiveHintPopups hintHelper;
    private AudioMixPresenter micPanel;
    /**
     * 键盘是否显示
     */
    private boolean keyboardShown = false;
    /**
     * 控件是否初始化
     */
    private boolean viewsReady = false;
    /**
     * The room's language, "en" until setLanguage runs; the hint checks and isLanguageMatched
     * compare it with AppConfig.language.
     */
    private String language = "en";
    /**
     * Posted 10 seconds after showRoomControlHint; it skips the dismiss while the activity is
     * finishing.
     */
    Runnable dismissTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (!manager.getActivity().isFinishing()) {
                tipPopup.dismiss();
            }
        }
    };
    /**
     * Toggled by onAnchorVoiceClick and reset to true when a conference starts; it picks the voice
     * item's on or off icon.
     */
    private boolean anchorVoiceOn = true;
    ShareTurntableResponse liveStatus;
    private boolean beautyOn = true;
    private boolean forbidden;
    /**
     * True between LiveStartedEvent and ResetLiveEvent; while it is set the game entry stays
     * hidden and the translate panel gets 90dp of padding.
     */
    private boolean conferenceActive;
    /**
     * Makes sendUserBroadcast send only once per entry into a room; releaseResources clears it for
     * the next room.
     */
    private boolean userBroadcastSent;
    /**
     * Makes the "forbidden" snackbar appear once per instance, even though checkForbidden runs on
     * every chat event.
     */
    private boolean forbidHintShown;
    /**
     * A one-second loop: each run calls tick and reposts itself. startUpdateRunnable removes it
     * before posting, so only one chain is ever queued.
     */
    Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            tick();
            manager.postDelayed(this, 1000L);
        }
    };

    /**
     * Loads the game list before initViews so that gameEntry already exists when initViews decides
     * on the game button. The EventBus registration here is undone in onDestroy.
     */
    public RoomPanelListener(BasePage page, @NonNull LiveRoomBase roomData) {
        super(page);
        this.roomData = roomData;
        this.hintHelper = new LiveHintPopups(page);
        loadGameModels();
        EventBusHelper.register(this);
    }

    public ResizeLayout getResizeLayout() {
        return resizeLayout;
    }

    /**
     * VISIBLE restores the game entry (unless a conference is running) and shows the seat queue
     * only for auto-start rooms; any other value hides both. Exceptions, such as those from views
     * not yet initialised, are logged instead of thrown.
     */
    public void applyControlsVisibility(int visibility) {
        try {
            controlsView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                if (!conferenceActive) {
                    showGameEntry();
                }

                if (roomData.liveRoomInfo != null && roomData.liveRoomInfo.isAutoStart()) {
                    seatPanel.show();
                }
            } else {
                hideGameEntry();
                seatPanel.hide();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public GiftZipResource getSelectedDecor() {
        return bannerPanel.getSelectedDecor();
    }

    /**
     * gameEntry is created only when the stored game table has rows, so every later game call
     * checks it for null.
     */
    private void loadGameModels() {
        gameModels = DaoManager2.getDefaultDaoSession().getLiveGameModelDao().loadAll();
        if (gameModels != null && gameModels.size() > 0) {
            gameEntry = new GameEntryView(manager);
            gameEntry.setGames(gameModels);
        }
    }

    public void setRoomStatus(MultiLivePanel roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setLiveModel(LiveListModel model) {
        sideMenuPanel.setLiveModel(model);
    }

    public LiveSharePanel2 getSharePanel() {
        return sideMenuPanel;
    }

    /**
     * For viewers only, announces the user's arrival: one SystemUser wrapped in a
     * SystemUserBroadcast, carried by a hidden ChatMessage of type 6 with a GMessage of mType 15
     * and sent as message 1017. It returns before setting the flag when there is no profile, so a
     * later call can try again.
     */
    public void sendUserBroadcast() {
        try {
            if (!userBroadcastSent && !isHost) {
                if (UserPrefs.getProfileModel() == null) {
                    return;
                }
                userBroadcastSent = true;
                Constant.UserInfo userInfo = UserPrefs.buildUserInfo(getRoomInfo());
                ChatMessage msg = new ChatMessage(6);
                ConnectorSystem.SystemUserBroadcast systemUserBroadcast = ConnectorSystem.SystemUserBroadcast
                        .newBuilder()
                        .addSystemUsers(ConnectorSystem.SystemUser
                                .newBuilder()
                                .setUserInfo(userInfo)
                                .setIsShowHighText(UserPrefs.getProfileModel().getProfileSettingsModel() != null && 1 == (UserPrefs.getProfileModel().getProfileSettingsModel().getShowHighLevelText()))
                                .setIsReconn(false)
                                .build()).build();

                Message.GMessage gMessage = Message.GMessage.newBuilder().setUserInfo(userInfo).setMType(15).build();

                msg.setGMessage(gMessage);
                msg.setProtoMessage(systemUserBroadcast);
                msg.setVisible(false);
                msg.setUserInfo(userInfo);
                manager.sendMessage(manager.obtainMessage(1017, msg));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Runs each second from updateRunnable: it advances the share countdown, checks share-time
     * tasks and sends empty message 1059, logging any exception so the loop keeps running.
     */
    public void tick() {
        try {
            sideMenuPanel.tickCountdown();
            checkShareRedPack();
            manager.sendEmptyMessage(1059);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void bindGiftSource(GiftListModel giftInfo2) {
        if (shopPanel != null) {
            shopPanel.bindGiftSource(giftInfo2);
        }
    }

    /**
     * Scans the gift list only once, and only after both the share tasks and the gift list are
     * non-empty, looking for any enabled type 28 gift. The result is kept in shareRedPackFound,
     * and nothing in this class resets shareTimeChecked, so a room without such a gift never
     * checks share time again.
     */
    public void checkShareRedPack() {
        if (!AppUtils.isListNotEmpty(shareTasks) || !AppUtils.isListNotEmpty(roomData.getGiftList())) {
            return;
        }

        if (shareTimeChecked && !shareRedPackFound) {
            return;
        }

        if (!shareTimeChecked) {
            for (GiftInfo3 giftInfo : roomData.getGiftList()) {
                if (giftInfo.getType() == 28 && giftInfo.isEnable()) {
                    shareRedPackFound = true;
                }
            }

            shareTimeChecked = true;
        }

        if (!shareRedPackFound) {
            return;
        }

        // When the running counter reaches its time, sends a type 1000 ChatMessage as message
        // 1053.
        checkShareTime(shareTasks, new ShareTimeCallback() {
            @Override
            public void onShareTimeReached() {
                Logger.log("shareredpack", "时间到,发送分享红包提示消息");
                ChatMessage chatMessage = new ChatMessage(1000);
                manager.sendMessage(manager.obtainMessage(1053, chatMessage));
            }
        });
    }

    /**
     * Advances only the first counter whose limit is not yet reached, by 1000 ms per call, then
     * returns, so the counters run one after another in list order. With [A done, B, C], each
     * second advances B until B hits its limit, and then C starts; the callback fires whenever
     * advance returns true.
     */
    public void checkShareTime(List<IntervalCounter> shareTasks, ShareTimeCallback shareTimeCallback) {
        if (!AppUtils.isListNotEmpty(shareTasks)) {
            return;
        }

        for (IntervalCounter time : shareTasks) {
            if (!time.isLimitReached()) {
                if (time.advance(1000L) && shareTimeCallback != null) {
                    shareTimeCallback.onShareTimeReached();
                }
                return;
            }
        }
    }

    /**
     * Pushes the new room info to every sub-panel after the base class has stored it.
     */
    @Override
    public void onRoomInfoChanged(RoomInfoModel info) {
        super.onRoomInfoChanged(info);
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.setRoomInfo(info);
            }
        }
    }

    /**
     * This method and the next two record the order in the gift shop only when both exist, but
     * always pass the order, even null, to the input panel.
     */
    public void setGiftOrderCount(GiftOrder order) {
        if (shopPanel != null && order != null) {
            shopPanel.onGiftRecord(order);
        }
        inputPanel.onSendSuccess(order);
    }

    public void onLoudSpeakSuccess(GiftOrder order) {
        if (shopPanel != null && order != null) {
            shopPanel.onGiftRecord(order);
        }
        inputPanel.onLoudSpeakSuccess(order);
    }

    public void onSendComplete(GiftOrder order) {
        if (shopPanel != null && order != null) {
            shopPanel.onGiftRecord(order);
        }
        inputPanel.onSendComplete(order);
    }

    /**
     * Back handling and the page treat the bar as busy while the input, the gift shop, the
     * share/translate popup or the action grid is showing.
     */
    @Override
    public boolean isPanelVisible() {
        return inputPanel.isShow()
                || (shopPanel != null && shopPanel.isPanelVisible())
                || (googleTipPopup != null && googleTipPopup.isShowing())
                || (actionPopup != null && actionPopup.isShowing());
    }

    public void onTextSent(ChatMessage2 chat) {
        inputPanel.onTextSent(chat);
    }

    /**
     * Skips the user's own messages of translation type 4. Any other message with a proto body
     * sets hasTranslation, even one that is not a UserMultiLang, and the translate panel is
     * created on demand before it receives the message.
     */
    public void onMultiLangMessage(ChatMessage message) {
        if (message == null || message.getProtoMessage() == null) return;
        if (message.getProtoMessage() instanceof ConnectorUser.UserMultiLang) {
            if (4 == ((ConnectorUser.UserMultiLang) message.getProtoMessage()).getTranslationType()
                    && message.isOwnMessage()) {
                return;
            }

            ensureTranslatePanel();
            labelPanel.onMultiLangMessage(message);
        }
        hasTranslation = true;
    }

    /**
     * Danmu from the user's own messages is not replayed, since the sender already sees it.
     */
    public void onDanmu(ChatMessage message) {
        if (message.isOwnMessage()) {
            return;
        }

        chatPanel.onDanmuReceived(message);
    }

    /**
     * The translate panel receives every response first, even null. The request's op type then
     * decides the rest: 1 turns on text mode on success or switches voice off on failure; 3 stores
     * the new diamond balance on success or switches voice off; 4 always switches voice off.
     */
    public void onChatAction(final TranslateResponseModel response) {
        labelPanel.handleCostResponse(response);
        if (response == null || response.getRequest() == null) return;

        switch (response.getRequest().getOpType()) {
            case 1:
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    enableVoice();
                } else {
                    setVoiceSwitch(false);
                }
                break;

            case 3:
                if (ResultResponse.Code.SC_SUCCESS != response.getCode()) {
                    setVoiceSwitch(false);
                } else {
                    UserPrefs.setDiamond(response.getDiamond());
                    // The shop's balance update is deferred through manager.post and reads the
                    // diamond value from the final response.
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            getShopPanel().setMoney(response.getDiamond());
                        }
                    });
                }
                break;

            case 4:
                setVoiceSwitch(false);
                break;

        }
    }

    /**
     * CompoundButton calls its listener whenever the checked state actually changes, so switching
     * from on to off here goes through onVoiceSwitchChanged(false), which for non-CN users sends
     * an op type 4 request.
     */
    public void setVoiceSwitch(boolean checked) {
        voiceSwitch.setChecked(checked);
    }

    /**
     * The simultaneous-translation request of the given op type for this room, sent as message
     * 2017. Needs currentUser; the room id is cast to int like the host side's request.
     */
    public MallTranslateAction.Request buildTranslateAction(int opType) {
        return MallTranslateAction.Request.newBuilder().setOpType(opType).setRid(currentUser.getUid()).setRoomId((int) currentUser.getRoomId()).build();
    }

    public ChatTranslatePanel getTranslatePanel() {
        return labelPanel;
    }

    /**
     * Hides the sub-panels, cancels every repeating runnable and closes popups. It then tries the
     * host's room-control hint, which returns at once unless every one of its conditions holds.
     */
    @Override
    public void onHide() {
        super.onHide();
        try {
            hideComponents();
            removeCallbacksAll();
            dismissPopups();
            dismissTipPopup();
            showRoomControlHint();
            if (!manager.getActivity().isFinishing()) {
                if (giftGuidePopup != null && giftGuidePopup.isShowing()) {
                    giftGuidePopup.dismiss();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void hideComponents() {
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.onHide();
            }
        }
    }

    /**
     * Closes the tip bubble, the share/translate popup, the voice hint bubble and the beauty
     * panel; the gift guide is closed separately by its callers.
     */
    public void dismissPopups() {
        dismissTipPopup();
        dismissVoiceHolder();
        if (hintPopup != null) {
            hintPopup.dismiss();
        }
        if (toolsPanel != null) {
            toolsPanel.dismiss();
        }
    }

    /**
     * Read-and-clear: only the first caller after showGooglePopup(..., true) sees true.
     */
    public boolean consumeVoiceTipPending() {
        boolean pending = voiceTipPending;
        voiceTipPending = false;
        return pending;
    }

    /**
     * Returns true when it cleared a share in progress, so the caller can treat the event as
     * handled.
     */
    public boolean stopShareInProgress() {
        if (sideMenuPanel.isShareInProgress()) {
            sideMenuPanel.setShareInProgress(false);
            return true;
        }
        return false;
    }

    /**
     * Shows the bottom popup in one of two modes. Text-only mode (the gift button) shows the text
     * and voice switches; otherwise (the share button, the share bubble, action item 1) it shows
     * the reward area with a title from updateGoogleTipText. Opening it also counts any visible
     * voice tip as seen and posts a PanelEvent.
     */
    public void showGooglePopup(boolean isOnlyText, boolean pending) {
        voiceTipPending = pending;
        hideVoiceTip();
        if (isOnlyText) {
            googleTipSubtitle.setVisibility(View.GONE);
            googleTipClose.setVisibility(View.VISIBLE);
            googleTipContent.setVisibility(View.GONE);
            googleTipView.findViewById(R.id.switch_layout).setVisibility(View.VISIBLE);
            googleTipView.findViewById(R.id.reward_layout).setVisibility(View.GONE);
        } else {
            googleTipClose.setVisibility(View.GONE);
            googleTipContent.setVisibility(View.VISIBLE);
            updateGoogleTipText();
            googleTipView.findViewById(R.id.switch_layout).setVisibility(View.GONE);
            googleTipView.findViewById(R.id.reward_layout).setVisibility(View.VISIBLE);
        }
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_google_tips_browse");
        sideMenuPanel.setShareInProgress(false);
        sideMenuPanel.updateShareList(pending);
        VdsAgent.showAtLocation(googleTipPopup, view, Gravity.BOTTOM, 0, 0);
        EventBusHelper.post(new PanelEvent());
    }

    /**
     * Returns quietly before initSharePanel has run. A pending voice tip wins; otherwise a
     * successful turntable response that is not yet shared picks the review title, and every other
     * case, including no response, picks the Google tips title.
     */
    public void updateGoogleTipText() {
        if (googleTipSubtitle == null || googleTipTitle == null) {
            return;
        }

        if (voiceTipPending) {
            googleTipSubtitle.setVisibility(View.VISIBLE);
            googleTipTitle.setText(R.string.live_tips_text);
        } else {
            googleTipSubtitle.setVisibility(View.GONE);
            if (liveStatus != null && ResultResponse.Code.SC_SUCCESS == liveStatus.getCode()) {
                if (!liveStatus.isShared()) {
                    googleTipTitle.setText(R.string.live_review_message_title);
                } else {
                    googleTipTitle.setText(R.string.google_tips_title);
                }
            } else {
                googleTipTitle.setText(R.string.google_tips_title);
            }
        }
    }

    /**
     * For viewers, when a successful response says the room is not shared and the hint is still
     * enabled, schedules the share bubble 5 s later. The earlier post is removed first, so
     * repeated responses leave a single pending bubble.
     */
    public void onTurntableInfo(ShareTurntableResponse response) {
        liveStatus = response;

        if (liveStatus != null && ResultResponse.Code.SC_SUCCESS == liveStatus.getCode()) {
            if (!liveStatus.isShared() && roomShareHintEnabled && !isHost) {
                manager.removeCallbacks(shareHintRunnable);
                manager.postDelayed(shareHintRunnable, 5000);
            }
        }

        updateGoogleTipText();

        if (getSharePanel() != null) {
            getSharePanel().onTurntableInfo(response);
        }
    }

    /**
     * The voice bubble needs all of these: the room and app languages are not both Chinese and are
     * not equal, the gift guide is not showing, it has not shown today, and it has shown fewer
     * than 3 times in total. The count is never reset by date, so it appears at most once a day
     * and three times in all.
     */
    private boolean shouldShowVoicePop() {
        return (!LocaleManager.isChineseLanguageTag(language) || !LocaleManager.isChineseLanguageTag(AppConfig.language))
                && (giftGuidePopup == null || !giftGuidePopup.isShowing())
                && !AppConfig.language.equals(language)
                && !prefStore.getString(voiceHintPopDateKey, "").equals(hintHelper.getDate())
                && prefStore.getInt(voiceHintPopTimesKey, 0) < 3;
    }

    /**
     * The same rule as the bubble, minus the gift guide check, for the small voice hint image;
     * hideVoiceTip updates its date and count.
     */
    private boolean shouldShowVoiceTip() {
        return (!LocaleManager.isChineseLanguageTag(language) || !LocaleManager.isChineseLanguageTag(AppConfig.language))
                && !AppConfig.language.equals(language)
                && !prefStore.getString(voiceHintTipDateKey, "").equals(hintHelper.getDate())
                && prefStore.getInt(voiceHintTipTimesKey, 0) < 3;
    }

    /**
     * Clears per-room state so that the next room can send its user broadcast again, and frees the
     * shop, danmu and chat list resources.
     */
    public void releaseResources() {
        userBroadcastSent = false;
        if (shopPanel != null) {
            shopPanel.release();
        }
        if (chatPanel != null) {
            chatPanel.release();
        }
        if (audienceList != null) {
            audienceList.release();
        }
    }

    /**
     * Called from the voice bubble's dismiss listener, so a bubble counts once it closes, whether
     * by timeout or by the user.
     */
    private void recordVoicePop() {
        prefStore.putString(voiceHintPopDateKey, hintHelper.getDate());
        prefStore.putInt(voiceHintPopTimesKey, prefStore.getInt(voiceHintPopTimesKey, 0) + 1);
    }

    private void markRoomControlHint() {
        prefStore.putBoolean(roomControlHintKey, true);
    }

    /**
     * Only a successful response to an "addRoomControl" permission request leads to the host's
     * room-control hint.
     */
    public void onRoomControlResult(KickResponse kickResponse) {
        if (kickResponse == null || ResultResponse.Code.SC_SUCCESS != kickResponse.getCode()
                || !"addRoomControl".equals(kickResponse.getRequest().getPermission())) return;

        showRoomControlHint();
    }

    /**
     * Counts a tip view only when the image is actually visible, so repeated calls do not inflate
     * the count.
     */
    private void hideVoiceTip() {
        if (hintImage.getVisibility() == View.VISIBLE) {
            hintImage.setVisibility(View.GONE);
            prefStore.putString(voiceHintTipDateKey, hintHelper.getDate());
            prefStore.putInt(voiceHintTipTimesKey, prefStore.getInt(voiceHintTipTimesKey, 0) + 1);
        }
    }

    /**
     * Builds the share/translate popup from google_guide_layout and lets the share panel bind the
     * same view and the same popup, so either side can dismiss it. Both switch listeners also fire
     * on programmatic setChecked calls.
     */
    public void initSharePanel() {
        sideMenuPanel = new LiveSharePanel2(manager);
        googleTipView = View.inflate(manager.getActivity(), R.layout.google_guide_layout, null);
        sideMenuPanel.initViews(googleTipView);
        googleTipClose = googleTipView.findViewById(R.id.google_tip_close);
        googleTipContent = googleTipView.findViewById(R.id.google_tip_content);
        googleTipTitle = (TextView) googleTipView.findViewById(R.id.tips_text);
        googleTipSubtitle = (TextView) googleTipView.findViewById(R.id.tips_subtitle);
        googleTipSubtitle.setText(Html.fromHtml(manager.getString(R.string.live_guide_tip_subtitle)));
        textSwitch = (SwitchCompat) googleTipView.findViewById(R.id.text_switch);
        voiceSwitch = (SwitchCompat) googleTipView.findViewById(R.id.voice_switch);
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                onVoiceSwitchChanged(isChecked);
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_google_voice_click");
            }
        });
        textSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_google_text_click");
                // Switching text mode either way closes the popup first and then sets barrage mode
                // to match the switch.
                googleTipPopup.dismiss();
                if (isChecked) {
                    manager.showSnackbarRes(R.string.msg_you_code_danmu);
                }
                inputPanel.setBarrageMode(isChecked);
            }
        });
        googleTipPopup = PopupWindowUtils.buildPop(googleTipView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sideMenuPanel.setPopupWindow(googleTipPopup);
    }

    /**
     * CN users cannot use voice translation: both switches are forced off, and checking shows the
     * permission dialog instead. That forced uncheck re-enters this method with false, which only
     * repeats the resets. Other users confirm once through a dialog; after voice_has_hint is
     * stored, checking sends op 1 after 500 ms and unchecking sends op 4.
     */
    public void onVoiceSwitchChanged(boolean isChecked) {
        if (isChineseUser()) {
            voiceSwitch.setChecked(false);
            textSwitch.setChecked(false);
            if (isChecked) {
                showVoicePermissionDialog();
            }
        } else {
            if (isChecked) {
                if (prefStore.getBoolean(voiceHasHintKey, false)) {
                    dismissVoiceHolder();
                    manager.showSnackbarRes(R.string.translate_tip1);
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            manager.sendMessage(manager.obtainMessage(2017, buildTranslateAction(1)));
                        }
                    }, 500);
                } else {
                    // The first listener leaves voice off and the second turns it on and sends op
                    // 1; both store voice_has_hint so later toggles skip the dialog. Unchecking in
                    // the first listener fires the switch listener again, which sends op type 4.
                    manager.showOptionsConfirm(R.string.live_consume_voice_message_title, R.string.live_consume_voice_message, R.string.chat_voice_confirm, R.string.live_consume_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dismissVoiceHolder();
                            voiceSwitch.setChecked(false);
                            prefStore.putBoolean(voiceHasHintKey, true);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dismissVoiceHolder();
                            voiceSwitch.setChecked(true);
                            manager.sendMessage(manager.obtainMessage(2017, buildTranslateAction(1)));
                            prefStore.putBoolean(voiceHasHintKey, true);
                        }
                    });
                }
            } else {
                dismissVoiceHolder();
                manager.sendMessage(manager.obtainMessage(2017, buildTranslateAction(4)));
            }
        }
    }

    public void dismissVoiceHolder() {
        Logger.log("liveShareHOlder", "livebottom holder dismiss");
        if (googleTipPopup != null) {
            googleTipPopup.dismiss();
        }
    }

    /**
     * Only the second listener acts: it falls back to text mode through enableVoice.
     */
    public void showVoicePermissionDialog() {
        manager.showOptionsConfirm(R.string.tips, R.string.audio_mix_music_permission_denied, R.string.retry, R.string.close, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                enableVoice();
            }
        });
    }

    /**
     * If the text switch was off, checking it fires its listener, which closes the popup and sets
     * barrage mode before these two lines repeat that.
     */
    public void enableVoice() {
        textSwitch.setChecked(true);
        inputPanel.setBarrageMode(true);
        manager.showSnackbarRes(R.string.msg_you_code_danmu);
    }

    public void showActionPopup() {
        if (!manager.getActivity().isFinishing()) {
            VdsAgent.showAtLocation(actionPopup, view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissActionPopup() {
        actionPopup.dismiss();
    }

    /**
     * Inflates the action grid and its popup once; later calls find actionView set and do nothing.
     */
    public void ensureActionPopup() {
        if (actionView == null) {
            actionView = View.inflate(manager.getActivity(), R.layout.live_action_layout, null);
            actionList = (RecyclerView) actionView.findViewById(R.id.action_list);
            actionPopup = PopupWindowUtils.buildPop(actionView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            initActionItems();
        }
    }

    /**
     * Items of types 2 (voice), 4 (action_finish) and 6 (mirror) keep the grid open so the new
     * state is visible; every other type closes it first. Type 0 opens chat after 200 ms, type 3
     * sends a 2026 label request for room control, type 4 sends 1001, type 5 opens the beauty
     * panel and type 7 asks to end the video chat.
     */
    public void onActionItemClicked(ViewTypeItem item) {
        if (item == null) {
            return;
        }
        if (item.getType() != 2 && item.getType() != 6 && item.getType() != 4) {
            dismissActionPopup();
        }
        switch (item.getType()) {
            case 0:
                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openChat();
                    }
                }, 200);
                break;
            case 1:
                showGooglePopup(false, false);
                break;
            case 2:
                onAnchorVoiceClick();
                break;
            case 3:
                if (currentUser != null) {
                    manager.sendMessage(manager.obtainMessage(2026,
                            UserLabelList.Request.newBuilder().setRoomId(currentUser.getRoomId()).setRuid(currentUser.getUid()).addLabels(ShareLiveHelper.roomControlType).build()));
                }
                break;
            case 4:
                manager.sendEmptyMessage(1001);
                break;
            case 5:
                toolsPanel.show();
                break;
            case 6:
                toggleMirror();
                break;
            case 7:
                showVideoChatEndDialog();
                break;
        }
    }


    /**
     * Hosts always pass true to the base class and keep the resize layout visible, and publish the
     * real state in a SelectableView event. Viewers follow show, using INVISIBLE so the layout
     * keeps its space. The game entry reappears only when shown outside a conference.
     */
    @Override
    public void onShowChanged(boolean show) {
        hideInputPanel();
        if (isHost) {
            SelectableView selectableView = new SelectableView();
            selectableView.setSelected(show);
            selectableView.setView(resizeLayout);
            EventBusHelper.post(selectableView);
            super.onShowChanged(true);
            resizeLayout.setVisibility(View.VISIBLE);
        } else {
            super.onShowChanged(show);
            if (show) {
                resizeLayout.setVisibility(View.VISIBLE);
            } else {
                resizeLayout.setVisibility(View.INVISIBLE);
            }
        }
        if (gameEntry != null) {
            if (show && !conferenceActive) {
                gameEntry.showEntry();
            } else {
                gameEntry.hideEntry();
            }
        }

        if (!show) {
            dismissTipPopup();
        }
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.onShowChanged(show);
            }
        }
    }

    public RoomChatView getAudienceList() {
        return audienceList;
    }

    public void dismissTipPopup() {
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
    }

    /**
     * Sets the controls, the chat list and the bottom bar together; unlike setControlsVisibility
     * it leaves the chat list's inner list alone.
     */
    public void setVisibility(int visibility) {
        controlsView.setVisibility(visibility);
        audienceList.setVisibility(visibility);
        bottomBarView.setVisibility(visibility);
    }

    /**
     * On each chat event, in order: refresh the mute state, push currentUser to the panels,
     * restart the guest timer, drop blocked action items, restart the tick and rebuild the action
     * grid.
     */
    @Override
    public void onChatEvent(ChatEvent event) {
        super.onChatEvent(event);
        checkForbidden();
        notifyUserChanged();
        startTouristPrompt();
        removeBlockedItems();
        startUpdateRunnable();
        initActionItems();
    }

    public void notifyUserChanged() {
        if (AppUtils.isListNotEmpty(subComponents) && currentUser != null) {
            for (BaseLivePanel panel : subComponents) {
                panel.onRoomInfoChanged(currentUser);
            }
        }
    }

    /**
     * During screen sharing, removes the action_finish (4) and action_panel (5) items from the
     * current grid. It does nothing until the adapter and currentUser exist.
     */
    public void removeBlockedItems() {
        try {
            if (currentUser == null) return;
            if (actionAdapter == null) return;
            if (currentUser.isScreenShare()) {
                if (AppUtils.isListNotEmpty(actionItems)) {
                    Iterator<ViewTypeItem> iterator = actionItems.iterator();
                    while (iterator.hasNext()) {
                        ViewTypeItem item = iterator.next();
                        if (item == null) continue;
                        if (item.getType() == 5 || item.getType() == 4) {
                            iterator.remove();
                        }
                    }

                    actionAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the mute state from the database; a muted user gets the snackbar once and loses the
     * keyboard on every check.
     */
    public void checkForbidden() {
        forbidden = isForbidden();
        if (forbidden) {
            if (!forbidHintShown) {
                manager.showLongSnackbarRes(R.string.live_forbiden_hint);
                forbidHintShown = true;
            }
            KeyboardUtil.hideSoftInput(manager.getActivity());
        }
    }

    /**
     * Muted means at least one stored row matches this user and room. Any exception, including one
     * from a null currentUser, makes it report false.
     */
    public boolean isForbidden() {
        boolean forbidden2 = false;
        try {
            long count = DaoManager2.getDefaultDaoSession().getForbidenModelDao().queryBuilder().where(ForbidenModelDao.Properties.Uid.eq(Long.valueOf(UserPrefs.getUserId()))).where(ForbidenModelDao.Properties.RoomId.eq(Long.valueOf(currentUser.getRoomId()))).count();
            if (count > 0) {
                forbidden2 = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return forbidden2;
    }

    public void onShareResponse(LiveShareResponse response) {
        sideMenuPanel.onShareResponse(response);
    }

    /**
     * Handles the mute (type 4) and unmute (type 31) broadcasts that target this user and decides
     * whether each one is added to the chat list.
     */
    public void onLiveMessage(ChatMessage msg) {
        if (msg == null || msg.getProtoMessage() == null) return;
        boolean needShow = true;
        //禁言消息
        if (4 == msg.getType()) {
            // The effective time in ms becomes whole minutes, e.g. 120000 ms gives 2; 0 minutes
            // picks the "forever" text.
            long min = ((ConnectorUser.UserBroadcast) msg.getProtoMessage()).getEffectiveTime() / 1000 / 60;
            //如果是自己被禁言
            if (UserPrefs.getUserId() == msg.getMessageWrapper().getGMessage().getRId()) {
                // A dialog names the muting user; when the user muted themselves, or no sender
                // info came with the message, no dialog appears and the message stays out of the
                // list.
                if (msg.getUserInfo() != null && UserPrefs.getUserId() != msg.getUserInfo().getUId()) {
                    manager.createConfirmDialog(manager.getString(R.string.tips), min == 0 ? manager.getString(R.string.prohibit_words_forever) : String.format(manager.getString(R.string.prohibit_words_other_param), msg.getUserInfo().getUserName(), String.valueOf(min)), "", manager.getString(R.string.confirm), null, null);
                } else {
                    needShow = false;
                }
                KeyboardUtil.hideSoftInput(manager.getActivity());
                // The stored row lets isForbidden restore the mute on the next chat event, and
                // forbidden updates the current state immediately.
                saveForbidden();
                forbidden = true;
            }
        }

        //解除禁言
        if (31 == msg.getType()) {
            // ubConnector 1 picks the self-unmute text. Such broadcasts about other users are
            // hidden, while other unmutes name the sender from getUserInfo.
            ConnectorUser.UserBroadcast broadcast = (ConnectorUser.UserBroadcast) msg.getProtoMessage();
            if (UserPrefs.getUserId() == msg.getMessageWrapper().getGMessage().getRId()) {
                String domain;
                if (1 != broadcast.getUbConnector()) {
                    domain = String.format(manager.getString(R.string.unprohibit_other_param), msg.getUserInfo().getUserName());
                } else {
                    domain = manager.getString(R.string.unprohibit_word_self);
                }
                manager.createConfirmDialog(manager.getString(R.string.tips), domain, "", manager.getString(R.string.confirm), null, null);
                removeForbidden();
                forbidden = false;
            } else if (1 == broadcast.getUbConnector()) {
                needShow = false;
            }
        }

        // Only mute and unmute messages reach the chat list here, and only when needShow survived
        // the checks above.
        if ((4 == msg.getType() || 31 == msg.getType()) && needShow) {
            audienceList.addMessage(msg);
        }
    }

    /**
     * Stores one row per user and room; insertOrReplace keeps repeated mutes from adding rows.
     */
    public void saveForbidden() {
        DaoManager2.getDefaultDaoSession().getForbidenModelDao().insertOrReplace(new ForbidenModel(UserPrefs.getUserId(), currentUser.getRoomId()));
    }

    /**
     * Deletes every row for this user and room in one transaction, so isForbidden reports false
     * afterwards.
     */
    public void removeForbidden() {
        ForbidenModelDao dao = DaoManager2.getDefaultDaoSession().getForbidenModelDao();
        List<ForbidenModel> list = dao.queryBuilder().where(ForbidenModelDao.Properties.Uid.eq(Long.valueOf(UserPrefs.getUserId()))).where(ForbidenModelDao.Properties.RoomId.eq(Long.valueOf(currentUser.getRoomId()))).list();
        dao.deleteInTx(list);
        Logger.log("LiveBottomHolder", "被解除禁言了 ");
    }

    public void onFightPresenter(LiveFightPresenter message) {
        audienceList.setLiveListener(message);
    }

    /**
     * Must run once before the bar is used: it finds the views, creates the panels through
     * initPanels and hands each one the same root, then wires the clicks. viewsReady is set before
     * the hint and gift-guide checks because both return early without it.
     */
    @Override
    public void initViews(View view) {
        this.view = view;
        mirror = ShareLiveHelper.isLiveMirrorEnabled(manager.getActivity());
        resizeLayout = (ResizeLayout) view.findViewById(R.id.resize_layout);
        micBar = view.findViewById(R.id.mic_bar);
        bottomBar = view.findViewById(R.id.list_bar);
        controlsView = view.findViewById(R.id.controls_view);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.bottom_layout);
        giftButton = view.findViewById(R.id.gift_button);
        holderView = view.findViewById(R.id.bottom_holder_layout);
        hiddenView = view.findViewById(R.id.hidden_view);
        shareButton = view.findViewById(R.id.share_button);
        moreButton = view.findViewById(R.id.more_button);
        hintImage = (ImageView) view.findViewById(R.id.hint_image);
        mallButton = view.findViewById(R.id.mall_button);
        micButton = view.findViewById(R.id.my_mic_button);
        gameButton = (Button) view.findViewById(R.id.game_button);
        messageButton = view.findViewById(R.id.message_button);
        rootLayout = view.findViewById(R.id.holder_layout);
        bottomBarView = view.findViewById(R.id.bottom_bar);
        backView = view.findViewById(R.id.back_view);
        // The gift button background depends only on CountryUtils.isChina.
        giftButton.setBackgroundResource(CountryUtils.isChina() ? R.drawable.bg_gift_button : R.drawable.bg_gift_button_foreign);
        // The game button appears only for viewers, when web views are allowed and at least one
        // game is stored.
        if (!isHost) {
            if (UserPrefs.isAllowOpenWebView()) {
                if (gameModels != null && gameModels.size() > 0) {
                    gameButton.setVisibility(View.VISIBLE);
                    if (gameEntry != null) {
                        gameEntry.initViews(view);
                    }
                }
            }
        }
        showMoreEnabled = prefStore.getBoolean(showMoreKey, true);
        initPanels();
        sideMenuPanel.onContentViewCreated(view);
        audienceList.onVisibilityChanged(isHost);
        shortcutPanel.initViews(view);
        shopPanel.initViews(view);
        bannerPanel.initViews(view);
        audienceList.initViews(view);
        inputPanel.setGiftCatalog(roomData);
        inputPanel.initViews(view);
        chatPanel.initViews(view);
        toolsPanel.initViews(view);
        toolsPanel.onDisplayChanged(isHost);
        if (micPanel != null) {
            micPanel.initViews(view);
        }
        seatPanel.initViews(view);
        ensureActionPopup();
        resizeLayout.setActivity(manager.getActivity());

        micButton.setOnClickListener(this);
        mallButton.setOnClickListener(this);
        gameButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);

        // Only hosts get the back view, which opens the mic panel that only hosts have.
        if (isHost) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);
        }
        viewsReady = true;
        registerKeyboardListener();
        initBeautyPanel();
        updateHintVisibility();
        // Created here, after the panels exist, which is why onRoomConfig must come later; the
        // one-second loop that reads it starts just below.
        shareTasks = new ArrayList<>();
        checkGiftGuide();
        startUpdateRunnable();
        roomShareHintEnabled = prefStore.getBoolean(roomShareHintKey, true);

    }

    /**
     * Removing before posting keeps exactly one one-second chain even when initViews and
     * onChatEvent both start it.
     */
    private void startUpdateRunnable() {
        manager.removeCallbacks(updateRunnable);
        manager.post(updateRunnable);
    }

    /**
     * Order matters: shortcutPanel exists before initGiftPanel hands it to the shop, and
     * ensureTranslatePanel reads view, which initViews has already set.
     */
    protected void initPanels() {
        subComponents = new ArrayList<>();
        chatPanel = new DanmuAnimationManager(manager);
        inputPanel = new LiveRoomInputPanel(manager);
        audienceList = new RoomChatView(manager);
        shortcutPanel = new GiftAnimationPresenter(manager);
        toolsPanel = new BeautyPanel(manager);
        bannerPanel = new GiftDecorPanel(manager, roomData);
        seatPanel = new ChatQueuePresenter(manager);

        ensureTranslatePanel();
        initGiftPanel();
        initSharePanel();

        // These adds fix the order in which callbacks reach the panels; micPanel and gameEntry are
        // added only when they exist.
        subComponents.add(chatPanel);
        subComponents.add(inputPanel);
        subComponents.add(audienceList);
        subComponents.add(shortcutPanel);
        subComponents.add(labelPanel);
        subComponents.add(shopPanel);
        subComponents.add(sideMenuPanel);
        subComponents.add(bannerPanel);
        subComponents.add(seatPanel);
        subComponents.add(toolsPanel);
        if (isHost) {
            micPanel = new AudioMixPresenter(manager);
            subComponents.add(micPanel);
        }
        if (gameEntry != null) {
            subComponents.add(gameEntry);
        }
        notifyUserChanged();
        inputPanel.setPanelListener(this);
    }

    /**
     * A null config or an empty task list keeps the current tasks; otherwise they are replaced. A
     * new list also restarts checkShareTime from its first counter that is not yet done.
     */
    public void onRoomConfig(RoomConfigInfoModel configInfoModel) {
        if (configInfoModel == null || !AppUtils.isListNotEmpty(configInfoModel.getShareTimeTasks())) {
            return;
        }

        shareTasks.clear();
        shareTasks.addAll(configInfoModel.getShareTimeTasks());
    }

    /**
     * Guests only: the timer restarts on every call, so each chat event postpones the next prompt
     * by a full watch interval.
     */
    public void startTouristPrompt() {
        if (UserPrefs.isGuestMode()) {
            manager.removeCallbacks(touristPromptRunnable);
            manager.postDelayed(touristPromptRunnable, UserPrefs.getGuestWatchTime() * 1000L);
        }
    }

    private void registerKeyboardListener() {
        // Treats the keyboard as up when the hidden part of the root view exceeds 200dp. At
        // density 3 that is 600px: a 2400px root with a 1500px visible frame hides 900px, so the
        // keyboard counts as shown.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(r);

                //计算root view的高度及屏幕高度
                int rootInvisibleHeight = view.getRootView().getHeight() - (r.bottom - r.top);

                //若不可视区域高度大于200dp，则键盘显示
                if (rootInvisibleHeight > dpToPx(200)) {
                    // The show branch runs once per opening because of keyboardShown; the hide
                    // branch runs on every layout pass, and onKeyboardHidden checks the same flag.
                    if (!keyboardShown) {
                        onKeyboardShown();
                        inputPanel.setFixedPanelVisibility2(View.VISIBLE);
                        updateKeyboardOffset();
                    }
                } else {
                    onKeyboardHidden();
                }
            }
        });
    }

    /**
     * Pauses danmu, offers the translation tip to viewers whose room language differs from the
     * app's once translations have appeared, switches the bar to input height on a later pass,
     * hides the bottom buttons and the game entry, and lifts the guide layout by 100dp.
     */
    protected void onKeyboardShown() {
        chatPanel.setPaused(true);
        keyboardShown = true;
        Logger.log("keyboard", "键盘显示");
        inputShown = true;
        if (hasTranslation && !isHost && !isLanguageMatched()) {
            hintHelper.showTranslateTip(view);
        }
        manager.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
                lp.height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.room_input_panel_height);
                bottomBar.setLayoutParams(lp);
            }
        });
        controlsView.invalidate();
        hideBottomLayout();
        if (gameEntry != null) {
            gameEntry.hideEntry();
        }
        view.findViewById(R.id.guide_layout).setPadding(0, -DensityUtils.dpToPx(manager.context, 100), 0, 0);
        seatPanel.updateBadgeVisibility(true);
    }

    /**
     * Sizes the input panel to the area the keyboard covers: decor height minus visible height,
     * e.g. 2400 − 1500 = 900px. A zero or negative result leaves the panel alone.
     */
    public void updateKeyboardOffset() {
        Rect r = new Rect();
        View root = manager.getActivity().getWindow().getDecorView();
        root.getWindowVisibleDisplayFrame(r);
        int normalBottom = r.bottom - r.top;
        int offset = root.getHeight() - normalBottom;
        if (offset > 0) {
            inputPanel.setPanelHeight(offset);
        }
    }

    /**
     * Undoes onKeyboardShown only when it ran, sends message 1008 with false, and brings the game
     * entry back unless a conference is running.
     */
    protected void onKeyboardHidden() {
        if (keyboardShown) {
            chatPanel.setPaused(false);
            keyboardShown = false;
            Logger.log("keyboard", "键盘隐藏");
            inputShown = false;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
                    lp.height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.room_input_normal_height);
                    bottomBar.setLayoutParams(lp);
                }
            });
            inputPanel.setFixedPanelVisibility2(View.GONE);
            showBottomLayout();
            manager.sendMessage(manager.obtainMessage(1008, Boolean.valueOf(false)));
            if (gameEntry != null && !conferenceActive) {
                gameEntry.showEntry();
            }
            view.findViewById(R.id.guide_layout).setPadding(0, 0, 0, 0);
            seatPanel.updateBadgeVisibility(false);
        }
    }

    /**
     * Converts dp to pixels with the activity's display metrics, e.g. 200dp at density 2.5 gives
     * 500px.
     */
    public float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, manager.getActivity().getResources().getDisplayMetrics());
    }

    @Override
    public void onDisplayChanged(boolean display) {
        super.onDisplayChanged(display);
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.onDisplayChanged(display);
            }
        }
    }

    /**
     * Unregisters from EventBus first, then tears down the panels it owns. Any exception is
     * printed, and the calls after the failing one are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        try {
            shopPanel.onDestroy();
            if (gameEntry != null) {
                gameEntry.onDestroy();
            }
            if (micPanel != null) {
                micPanel.onDestroy();
            }
            if (seatPanel != null) {
                seatPanel.release();
            }
            audienceList.onDestroy();
            toolsPanel.onDestroy();
            removeCallbacksAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the gift list arrives: it refreshes the shop and decor lists, re-checks the gift
     * guide now that gifts may be loaded, and reloads the input panel's gifts.
     */
    public void refreshGiftData() {
        Logger.log("gifthint", "礼物列表接口回调");
        if (shopPanel != null) {
            shopPanel.refresh();
            bannerPanel.refreshDecors();
        }
        Logger.log("gifthint", "本地列表展示完成");
        checkGiftGuide();
        inputPanel.loadGiftList();
    }

    public void onMallGift(CodeResponse gift) {
        if (inputPanel != null) {
            inputPanel.setFixedResponse(gift);
        }
    }

    public void bindGiftData(GiftSelectEvent event) {
        shopPanel.bindGiftData(event);
    }

    /**
     * Empty or null lists are ignored, and so is any list before the shop panel exists.
     */
    public void updateLiveNumbers(List<LiveNumberModel> list) {
        if (!AppUtils.isListEmpty(list) && shopPanel != null) {
            shopPanel.updateLiveNumbers(list);
        }
    }

    public void onRoomMessage(ChatMessage message) {
        if (message != null) {
            audienceList.addMessage(message);
        }
    }

    /**
     * Builds the summary from the chat list's messages for that user id.
     */
    public String buildUserChatSummary(long uid) {
        return audienceList.buildUserChatSummary(uid);
    }

    public void showWelcomeMessage() {
        audienceList.showWelcomeMessage();
    }

    /**
     * Leaves the room: frees per-room resources, turns both translation switches off, closes
     * popups, cancels runnables including the "more" bubble, and releases every panel. gameEntry
     * is in subComponents, so it is released twice.
     */
    @Override
    public void release() {
        super.release();
        releaseResources();
        if (textSwitch != null) {
            textSwitch.setChecked(false);
        }
        dismissPopups();
        removeCallbacksAll();
        if (giftGuidePopup != null && giftGuidePopup.isShowing()) {
            if (!manager.getActivity().isFinishing()) {
                giftGuidePopup.dismiss();
            }
        }
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.release();
            }
        }
        if (gameEntry != null) {
            gameEntry.release();
        }
        manager.removeCallbacks(moreRunnable);
        // Turning voice off here fires the switch listener, which for non-CN users sends an op
        // type 4 request.
        if (voiceSwitch != null && voiceSwitch.isChecked()) {
            voiceSwitch.setChecked(false);
        }
    }

    /**
     * Cancels the runnables that repost themselves or fire later; moreRunnable is cancelled
     * separately in release.
     */
    public void removeCallbacksAll() {
        manager.removeCallbacks(dismissTipRunnable);
        manager.removeCallbacks(touristPromptRunnable);
        manager.removeCallbacks(updateRunnable);
        manager.removeCallbacks(shareHintRunnable);
    }

    public void showGiftAnimation(ChatMessage message) {
        shopPanel.showGiftAnimation(message);
    }

    /**
     * visible shows only the "more" button and schedules its bubble after 180 × 1000 = 180000 ms
     * while it has not yet shown; otherwise the mic, share and gift buttons return and "more"
     * hides. The mall button always stays visible and the grid is always rebuilt.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        dispatchVisibility(visible);
        mallButton.setVisibility(View.VISIBLE);
        ensureTranslatePanel();
        shareButton.setVisibility(View.VISIBLE);
        if (visible) {
            moreButton.setVisibility(View.VISIBLE);
            hiddenView.setVisibility(View.GONE);
            giftButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            micButton.setVisibility(View.GONE);
            if (showMoreEnabled) {
                manager.removeCallbacks(moreRunnable);
                manager.postDelayed(moreRunnable, 180 * 1000);
            }
        } else {
            micButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            giftButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
        }
        initActionItems();
    }

    Runnable moreRunnable = new Runnable() {
        @Override
        public void run() {
            showMoreTip();
        }
    };


    /**
     * Stores show_more_bottom as false before the bubble closes, so it shows once per install; a
     * second post closes it after 6 s.
     */
    public void showMoreTip() {
        if (!manager.getActivity().isFinishing()) {
            moreTipPopup = LiveHintPopups.createBubble(moreButton, R.string.live_hint_more, BubbleStyle.ArrowDirection.Down);
            prefStore.putBoolean(showMoreKey, false);
            showMoreEnabled = false;
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!manager.getActivity().isFinishing()) {
                        moreTipPopup.dismiss();
                    }
                }
            }, 6000);
        }
    }

    /**
     * gameEntry, when present, is also in subComponents, so it receives onVisibilityChanged twice:
     * first with isHost, then with visible.
     */
    protected void dispatchVisibility(boolean visible) {
        if (gameEntry != null) {
            gameEntry.onVisibilityChanged(isHost);
        }
        if (AppUtils.isListNotEmpty(subComponents)) {
            for (BaseLivePanel panel : subComponents) {
                panel.onVisibilityChanged(visible);
            }
        }
    }

    /**
     * Opens the shop with no target only when checkPanelBlocked allows it, and hides the controls
     * and chat list behind it.
     */
    public void openMall() {
        if (!checkPanelBlocked()) {
            AnalyticsTracker.onEvent("chatroom_mall_click");
            shopPanel.resetTarget();
            controlsView.setVisibility(View.INVISIBLE);
            audienceList.getListView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Blocks only while input is shown and the mic bar is visible. In every other case it clears a
     * stale inputShown and sets chatBlocked, which the shop's close toggle clears again.
     */
    protected boolean checkPanelBlocked() {
        if (inputShown) {
            if (micBar.getVisibility() != View.VISIBLE) {
                inputShown = false;
            } else {
                return true;
            }
        }
        chatBlocked = true;
        return false;
    }

    /**
     * Same rule as openMall, but the shop opens aimed at the given user.
     */
    public void setTarget(long uid, String name) {
        if (checkPanelBlocked()) {
            return;
        }

        shopPanel.setTarget(uid, name);
        controlsView.setVisibility(View.INVISIBLE);
        audienceList.getListView().setVisibility(View.INVISIBLE);
    }

    public void setTranslatePadding(int padding) {
        if (labelPanel != null) {
            labelPanel.setCloseRowPadding(padding);
        }
    }

    public void setListRightMargin(int margin) {
        audienceList.setListRightMargin(margin);
    }

    public void setControlsVisibility(int visibility) {
        controlsView.setVisibility(visibility);
        audienceList.getListView().setVisibility(visibility);
    }

    /**
     * Whenever the shop opens or closes, the controls and chat list switch the other way, and
     * closing it lets openChat work again.
     */
    public void initGiftPanel() {
        shopPanel = new ChatRoomGiftHolder(manager, roomData);
        shopPanel.setListener(new ToggleListener() {
            @Override
            public void onToggled(boolean isShow) {
                if (!isShow) {
                    chatBlocked = false;
                }
                setControlsVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
            }
        });

        shopPanel.setAnimationHolder(shortcutPanel);
    }

    /**
     * Each case maps one bar button; back_view gets this listener only for hosts, who are also the
     * only ones with a micPanel.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.back_view:
                micPanel.show();
                break;

            case R.id.my_mic_button:
                openChat();
                break;

            case R.id.message_button:
                openNotificationOrChat();
                break;

            case R.id.share_button:
                showGooglePopup(false, false);
                break;

            case R.id.mall_button:
                openMall();
                break;

            case R.id.more_button:
                showActionPopup();
                break;
            case R.id.gift_button:
                // The gift button opens the text/voice switch mode of the share popup, not the
                // shop; the mall button opens the shop.
                showGooglePopup(true, false);
                break;
            case R.id.game_button:
                if (gameEntry != null) {
                    gameEntry.show();
                }
                break;
        }
    }

    /**
     * Flips and stores the mirror setting, shows a toast and sends message 2040 with the new
     * value; the grid item's label follows through refreshMirrorItem.
     */
    public void toggleMirror() {
        AnalyticsTracker.onEvent("mirror_button_click");
        mirror = !mirror;
        if (mirror) {
            manager.showToastById(R.string.msg_open_mirror);
        } else {
            manager.showToastById(R.string.msg_close_mirror);
        }
        ShareLiveHelper.setLiveMirrorEnabled(manager.getActivity(), mirror);
        manager.sendMessage(manager.obtainMessage(2040, Boolean.valueOf(mirror)));
        refreshMirrorItem();
    }

    /**
     * getIndex/setIndex hold the item's title string resource, so this swaps the mirror item's
     * title.
     */
    public void refreshMirrorItem() {
        if (mirrorItem != null && actionAdapter != null) {
            mirrorItem.setIndex(mirror ? R.string.mirror_close : R.string.mirror_open);
            actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hosts go to the notification center in a cleared task; viewers open a chat with the current
     * room user, passed as a UserInfo under KEY_USER_INFO.
     */
    private void openNotificationOrChat() {
        if (isHost) {
            IntentNavigator.startActivityClearTask(manager.getActivity(), NotificationCenterActivity.class, null);
        } else {
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(currentUser.getUid());
            userInfo.setAvatar(currentUser.getAvatar());
            userInfo.setUserName(currentUser.getUserName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_USER_INFO", userInfo);
            IntentNavigator.startActivityWithBundle(manager.getActivity(), ChatActivity.class, bundle);
        }
    }

    /**
     * The hint check waits 1 s, giving the layout time to settle before isBottomVisible is read.
     */
    public void setProfile(ProfileModel profile) {
        this.profile = profile;
        audienceList.updateProfile(profile);
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateHintVisibility();
            }
        }, 1000);
    }

    /**
     * Hints apply only to non-CN viewers after initViews, once a profile exists, while mounts may
     * show and the bottom layout is visible; the bubble and the small image then follow their own
     * limits.
     */
    public void updateHintVisibility() {
        if (viewsReady && profile != null && roomData.canShowMount && isBottomVisible() && !isHost && !isChineseUser()) {
            if (shouldShowVoicePop()) {
                showHintPopup();
            }

            if (shouldShowVoiceTip()) {
                hintImage.setVisibility(View.VISIBLE);
            } else {
                hintImage.setVisibility(View.GONE);
            }
        }
    }

    public boolean isBottomVisible() {
        return !manager.getActivity().isFinishing() && bottomLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Null profile counts as not CN.
     */
    public boolean isChineseUser() {
        return profile != null ? "CN".equals(profile.getCountryCode()) : false;
    }

    /**
     * Closes the keyboard and the fixed-content panel and brings the bottom buttons back.
     */
    public void hideInputPanel() {
        Logger.log("LiveBottomHolder", "hide soft input");
        KeyboardUtil.hideSoftInput(manager.getActivity());
        showBottomLayout();
        inputPanel.setFixedPanelVisibility2(View.GONE);
    }

    public void setLanguage(String language) {
        Logger.log("liveLanguage", language);
        this.language = language;
        inputPanel.setLanguage(language);
    }

    /**
     * For hosts only, shows the room-control bubble by the "more" button until one is dismissed:
     * the dismiss listener stores the flag that stops later calls, and dismissTipRunnable closes
     * it after 10 s.
     */
    public void showRoomControlHint() {
        if (manager.getActivity().isFinishing() || !enabled || !viewsReady || !isHost || prefStore.getBoolean(roomControlHintKey, false)) {
            return;
        }
        View view = View.inflate(manager.getActivity(), R.layout.layout_piazza_hint2, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setText(R.string.room_control_hint);
        tipPopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        PopupWindowUtils.showPop(tipPopup, view, moreButton, manager.getActivity());
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                markRoomControlHint();
            }
        });
        manager.postDelayed(dismissTipRunnable, 10000);
    }

    /**
     * Shows the gift guide only to viewers while the bottom bar is visible, gifts exist and no
     * other panel is pending.
     */
    public void checkGiftGuide() {
        Logger.log("gifthint", "判断是否可以显示礼物引导弹窗");
        if (!isBottomVisible() || isHost || AppUtils.isListEmpty(roomData.getGiftList())) {
            return;
        }

        //有其他面板显示时不需要弹出引导
        if (roomStatus != null && roomStatus.hasPanelPending()) {
            return;
        }

        boolean shouldHint = false;
        // Looks for a type 16 gift flagged as a guide. A GiftResource counts only once its
        // resource is loaded, and the first loaded one ends the search, while a guide of any other
        // class sets the flag and the scan continues. For example [plain guide, unloaded resource
        // guide] ends false.
        for (GiftInfo3 giftInfo : roomData.getGiftList()) {
            if (16 == giftInfo.getType()) {
                Logger.log("gifthint", "找到引导礼物 shouldhint " + shouldHint);
                if (giftInfo.isGuide()) {
                    shouldHint = true;
                    if (giftInfo instanceof GiftResource) {
                        GiftResource giftResource = (GiftResource) giftInfo;
                        giftResource.loadResource();
                        if (!giftResource.isLoaded()) {
                            Logger.log("gifthint", "引导礼物还未下载 shouldhint " + true);
                            shouldHint = false;
                            continue;
                        }
                        //引导礼物找到了,跳出循环执行显示动作
                        break;
                    }
                }
            }
        }

        Logger.log("gifthint", "判断完成 shoulhint " + shouldHint + " hasinitview " + viewsReady);

        //显示引导
        if (shouldHint && viewsReady) {
            // Posting lets the popup be built after the current pass, once the views have
            // measured.
            Logger.log("gifthint", "可以显示引导礼物弹窗");
            manager.post(new Runnable() {
                @Override
                public void run() {
                    showGiftGuidePopup();
                }
            });
        }
    }

    /**
     * Skips when the voice bubble or the guide is already showing. The guide button closes the
     * guide, opens the shop and starts the shop's first guide; tapping the preview only closes it.
     */
    public void showGiftGuidePopup() {
        if (hintPopup != null && hintPopup.isShowing()) return;
        Logger.log("livebottomholder", "显示礼物引导弹窗");
        View view = View.inflate(manager.getActivity(), R.layout.layout_gift_guide, null);
        View imgPreview = view.findViewById(R.id.bg_layout);
        View tailLayout = view.findViewById(R.id.tail_layout);
        if (giftGuidePopup == null) {
            giftGuidePopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            if (giftGuidePopup.isShowing()) {
                return;
            }
        }

        Button button = (Button) view.findViewById(R.id.gift_press_button);
        AnalyticsTracker.onEvent("chatroom_gift_giude1_shown");
        button.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                if (!manager.getActivity().isFinishing()) {
                    giftGuidePopup.dismiss();
                    openMall();
                    shopPanel.showFirstGuide();
                }
            }
        });

        imgPreview.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                if (!manager.getActivity().isFinishing()) {
                    giftGuidePopup.dismiss();
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tailLayout.getLayoutParams();
        int[] location = new int[2];
        mallButton.getLocationOnScreen(location);
        if (location[0] > 0) {
            // Right margin = screen width − mall button x − half its width + tail width, e.g. 1080
            // − 900 − 40 + 20 = 160, placing the tail near the mall button. It is skipped when the
            // button reports x 0.
            layoutParams.setMargins(0, 0, AppUtils.getScreenWidth(manager.getActivity()) - location[0] - mallButton.getMeasuredWidth() / 2 + tailLayout.getMeasuredWidth(), 0);
            layoutParams.gravity = Gravity.RIGHT;
            tailLayout.setLayoutParams(layoutParams);
        }
        button.measure(0, 0);
        // The guide is shown only when mounts may show, 130px above the mall button.
        if (roomData.canShowMount) {
            PopupWindowUtils.showPop(giftGuidePopup, view, mallButton, manager.getActivity(), 0, -130);
        }

    }

    /**
     * Measures the view with at most 1000px each way to size the popup height. The share item
     * closes this popup and opens the share/translate popup in reward mode.
     */
    public void showSharePopup() {
        if (!isBottomVisible()) {
            return;
        }

        View view = View.inflate(manager.getActivity(), R.layout.layout_share_popup, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        sharePopup = PopupWindowUtils.buildPop(view, LinearLayout.LayoutParams.WRAP_CONTENT, view.getMeasuredHeight());
        shareItemView = view.findViewById(R.id.item_view);
        int[] location = new int[2];
        shareButton.getLocationInWindow(location);
        view.measure(0, 0);
        ImageView tail = (ImageView) view.findViewById(R.id.tail);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tail.getLayoutParams();
        int offset1 = view.getMeasuredWidth() / 2;
        // The tail's right margin is the smaller of half the popup width and the distance from the
        // share button's center to the right edge, e.g. min(200, 1080 − 900 − 50 = 130) = 130.
        int offset2 = AppUtils.getActivityWidth(manager.getActivity()) - location[0] - shareButton.getMeasuredWidth() / 2;
        if (offset1 <= offset2) {
            params.rightMargin = offset1;
        } else {
            params.rightMargin = offset2;
        }
        tail.setLayoutParams(params);
        shareItemView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                sharePopup.dismiss();
                showGooglePopup(false, false);
            }
        });
        AnalyticsTracker.onEvent("chatroom_share_guide_shown");
        PopupWindowUtils.showPop(sharePopup, view, shareButton, manager.getActivity(), 0, shareButton.getHeight());
    }

    /**
     * Shows the voice bubble above the gift button. Its dismiss listener records the showing, and
     * a post closes it after 10 s; errors are printed rather than thrown.
     */
    public void showHintPopup() {
        if (!isBottomVisible()) {
            return;
        }

        try {
            if (!manager.getActivity().isFinishing()) {
                hintPopup = LiveHintPopups.createBubble(giftButton, R.string.live_hint_voice, BubbleStyle.ArrowDirection.Down);
                hintPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        recordVoicePop();
                    }
                });

                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!manager.getActivity().isFinishing()) {
                                hintPopup.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLanguageMatched() {
        return AppConfig.language.equals(language);
    }

    public ChatRoomGiftHolder getShopPanel() {
        return shopPanel;
    }

    /**
     * Back goes first to the shop, then the decor panel, then the input panel; the base class
     * handles it only when none of them consumes it.
     */
    @Override
    public boolean onBackPressed() {
        if (getShopPanel() != null && shopPanel.onBackPressed()) {
            return true;
        } else if (bannerPanel.onBackPressed()) {
            return true;
        } else if (inputPanel.onBackPressed()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Created lazily, once, from whichever caller needs it first; it binds to view, so it needs
     * initViews to have set view. During a conference it starts with 90dp of padding.
     */
    public void ensureTranslatePanel() {
        if (labelPanel == null) {
            labelPanel = new ChatTranslatePanel(manager);
            labelPanel.setCallback(this);
            labelPanel.initViews(view);
            if (conferenceActive) {
                setTranslatePadding(DensityUtils.dpToPx(manager.context, 90));
            }
        }
    }

    /**
     * The first listener only closes the dialog; the second records the event and sends message
     * 7020.
     */
    public void showVideoChatEndDialog() {
        dismissActionPopup();
        manager.showOptionsConfirm(R.string.tips, R.string.end_mutil_live_ask, R.string.chat_voice_confirm, R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                AnalyticsTracker.onEvent("chatroom_videochat_user_end");
                manager.sendEmptyMessage(7020);
                dialog.dismiss();
            }
        });
    }

    /**
     * Closes the shop, puts the reply target into the input, then opens chat if it is allowed.
     */
    public void replyTo(String user) {
        if (shopPanel != null) {
            shopPanel.dismiss();
        }
        inputPanel.replyTo(user);
        openChat();
    }

    public void onRewardResponse(ShareRewardState response) {
        if (sideMenuPanel != null) {
            sideMenuPanel.onRewardResponse(response);
        }
    }

    public void setTargetProfile(final ProfileModel profileModel) {
        if (shopPanel != null) {
            shopPanel.dismiss();
        }

        if (profileModel != null) {
            openChat();
            inputPanel.setTargetProfile(profileModel);
        }
    }

    /**
     * Sends 21 messages with code 2009, carrying the values −1 through 19 in order.
     */
    public void sendIntegerMessages() {
        for (int i = -1; i < 20; i++) {
            manager.sendMessage(manager.obtainMessage(2009, Integer.valueOf(i)));
        }
    }

    /**
     * Runs only when ShareLiveHelper.ensureLoggedIn returns false, the same call whose true result
     * keeps the guest prompt repeating. A muted user gets a notice and no keyboard; otherwise,
     * unless the shop blocks chat, the input opens on a later pass and message 1008 is sent with
     * true.
     */
    public void openChat() {
        if (!ShareLiveHelper.ensureLoggedIn(manager)) {
            AnalyticsTracker.onEventHappenTypeForGender(new AnalyticsEvent(manager.getActivity(), "chatroom_chat_click"));
            //被禁言
            if (forbidden) {
                manager.showNoticeRes(R.string.live_forbiden_hint);
                KeyboardUtil.hideSoftInput(manager.getActivity());
                return;
            } else if (!chatBlocked) {
                inputShown = true;
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        hideBottomLayout();
                        inputPanel.onBackPressed2();
                        manager.sendMessage(manager.obtainMessage(1008, Boolean.valueOf(true)));
                    }
                });
            }
        }
    }

    public void showBottomLayout() {
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public void hideBottomLayout() {
        bottomLayout.setVisibility(View.GONE);
    }

    /** The input panel's holder, whose height the fixed-content list sets while no keyboard is up. */
    public View getHolderView() {
        return holderView;
    }

    /** The fixed-content list opened in place of the keyboard: the bar stays in input state. */
    public void onFixedPanelShown() {
        inputShown = true;
        hideBottomLayout();
        hideGameEntry();
    }

    /** The fixed-content list was closed with back: the bar returns to its normal state. */
    public void onFixedPanelHidden() {
        inputShown = false;
        showBottomLayout();
        if (!conferenceActive) {
            showGameEntry();
        }
    }

    public boolean isAnchorVoiceOn() {
        return anchorVoiceOn;
    }

    /**
     * Flips the state, updates the grid icon and sends message 1000 with the new value.
     */
    public void onAnchorVoiceClick() {
        AnalyticsTracker.onEvent("chatroom_anchor_voice_click");
        anchorVoiceOn = !anchorVoiceOn;
        refreshAnchorVoiceItem();
        manager.sendMessage(manager.obtainMessage(1000, Boolean.valueOf(anchorVoiceOn)));
    }

    /**
     * The chat list handles every message, then onLiveMessage looks for mute and unmute
     * broadcasts.
     */
    public void onRoomMessageReceived(ChatMessage chat) {
        audienceList.handleMessage(chat);
        onLiveMessage(chat);
    }

    /**
     * Reads the beauty flag on a later pass, and only when streamParams was set from outside.
     */
    protected void initBeautyPanel() {
        if (streamParams != null) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    beautyOn = streamParams.isOpenBeautity();
                }
            });
        }

    }

    private void hideGameEntry() {
        if (gameEntry != null) {
            gameEntry.hideEntry();
        }
    }

    private void showGameEntry() {
        if (gameEntry != null) {
            gameEntry.showEntry();
        }
    }

    public void refreshChatPanel() {
        shopPanel.refreshGiftList();
    }

    public void enableFastChat() {
        inputPanel.setFastChat(true);
    }

    public void setPhoneAuth(int value) {
        inputPanel.setPhoneAuth(value);
    }

    /**
     * For viewers, a starting conference resets anchor voice and beauty to on, hides the game
     * button and entry, and shows "more" with an end item in the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStart(LiveStartedEvent event) {
        conferenceActive = true;
        if (!isHost) {
            try {
                anchorVoiceOn = true;
                refreshAnchorVoiceItem();
                beautyOn = true;
            } catch (Exception e) {
                Logger.logException(e);
            }
            gameButton.setVisibility(View.GONE);
            addEndItem();
            moreButton.setVisibility(View.VISIBLE);
            if (gameEntry != null) {
                gameEntry.hideEntry();
            }
        }
    }

    /**
     * Needs both the item and the adapter, so it does nothing before the grid is built.
     */
    public void refreshAnchorVoiceItem() {
        if (voiceItem != null && actionAdapter != null) {
            voiceItem.setResId(anchorVoiceOn ? R.drawable.live_voice_on : R.drawable.live_voice_off);
            actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every gift download event goes to the shop, the decor panel and the room data, skipping any
     * that are null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDownloadEvent(GiftEvent2 giftDownloadCompleteEvent) {
        if (shopPanel != null) {
            shopPanel.onGiftDownloadEvent(giftDownloadCompleteEvent);
        }
        if (bannerPanel != null) {
            bannerPanel.onGiftDownloadEvent(giftDownloadCompleteEvent);
        }
        if (roomData != null) {
            roomData.onGiftDownloadEvent(giftDownloadCompleteEvent);
        }
    }

    /**
     * Rebuilds the grid with a new list and adapter each time, four columns wide, which drops any
     * end item added by addEndItem. Hosts get items 0–3, viewers item 2; both also get 4 (hosts
     * only), 5 and 6 when currentUser is known and not screen sharing.
     */
    public void initActionItems() {
        if (actionList != null) {
            actionItems = new ArrayList<>();
            actionAdapter = new SuggestionAdapter(actionItems, manager);
            GridLayoutManager layoutManager = new GridLayoutManager(manager.getActivity(), 4);
            actionList.setLayoutManager(layoutManager);
            actionList.setAdapter(actionAdapter);
            if (isHost) {
                actionItems.add(new ViewTypeItem(0, R.string.action_message, R.drawable.live_message));
                actionItems.add(new ViewTypeItem(1, R.string.action_share, R.drawable.live_share));
                voiceItem = new ViewTypeItem(2, R.string.action_voice, R.drawable.live_voice_on);
                actionItems.add(voiceItem);
                actionItems.add(new ViewTypeItem(3, R.string.live_room_control2, R.drawable.room_control));
                if (currentUser != null && !currentUser.isScreenShare()) {
                    actionItems.add(new ViewTypeItem(4, R.string.action_finish, R.drawable.live_end));
                    panelItem = new ViewTypeItem(5, R.string.action_panel, R.drawable.action_panel);
                    actionItems.add(panelItem);
                    mirrorItem = new ViewTypeItem(6, mirror ? R.string.mirror_close : R.string.mirror_open, R.drawable.live_mirror_close);
                    actionItems.add(mirrorItem);
                }
            } else {
                voiceItem = new ViewTypeItem(2, R.string.action_voice, R.drawable.live_voice_on);
                actionItems.add(voiceItem);
                if (currentUser != null && !currentUser.isScreenShare()) {
                    panelItem = new ViewTypeItem(5, R.string.action_panel, R.drawable.action_panel);
                    actionItems.add(panelItem);
                    mirrorItem = new ViewTypeItem(6, mirror ? R.string.mirror_close : R.string.mirror_open, R.drawable.live_mirror_close);
                    actionItems.add(mirrorItem);
                }
            }
            actionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes an existing end item first so there is only one; it does nothing when the grid is
     * empty or not built.
     */
    public void addEndItem() {
        if (actionAdapter != null && actionList != null) {
            if (AppUtils.isListNotEmpty(actionItems)) {
                removeEndItem();
                actionItems.add(new ViewTypeItem(7, R.string.video_close, R.drawable.button_end_videochat));
                actionAdapter.notifyDataSetChanged();
            }
        }
    }

    public void removeEndItem() {
        removeItemByType(7);
    }

    /**
     * Removes only the first item with that type and refreshes the grid.
     */
    public void removeItemByType(int type) {
        try {
            if (actionAdapter != null && actionList != null) {
                if (AppUtils.isListNotEmpty(actionItems)) {
                    Iterator<ViewTypeItem> iterator = actionItems.iterator();
                    while (iterator.hasNext()) {
                        ViewTypeItem item = iterator.next();
                        if (item.getType() == type) {
                            iterator.remove();
                            break;
                        }
                    }

                    actionAdapter.notifyDataSetChanged();
                }
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For viewers, undoes onConferenceStart: the game button and entry return, "more" hides, and
     * the end item and the grid close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConferenceStop(ResetLiveEvent event) {
        conferenceActive = false;
        if (!isHost) {
            gameButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
            removeEndItem();
            actionPopup.dismiss();
            if (gameEntry != null) {
                gameEntry.showEntry();
            }
        }
    }

    /**
     * Runs 5 s after an unshared turntable response. When no panel is pending and mounts may show,
     * it clears the preference that enables it and shows the share bubble.
     */
    Runnable shareHintRunnable = new Runnable() {
        @Override
        public void run() {
            if (!((BaseRoomPresenter) manager).getChatView().hasPanelPending() && roomData.canShowMount) {
                prefStore.putBoolean(roomShareHintKey, false);
                LiveHintPopups.createBubble(shareButton, R.string.live_review_message_title, BubbleStyle.ArrowDirection.Down);
            }
        }
    };

    /**
     * Cache for checkShareRedPack: whether the gift list has been scanned, and whether that scan
     * found an enabled type 28 gift.
     */
    boolean shareTimeChecked;
    boolean shareRedPackFound;

    /**
     * At 2 or more remote windows the translate panel gets 90dp of padding, and at 3 or more the
     * chat list also gets a 90dp right margin; a count of 2 sets only the padding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAppearEvent(CountHolder event) {
        if (event.count >= 2) {
            setTranslatePadding(DensityUtils.dpToPx(manager.context, 90));
        }

        if (event.count >= 3) {
            setListRightMargin(DensityUtils.dpToPx(manager.context, 90));
        }
    }

    /**
     * Clears both the list margin and the translate padding set above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteWindowAllDisappearEvent(LowAudienceEvent event) {
        setListRightMargin(0);
        setTranslatePadding(DensityUtils.dpToPx(manager.context, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomVisibleEvent(BottomVisibleEvent event) {
        view.findViewById(R.id.guide_outside_layout).setVisibility(event.visibility);
    }


    /**
     * One cell of the action grid; until bind runs, item is null and clicks are ignored.
     */
    class SuggestionHolder extends RecyclerHolder {
        private ViewTypeItem item;
        SimpleDraweeView iconView;
        TextView titleView;

        public SuggestionHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.icon_view);
            titleView = (TextView) itemView.findViewById(R.id.title_view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (item != null) {
                        onActionItemClicked(item);
                    }
                }
            });
        }

        public void bind(@NonNull ViewTypeItem item, int position) {
            super.setDatas(item, position);
            this.item = item;
            iconView.setImageURI(Uri.parse("res:///" + item.getResId()));
            titleView.setText(item.getIndex());
        }

        /**
         * The base adapter calls setDatas, and this typed override passes the item on to bind.
         */
        @Override
        public void setDatas(@NonNull Object data, int position) {
            bind((ViewTypeItem) data, position);
        }
    }


    /**
     * Inflates layout_live_item_action for every cell; the data list is the same actionItems that
     * the removal methods edit.
     */
    class SuggestionAdapter extends RecyclerAdapter<ViewTypeItem> {

        public SuggestionAdapter(List<ViewTypeItem> datas, BasePage manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.layout_live_item_action, parent, false);
            return new SuggestionHolder(manager, itemView);
        }
    }

    /**
     * Implemented by checkShareRedPack; checkShareTime calls it each time the running counter
     * reaches its time.
     */
    public interface ShareTimeCallback {
        void onShareTimeReached();
    }
}
