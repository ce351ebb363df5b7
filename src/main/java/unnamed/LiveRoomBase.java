/*
 * Drives one live-room screen: it builds a fixed set of panel objects, keeps them in two lists and
 * routes incoming room messages, purchase results and lifecycle calls to them. Construction, then
 * setPopup, then initViews is the order the code needs: initPanels creates the panels,
 * refreshPanelList lists them, bindViews hands them the root view and notifyPanelsReady tells them
 * the host flag. onLiveMessage stamps each message and posts it to the manager's thread, where a
 * switch on its type picks a handler. Handlers share the cached gift catalogue, the mount list,
 * the red-packet texts filled by a background thread, the current fight state and per-user show
 * times. Subclasses supply getHostUid and isChatRoomMode.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.chat.model.ShareIntoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.ferrari.FerrariPriceLayout;
import com.ixdevex.uplive.gd.BindMobileSwitchModelDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.PackGiftSendResult;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.ResultResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.protobuf.ProtocolStringList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.annotation.NonNull;

/**
 * 直播的整体容器
 * 用于初始化窗口、聊天、礼物、房管等窗口
 * 并监听相关事件
 */
public abstract class LiveRoomBase extends BaseItemView implements WindowActionListener {
    /**
     * Views of the mount introduction dialog. showMountIntro inflates them on its first call and
     * refills them on later calls, so they stay null until it has run once.
     */
    private FerrariPriceLayout priceLayout;
    private TextView mountNameView;
    /**
     * Guardian panel. Other methods read its getGuardianInfo to mark a user's own messages, to
     * pick guard entry text and to get a uid in getHostUidFromTab.
     */
    public LiveGuardianPanel roomPanel;
    private CustomDialog mountDialog;
    private SimpleDraweeView mountImageView;
    private TextView mountDescView;
    /**
     * The panel fields below are assigned in initPanels, called from initViews, so they are null
     * before initViews runs. Methods without null checks on them need initViews first.
     */
    protected VipTipPopup vipPanel;
    protected EnterRoomPresenter bannerPanel;
    protected RoomPanelListener chatPanel;
    protected MarqueeWidget loudspeakerPanel;
    protected RedPacketPopup redpacPanel;
    protected RankChangeBanner rankPanel;
    protected ChatRoomUserCard followPanel;
    protected LiveFightPresenter effectPanel;
    protected RoomTopPresenter userListPanel;
    protected RoomGameWidget gamePanel;
    protected ExtraPanel extraPanel;
    protected LoudSpeakWidget speakerPanel;
    protected ScreenRecordPanel sidePanel;
    /**
     * Only read in onRoomControl, which checks it for null before use.
     */
    protected ManagerListHolder delRoomPanel;
    /**
     * Found in bindViews. setBgVisible dereferences bgView and bgImageView, so it needs bindViews
     * to have run.
     */
    private LiveFrameLayout liveFrame;
    private SimpleDraweeView bgImageView;
    private View bgView;
    protected final String conferenceTag = "conference";

    public boolean isHost() {
        return isHost;
    }

    /**
     * Returns false when no share popup has been given through setPopup.
     */
    public boolean isPopupShowing() {
        return popupPanel != null ? popupPanel.isShowing() : false;
    }

    public RoomTopPresenter getUserListPanel() {
        return userListPanel;
    }


    /**
     * Returns liveRoomInfo, which setRoomInfo and updateRoomInfo write. The separate roomInfo
     * field, read by the robot filter in onSystemUserBroadcast, is written only by updateRoomInfo.
     */
    public RoomInfoModel getRoomInfo() {
        return liveRoomInfo;
    }

    public void setRoomInfo(RoomInfoModel liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
    }

    /**
     * Every panel, used for host flag, current user, ready, enable, stop and back-key calls.
     * viewPanels is the subset that receives the inflated root view in bindViews.
     */
    protected List<BaseLivePanel> panels;
    protected List<BaseLivePanel> viewPanels;
    /**
     * The room user set through setCurrentUser. Its uid is the gift target in onGiftMsg and is
     * compared with users in onSystemUserBroadcast and onRoomSwitch.
     */
    protected ChatEvent currentUser;
    protected RoomInfoModel roomInfo;
    protected RoomInfoModel liveRoomInfo;
    /**
     * Gift catalogue keyed by gift id, refilled together with giftList in onGiftListLoaded.
     * Lookups for unknown ids give null, which most readers here handle.
     */
    protected final SparseGiftArray<GiftInfo3> giftMap = new SparseGiftArray<>();
    private final List<GiftInfo3> giftList = new ArrayList<>();
    /**
     * Mount catalogue replaced by setMountList and searched linearly by getMountInfo,
     * showMountEffect and hasMount.
     */
    private final List<MallMountInfo.MountInfo> mountList = new ArrayList<>();
    /**
     * Written by loadRedpacInfo on a background thread and read on the main thread by bindViews,
     * onGiftNotice and onGiftDelivered; volatile makes the written reference visible across
     * threads.
     */
    private volatile LiveRedpacInfo redpacInfo;
    /**
     * Last display time in milliseconds per key built by buildKey, such as "mount42". Created in
     * initViews, so isRecentlyShown and onUserEnter need initViews to have run.
     */
    protected Map<String, Long> lastShownTimes;

    /**
     * isHost is set from the argument before any other code reads it. The panels are not built
     * here; initViews builds them.
     */
    public LiveRoomBase(@NonNull BasePage page, @NonNull LayoutInflater inflater, ViewGroup parent, boolean isHost) {
        super(page, inflater, parent);
        this.isHost = isHost;
        // sharedPreferences is set here, before isWatchedFlag or saveShownFlag can read it.
        // redpacInfo is filled on this thread, so it stays null until it has run. bindViews passes
        // whatever redpacInfo holds at that moment, and loadRedpacInfo posts the loaded value to
        // redpacPanel itself once the panel exists.
        sharedPreferences = manager.getActivity().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadRedpacInfo();
            }
        }).start();
        hintTimer = new ViewFinder();
    }

    /**
     * Preferences file "liveHint", holding the per-account "show" and "watch" flags read by
     * isShownFlag and isWatchedFlag and written by saveShownFlag.
     */
    private SharedPreferences sharedPreferences;

    /**
     * canShowMount is cleared first, so showMountEffect stops playing mount effects from here on.
     * Each panel's stop is wrapped on its own, so an exception in one panel is logged and the rest
     * still stop.
     */
    public void stopPanels() {
        canShowMount = false;
        if (AppUtils.isListNotEmpty(panels)) {
            for (BaseLivePanel panel : panels) {
                try {
                    panel.stop();
                } catch (Exception ex) {
                    Logger.logError(ex);
                }
            }
        }
    }

    /**
     * Returns the chat panel's summary for the uid, or an empty string before initViews has
     * created chatPanel.
     */
    public String getNickName(long uid) {
        return chatPanel != null ? chatPanel.buildUserChatSummary(uid) : "";
    }

    public LiveFightPresenter getEffectPanel() {
        return effectPanel;
    }

    /**
     * No null check, so this needs initViews to have created chatPanel.
     */
    public void refreshChatPanel() {
        chatPanel.refreshChatPanel();
    }

    /**
     * The host's name comes from UserPrefs. A viewer gets the name held by currentUser, or an
     * empty string when none has been set.
     */
    public String getCurrentUserName() {
        return isHost ? UserPrefs.getUserName() : currentUser != null ? currentUser.getUserName() : "";
    }

    /**
     * Writes both roomInfo and liveRoomInfo, unlike setRoomInfo, which writes only liveRoomInfo.
     */
    public void updateRoomInfo(RoomInfoModel info) {
        this.roomInfo = info;
        setRoomInfo(info);
    }

    /**
     * Steps run in a fixed order: the show-time map, then panel objects, then the lists that hold
     * them, then view binding, then the ready notice. A fight message stored before the views
     * existed, for example by onFightEnter, which checks effectPanel for null, is replayed to
     * effectPanel at the end.
     */
    @Override
    public void initViews() {
        lastShownTimes = new HashMap<>();
        initPanels();
        refreshPanelList();
        bindViews(view);
        notifyPanelsReady();
        refreshPanelsUser();
        if (fightMessage != null) {
            effectPanel.handleFightMessage(fightMessage);
        }
    }

    /**
     * Each view panel gets the root view first; the cross wiring after that (chat panel to effect
     * panel, frame listener) relies on the panels already holding their views.
     */
    public void bindViews(View view) {
        if (AppUtils.isListNotEmpty(viewPanels)) {
            for (BaseLivePanel panel : viewPanels) {
                panel.initViews(view);
            }
        }
        chatPanel.onFightPresenter(effectPanel);
        redpacPanel.setRedpacInfo(redpacInfo);
        liveFrame = view.findViewById(R.id.liveFrame);
        bgImageView = view.findViewById(R.id.bgImageView);
        bgView = view.findViewById(R.id.bgView);
        liveFrame.setListener(effectPanel);
    }

    /**
     * Creates every panel anew with the shared manager; the ones given this call back into the
     * room. getHostUid is abstract and is called here, so a subclass must be able to answer it
     * during initViews. popupPanel is not created here; it comes from setPopup.
     */
    public void initPanels() {
        bannerPanel = new EnterRoomPresenter(manager);
        userListPanel = new RoomTopPresenter(manager, this);
        sidePanel = new ScreenRecordPanel(manager, this);
        effectPanel = new LiveFightPresenter(manager, this);
        chatPanel = new RoomPanelListener(manager, this);
        speakerPanel = new LoudSpeakWidget(manager);
        rankPanel = new RankChangeBanner(manager);
        followPanel = new ChatRoomUserCard(manager);
        vipPanel = new VipTipPopup(manager);
        roomPanel = new LiveGuardianPanel(manager);
        roomPanel.setOwnerUid(getHostUid());
        loudspeakerPanel = new MarqueeWidget(manager);
        redpacPanel = new RedPacketPopup(manager);
        gamePanel = new RoomGameWidget(manager, this);
        extraPanel = new ExtraPanel(manager);
    }

    public void setBgVisible(boolean visible) {
        bgView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///2131558967"))
                .setAutoPlayAnimations(true)
                .build();
        bgImageView.setController(controller);
    }

    /**
     * Both lists are filled only while empty, so later calls keep the same panel objects, while
     * initHost and the user push run on every call. popupPanel is added as it stands, so setPopup
     * has to be called before initViews, since initHost is then called on that entry.
     */
    public void refreshPanelList() {
        if (AppUtils.isListEmpty(panels)) {
            panels = new ArrayList<>();
            // List order matters: handleBack asks panels in this order and stops at the first that
            // consumes the key. followPanel, vipPanel and popupPanel are in this list but not in
            // viewPanels; the first two get the root view when shown.
            panels.add(userListPanel);
            panels.add(chatPanel);
            panels.add(speakerPanel);
            panels.add(effectPanel);
            panels.add(followPanel);
            panels.add(vipPanel);
            panels.add(bannerPanel);
            panels.add(roomPanel);
            panels.add(loudspeakerPanel);
            panels.add(redpacPanel);
            panels.add(sidePanel);
            panels.add(popupPanel);
            panels.add(rankPanel);
            panels.add(gamePanel);
            panels.add(extraPanel);
        }
        for (BaseLivePanel panel : panels) {
            panel.initHost(isHost);
        }
        if (AppUtils.isListEmpty(viewPanels)) {
            viewPanels = new ArrayList<>();
            viewPanels.add(userListPanel);
            viewPanels.add(chatPanel);
            viewPanels.add(effectPanel);
            viewPanels.add(bannerPanel);
            viewPanels.add(roomPanel);
            viewPanels.add(loudspeakerPanel);
            viewPanels.add(redpacPanel);
            viewPanels.add(speakerPanel);
            viewPanels.add(rankPanel);
            viewPanels.add(sidePanel);
            viewPanels.add(gamePanel);
            viewPanels.add(extraPanel);
        }
        refreshPanelsUser();
    }

    /**
     * Hooks with empty bodies here for subclasses to override.
     */
    public void onRoomEnter() {
    }

    public void onLiveRoomEvent(LiveRoomEvent event) {
    }

    /**
     * The chat panel and follow card get every non-null result. Only results whose request
     * permission is "delRoomControl" also go to delRoomPanel, when it is set.
     */
    public void onRoomControl(KickResponse info) {
        if (info != null) {
            chatPanel.onRoomControlResult(info);
            if ("delRoomControl".equals(info.getRequest().getPermission())) {
                if (delRoomPanel != null) {
                    delRoomPanel.onKickResult(info);
                }
            }
            followPanel.onPermissionResponse(info);
        }
    }

    /**
     * Success marks hasSentGift, echoes the message to chat and shows the returned diamond
     * balance. Not enough money shows a snackbar and opens the diamond dialog 600 ms later with
     * 1L. Any other code shows the generic failure snackbar. A null result or translation model
     * does nothing.
     */
    public void onMallBuyResult(ChatMessage2 data) {
        if (data != null && data.getTranslationModel() != null) {
            if (ResultResponse.Code.SC_SUCCESS == data.getTranslationModel().getCode()) {
                hasSentGift = true;
                chatPanel.onTextSent(data);
                // 更新钻石
                chatPanel.shopPanel.setMoney(data.getTranslationModel().getDiamond());
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == data.getTranslationModel().getCode()) {
                manager.showLongSnackbarRes(R.string.gift_not_enough);
                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatPanel.shopPanel.showDiamondDialogFor(1L);
                    }
                }, 600);
            } else {
                showLongSnackbarRes(R.string.gift_fail);
            }
        }
    }

    public void dismissGiftDialog() {
        chatPanel.getShopPanel().dismiss();
    }

    public void resetChatPanel() {
        if (chatPanel != null) {
            chatPanel.hideInputPanel();
        }
    }

    /**
     * An open guardian panel is closed first and consumes the key. Otherwise each panel in list
     * order may consume it. Returning false after the analytics event leaves the back action to
     * the caller. panels must exist, so this needs initViews.
     */
    public boolean handleBack() {
        if (roomPanel != null && roomPanel.getRootView().getVisibility() == View.VISIBLE) {
            dismissRoomPanel();
            return true;
        }
        for (BaseLivePanel panel : panels) {
            if (panel.consumeBack()) {
                return true;
            }
        }
        AnalyticsTracker.onEvent("window_button_click");
        return false;
    }

    protected LiveSharePanel popupPanel;

    /**
     * Must be called before initViews, because refreshPanelList adds this object to panels and
     * calls initHost on it.
     */
    public void setPopup(LiveSharePanel popupPanel) {
        this.popupPanel = popupPanel;
    }

    /**
     * Pushes the new user to every panel at once. Before initViews there are no panels; initViews
     * pushes the stored user later.
     */
    public void setCurrentUser(ChatEvent event) {
        this.currentUser = event;
        refreshPanelsUser();
    }

    public ChatEvent getCurrentUser() {
        return currentUser;
    }

    /**
     * Does nothing while either the user or the panel list is missing.
     */
    public void refreshPanelsUser() {
        if (currentUser != null && panels != null) {
            for (BaseLivePanel panel : panels) {
                panel.setChatEvent(currentUser);
            }
        }
    }

    public void updateUserTitle(long uid, String rank) {
        chatPanel.setTarget(uid, rank);
    }

    /**
     * Each panel is null-checked, so this can run before initViews without effect.
     */
    public void dismissAllDialogs() {
        if (chatPanel != null) {
            chatPanel.dismissPopups();
            chatPanel.shopPanel.dismiss();
            chatPanel.dismissActionPopup();
        }
        if (userListPanel != null && userListPanel.getDialog() != null) {
            userListPanel.getDialog().dismiss();
        }
        if (followPanel != null) {
            followPanel.dismiss();
        }
        if (vipPanel != null) {
            vipPanel.dismiss();
        }
        if (roomPanel != null) {
            roomPanel.dismiss();
        }
    }

    public void disableRedpac() {
        redpacPanel.setSummonPending(false);
    }


    public void onVipInfo(VipInfo event) {
        if (event != null) {
            vipPanel.showFor(view, event);
        }
    }

    /**
     * With showCard the profile card opens and the guardian panel is closed. Otherwise the top
     * list and chat panel take the profile, and its name and avatar are copied into currentUser so
     * getCurrentUserName returns them.
     */
    public void onProfileUpdated(ProfileModel event, boolean showCard) {
        if (event != null) {
            if (showCard) {
                followPanel.showProfile(view, event);
                dismissRoomPanel();
            } else {
                userListPanel.onProfileLoaded(event);
                chatPanel.setProfile(event);
                if (currentUser != null) {
                    currentUser.setUserName(event.getUsername());
                    currentUser.setAvatar(event.getAvatar());
                }
            }
        }
    }

    public void setFollowVisible(boolean visible) {
        followPanel.resetAndShow(view, visible);
    }

    /**
     * The flag is inverted: locked true hides the right side of the user list.
     */
    public void setUserListLocked(boolean visible) {
        userListPanel.setRightVisible(!visible);
    }

    public void addEnterBanner(EnterInfo data) {
        bannerPanel.enqueue(data);
    }

    /**
     * Synchronized so concurrent callers stamp and post one at a time; the sequence is the receive
     * time in milliseconds. Handling runs in the posted Runnable on the manager's thread, where
     * panel views are touched.
     */
    public synchronized void onLiveMessage(final ChatMessage message) {
        if (message != null) {
            Logger.log("liveMsg", " type " + message.getType());
            Logger.log("liveMsg"," type " + message.getType());
            message.setSequence(System.currentTimeMillis());
            manager.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // message.getType() picks the handler; several types share one, and types
                        // without a case are dropped.
                        switch (message.getType()) {
                            case 0:
                            case 29:
                                onUserResponse(message);
                                break;
                            case 1:
                                onGiftMsg(message);
                                break;
                            case 2:
                            case 5:
                                // Own messages of types 2 and 5 are skipped, while types 4, 12, 31
                                // and 1001 reach the chat list even when own.
                                if (!message.isOwnMessage()) {
                                    chatPanel.onRoomMessageReceived(message);
                                }
                                break;
                            case 3:
                                onUserLike(message);
                                break;
                            case 4:
                            case 12:
                            case 31:
                                chatPanel.onRoomMessageReceived(message);
                                break;
                            case 6:
                                onBroadcastMsg(message);
                                break;
                            case 7:
                                onUserOnline(message);
                                break;
                            case 11:
                                onRegisterMsg(message);
                                break;
                            case 27:
                            case 28:
                                handleBroadcastMsg(message);
                                break;
                            case 30:
                                chatPanel.getAudienceList().handleSpecial(message);
                                break;
                            case 33:
                                onFightMsg(message);
                                break;
                            case 34:
                                onSystemNoticeMsg(message);
                                break;
                            case 35:
                                onNoticeMsg(message);
                                break;
                            case 36:
                                onGiftNotice(message);
                                break;
                            case 37:
                            case 38:
                                onSystemNotice(message);
                                break;
                            case 39:
                                onEmptyMsg(message);
                                // onEmptyMsg does nothing in this class; the shared player is
                                // released after it.
                                PlayerDelegate.releasePlayer();
                                break;
                            case 40:
                                onUserNotice(message);
                                break;
                            case 41:
                                onForceOut(message);
                                break;
                            case 43:
                                onPlainMsg(message);
                                break;
                            case 44:
                                onGiftToUser(message);
                                break;
                            case 45:
                                onSystemSpecial(message);
                                break;
                            case 46:
                                handleBindMobileMsg(message);
                                break;
                            case 1001:
                                chatPanel.onRoomMessageReceived(message);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 非本人消息带上挂件文案后加入聊天列表
     *
     * @param message
     */
    private void handleBroadcastMsg(ChatMessage message) {
        // Own messages are ignored. The tag picks a string resource: type 27 gets the gift
        // variant, type 28 the plain or screen-share variant.
        if (!message.isOwnMessage()) {
            message.setTag(getMountTextRes(27
                    == message.getType()));
            chatPanel.onRoomMessageReceived(message);
        }
    }


    /**
     * 公聊消息挂件tag文案
     *
     * @param isGiftMag
     * @return
     */
    public int getMountTextRes(boolean isGiftMag) {
        // Example: isGiftMag false and currentUser sharing its screen gives
        // mount_to_chat_screenshare; isGiftMag false with currentUser null gives mount_to_chat;
        // isGiftMag true gives mount_to_chat_new whatever the user.
        int textRes = R.string.mount_to_chat;
        if (isGiftMag) {
            textRes = R.string.mount_to_chat_new;
        } else {
            if (null != currentUser) {
                if (currentUser.isScreenShare()) {
                    textRes = R.string.mount_to_chat_screenshare;
                }
            }
        }
        return textRes;
    }

    /**
     * 处理绑定手机号相关的校验
     *
     * @param message
     */
    private void handleBindMobileMsg(ChatMessage message) {
        // Acts only for an account with no stored phone but a stored country. It makes sure the
        // country's switch record lists LIVE_ROOM_MESSAGE among its actions, then caches the
        // record in UserPrefs.bindMobileSwitch.
        String userPhone = UserPrefs.getMobilePhone();
        String countryCode = UserPrefs.getCountry();
        // 未绑定手机号情况
        if (TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(countryCode)) {
            BindMobileSwitchModelDao bindMobileSwitchModelDao =
                    DaoManager2.getDaoSession(manager.getActivity()).getBindMobileSwitchModelDao();
            BindMobileSwitchModel bindMobileSwitchModel = bindMobileSwitchModelDao.load(UserPrefs.getCountry());
            // No record for the country: a new one is stored with a JSON array holding just this
            // flag.
            if (null == bindMobileSwitchModel) {
                bindMobileSwitchModel = new BindMobileSwitchModel();
                bindMobileSwitchModel.setCountryCode(UserPrefs.getCountry());
                JsonArray array = new JsonArray();
                array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                bindMobileSwitchModel.setActions(array.toString());
                bindMobileSwitchModelDao.insertOrReplaceInTx(bindMobileSwitchModel);
            } else {
                // The flag is appended only when the stored action text is empty or does not
                // contain it, so an existing entry is kept as is. A non-empty text is parsed as a
                // JSON array; text that is not an array throws out of this method.
                if (TextUtils.isEmpty(bindMobileSwitchModel.getActions())
                        || !bindMobileSwitchModel.getActions().contains(
                        BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag())) {
                    String actionsStr = bindMobileSwitchModel.getActions();
                    JsonArray array;
                    if (TextUtils.isEmpty(actionsStr)) {
                        array = new JsonArray();
                    } else {
                        JsonParser parser = new JsonParser();
                        array = parser.parse(actionsStr).getAsJsonArray();
                    }
                    array.add(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE.getRightFlag());
                    bindMobileSwitchModel.setActions(array.toString());
                    bindMobileSwitchModelDao.update(bindMobileSwitchModel);
                }
            }
            UserPrefs.bindMobileSwitch = bindMobileSwitchModel;
        }
    }

    /**
     * Returns an avatar URL: the local user's when hosting, otherwise the one userListPanel holds.
     */
    public String getNickname() {
        return isHost ? UserPrefs.getAvatar() : userListPanel.getAvatarUrl();
    }


    /**
     * isPanelsPaused is set by setPanelsPaused and onRoomJoined. hasSentGift turns true on a
     * successful buy, join or gift send. isHost is overwritten by the constructor. isMessageOn
     * mirrors setPanelsEnabled.
     */
    protected boolean isPanelsPaused = false;
    public boolean hasSentGift = false;
    protected boolean isHost = true;
    protected boolean isMessageOn = true;

    public RoomGameWidget getGamePanel() {
        return gamePanel;
    }

    /**
     * Asks the side panel to dismiss itself if idle; nothing before initViews.
     */
    public void refreshSidePanel() {
        if (sidePanel != null) {
            sidePanel.dismissIfIdle();
        }
    }

    public void dismissPopupCard() {
        if (chatPanel != null && chatPanel.sharePopup != null) {
            chatPanel.sharePopup.dismiss();
        }
    }

    /**
     * Returns the host coin count held by userListPanel, or 0 before it exists.
     */
    public long getPeopleCount() {
        return userListPanel == null ? 0 : userListPanel.getHostCoins();
    }

    /**
     * Type 43 hook; empty here.
     */
    protected void onPlainMsg(ChatMessage message) {
    }

    /**
     * Handles type 44, a gift sent to a room user who is not the host. Own messages and gift id
     * 2005 are dropped. The extra names the receiver from the proto.
     */
    public void onGiftToUser(ChatMessage message) {
        if (message != null && !message.isOwnMessage()) {
            ConnectorUser.UserGiftToUser model = (ConnectorUser.UserGiftToUser) message.getProtoMessage();
            if (2005 != model.getGiftId()) {
                MessageExtra extra = new MessageExtra(model.getSendGiftAmount(),
                        model.getNumContinuous(), model.getGiftAmount(),
                        model.getIsContinuous(), model.getGiftId(), model.getSendGiftId());
                extra.setHostGift(false);
                extra.setTargetName(model.getRUserInfo().getUserName());
                extra.setTargetUid(model.getRUserInfo().getUId());

                // When the local user is the receiver, a positive diamond total updates the stored
                // balance and the shop; a total of 0 or less leaves both. For any other receiver
                // the room coin total is updated instead.
                if (UserPrefs.getUserId() == model.getRUserInfo().getUId()) {
                    if (model.getDiamondTotal() > 0) {
                        UserPrefs.setDiamond(model.getDiamondTotal());
                        chatPanel.getShopPanel().setMoney(model.getDiamondTotal());
                    }
                } else {
                    userListPanel.setCoins(message.getMoneyTotal());
                }

                message.setMessageExtra(extra);
                onGiftDelivered(message);
            }
        }
    }

    /**
     * Types 37 and 38. Only notices whose user label equals ShareLiveHelper.roomControlType reach
     * the chat list; others and non-notice protos are dropped.
     */
    public void onSystemNotice(ChatMessage message) {
        if (message != null && message.getProtoMessage() instanceof ConnectorSystem.SystemNotice) {

            ConnectorSystem.SystemNotice info = (ConnectorSystem.SystemNotice) message.getProtoMessage();
            if (ShareLiveHelper.roomControlType.equals(info.getUserLabel())) {
                chatPanel.onRoomMessageReceived(message);
            }
        }
    }

    public void onForceOut(ChatMessage message) {
        Logger.log("foceout", " force out system msg");

        chatPanel.onRoomMessageReceived(message);
    }


    public void onEmptyMsg(ChatMessage message) {

    }

    /**
     * Type 36. The tag is the catalogue gift for the notice's gift id, null if unknown. The chat
     * list and the red-packet panel both receive the message.
     */
    public void onGiftNotice(ChatMessage message) {
        ConnectorSystem.SystemNotice info = (ConnectorSystem.SystemNotice) message.getProtoMessage();
        message.setTag(giftMap.get(info.getGiftId()));
        message.setExtraPayload(redpacInfo);
        chatPanel.onRoomMessageReceived(message);
        redpacPanel.onSystemNotice(message);
    }

    /**
     * Type 40. Own messages are dropped; others are checked against the guardian info, and only
     * notice types 1 and 2 are tagged with their gift and shown.
     */
    public void onUserNotice(ChatMessage message) {
        if (!message.isOwnMessage()) {
            message.checkOwnMessage(roomPanel.getGuardianInfo());
            ConnectorUser.UserNotice notice = (ConnectorUser.UserNotice) message.getProtoMessage();
            if (1 == notice.getType() || 2 == notice.getType()) {
                message.setTag(giftMap.get(notice.getGiftId()));
                chatPanel.onRoomMessageReceived(message);
            }
        }
    }

    /**
     * Type 35 goes to onRoomMessage, not to onRoomMessageReceived like the other types.
     */
    public void onNoticeMsg(ChatMessage message) {
        chatPanel.onRoomMessage(message);
    }

    /**
     * Types 0 and 29. A UserResponse may batch several requests; each is split into its own
     * ChatMessage whose proto holds that one request with filtered content, and the payload
     * carries the same filtered text. A User1v1 proto is filtered and passed on whole; other
     * protos are ignored.
     */
    public void onUserResponse(ChatMessage message) {
        if (message != null && message.getProtoMessage() != null &&
                (message.getProtoMessage() instanceof ConnectorUser.UserResponse)) {
            ConnectorUser.UserResponse info = (ConnectorUser.UserResponse) message.getProtoMessage();
            if (AppUtils.isListNotEmpty(info.getUReqList())) {
                for (ConnectorUser.UserRequest request : info.getUReqList()) {
                    //自己的广播消息不再显示
                    if (!(message.isVisible() && request.getUserInfo() != null && UserPrefs.getUserId() == request.getUserInfo().getUId())) {
                        ChatMessage chatMessage = message.copyWithUser(request.getUserInfo());
                        chatMessage.setProtoMessage(ConnectorUser.UserResponse.newBuilder().addUReq(ConnectorUser.UserRequest.newBuilder()
                                .setUserInfo(request.getUserInfo())
                                .setContent(SensitiveWordFilter.filterSensitiveWords(request.getContent()))
                                .build())
                                .build());
                        chatMessage.checkOwnMessage(roomPanel.getGuardianInfo());
                        chatMessage.setPayload(SensitiveWordFilter.filterSensitiveWords(request.getContent()));
                        chatPanel.onRoomMessageReceived(chatMessage);
                    }
                }
            }
        } else if (message != null && message.getProtoMessage() != null &&
                (message.getProtoMessage() instanceof ConnectorUser1V1.User1v1)) {
            ConnectorUser1V1.User1v1 user1v1 = (ConnectorUser1V1.User1v1) message.getProtoMessage();
            message.setPayload(SensitiveWordFilter.filterSensitiveWords(user1v1.getContent()));
            chatPanel.onRoomMessageReceived(message);
        }
    }

    /**
     * Type 3. For each like not echoing the local user, a chat line is added only on the user's
     * first like, while manager gets message 1010 for every like.
     */
    public void onUserLike(ChatMessage message) {
        ConnectorUser.UserLikeResponse info = (ConnectorUser.UserLikeResponse) message.getProtoMessage();
        if (AppUtils.isListNotEmpty(info.getULikeReqList())) {
            for (ConnectorUser.UserLikeRequest request : info.getULikeReqList()) {
                if (!(message.isVisible() && request.getUserInfo() != null && UserPrefs.getUserId() == request.getUserInfo().getUId())) {
                    //第一此点赞添加聊天记录
                    if (request.getIsFirst()) {
                        ChatMessage chatMessage = message.copyWithUser(request.getUserInfo());

                        chatMessage.setProtoMessage(info.newBuilderForType().addULikeReq(request).build());
                        chatPanel.onRoomMessageReceived(chatMessage);
                    }
                    manager.sendMessage(manager.obtainMessage(1010, 0));
                }

            }
        }
    }

    /**
     * Type 45. The coin total is updated first, then snType selects the action; values other than
     * 6, 7, 8 and 9 do nothing more.
     */
    public void onSystemSpecial(ChatMessage message) {
        userListPanel.setCoins(message.getMoneyTotal());
        ConnectorSystem.SystemNotice info = (ConnectorSystem.SystemNotice) message.getProtoMessage();
        if (6 == info.getSnType()) {
            if (!TextUtils.isEmpty(info.getExtJson())) {
                // Malformed ext JSON throws here; when reached through onLiveMessage, that catch
                // stops it.
                AuthorRank authorRank = new Gson().fromJson(info.getExtJson(), AuthorRank.class);
                authorRank.setShow(true);
                if (authorRank != null) {
                    userListPanel.onAuthorRankUpdate(authorRank);
                }
            }
        } else if (8 == info.getSnType()) {
            // snType 8 sends message 2038 only on a viewer's side.
            if (!isHost()) {
                manager.sendEmptyMessage(2038);
            }
        } else if (9 == info.getSnType()) {
            gamePanel.notifyGameUnavailable();
            // 分享提示
        } else if (7 == info.getSnType()) {
            // snType 7 sends a local broadcast only when both names are present; parse errors are
            // printed and logged.
            if (!TextUtils.isEmpty(info.getExtJson())) {
                try {
                    ShareIntoModel model = new Gson().fromJson(info.getExtJson(), ShareIntoModel.class);
                    if (model != null && !TextUtils.isEmpty(model.getUserName()) && !TextUtils.isEmpty(model.getSharedUserName())) {
                        ChatMessageSender2.sendSystemBroadcast(String.format(manager.getString(R.string.live_share_own), model.getUserName(), model.getSharedUserName()), manager);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logError(e);
                }
            }
        }
    }

    /**
     * True as soon as any panel reports isActive; false with no panel list.
     */
    public boolean hasPanelPending() {
        if (AppUtils.isListNotEmpty(panels)) {
            for (BaseLivePanel panel : panels) {
                if (panel.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Type 7. The first page of users and the online total come from the same message.
     */
    public void onUserOnline(ChatMessage message) {
        ConnectorUser.UserGetOnlineResponse info = (ConnectorUser.UserGetOnlineResponse) message.getProtoMessage();
        userListPanel.onFirstPageUsers(info.getUserInfoList());
        userListPanel.setOnlineTotal(message.getOnlineTotal());
    }

    /**
     * Copies each room-list user field by field into a Constant.UserInfo proto, then feeds the
     * same two sinks as onUserOnline. A field added to the list response needs a line here to
     * reach the panel. Failure codes are ignored.
     */
    public void onOnlineResult(RoomUserListResponse event) {
        if (event != null && ResultResponse.Code.SC_SUCCESS == event.getCode()) {
            List<Constant.UserInfo> users = new ArrayList<>();
            for (RoomCommonUserlist.ChatroomUserInfo user : event.getUserInfos()) {
                users.add(Constant.UserInfo.newBuilder().setUId(user.getUId()).setUserName(user.getUserName())
                        .setUserIcon(user.getUserIcon()).setUserGrade(user.getUserGrade()).setUserSex(user.getUserSex())
                        .setVip(user.getVip()).setUTypeValue(user.getUType()).setOfficialAuth(user.getOfficialAuth())
                        .setQualityAuth(user.getQualityAuth()).setAcceptLanguage(user.getAcceptLanguage())
                        .addAllUserLabels(user.getUserLabelsList()).setLabelHighest(user.getLabelHighest()).build());
            }
            userListPanel.onFirstPageUsers(users);
            userListPanel.setOnlineTotal(event.getPeoples());
        }
    }

    /**
     * Type 11. Coins and online total are set before the first page of users is handed over.
     */
    public void onRegisterMsg(ChatMessage message) {
        PresenceRegister.RegisterResponse info = (PresenceRegister.RegisterResponse) message.getProtoMessage();
        Logger.log("LiveUsers", " regist msg size " + info.getUserInfoList().size());
        userListPanel.setCoins(message.getMoneyTotal());
        userListPanel.setOnlineTotal(message.getOnlineTotal());
        userListPanel.onFirstPageUsers(info.getUserInfoList());
    }


    /**
     * Type 34. The guardian panel binds from the raw message and the top list refreshes before the
     * line is shown; the sender's icon and name then drive the energy effect.
     * message.getUserInfo() must be non-null.
     */
    public void onSystemNoticeMsg(ChatMessage message) {
        ConnectorSystem.SystemNotice info = ((ConnectorSystem.SystemNotice) message.getProtoMessage());
        roomPanel.bindRawGuardian(message);
        userListPanel.postRefresh();
        chatPanel.onRoomMessageReceived(message);
        UserInfo2 userInfo = new UserInfo2();
        userInfo.avatar = message.getUserInfo().getUserIcon();
        userInfo.userName = message.getUserInfo().getUserName();
        effectPanel.showEnergyGift(userInfo);
        userListPanel.setCoins(message.getMoneyTotal());
    }

    /**
     * Only the guardian and side panels get pause calls; errors are printed so the caller's pause
     * goes on.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (roomPanel != null) {
                roomPanel.onPause();
            }
            if (sidePanel != null) {
                sidePanel.onPause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * After resuming the two panels, checkRedpacShare settles a share started from the room.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (roomPanel != null) {
                roomPanel.onResume();
            }
            if (sidePanel != null) {
                sidePanel.onResume();
            }
            checkRedpacShare();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Cleared by stopPanels; showMountEffect plays nothing while it is false.
     */
    protected boolean canShowMount = true;
    /**
     * Prefixes and windows for lastShownTimes. Keys are prefix plus uid, as "mount42". Windows:
     * mount 10 × 60 × 1000 = 600000 ms, normal 60000 ms, new user 300000 ms.
     */
    public String mountKeyPrefix = "mount";
    public String normalKeyPrefix = "normal";
    public String newUserKeyPrefix = "newuser";
    public long mountIntervalMs = 10 * 60 * 1000;
    public long normalIntervalMs = 60 * 1000;
    public long newUserIntervalMs = 5 * 60 * 1000;

    /**
     * Type 33. shouldHandleFight drops late and duplicate messages and records the fight. Actions
     * 2 and 3 carry the sent gift as payload, parsed from a string id; a non-numeric id throws
     * here. The target gift is always the tag.
     */
    public void onFightMsg(final ChatMessage message) {
        if (message != null) {
            ConnectorUser.UserFight fight = (ConnectorUser.UserFight) message.getProtoMessage();
            if (!shouldHandleFight(message)) {
                Logger.log("pokemon", "收到精灵消息 无用消息不做处理");
                return;
            }
            Logger.log("pokemon", "收到精灵消息 action " + fight.getAction() + " tostring " + fight.toString());
            if (2 == fight.getAction()
                    || 3 == fight.getAction()) {
                message.setPayload(giftMap.get(Long.parseLong(fight.getGiftId())));
            }
            message.setTag(giftMap.get(fight.getTargetGiftId()));
            try {
                // Broadcast text failures are logged so the audience list and effect panel still
                // get the message.
                handleFightMsg(message);
            } catch (Exception ex) {
                Logger.logError(ex);
            }
            chatPanel.getAudienceList().handleSpecial(message);
            effectPanel.handleFightMessage(message);
        }
    }

    public void onChatAction(TranslateResponseModel model) {
        if (model != null) {
            chatPanel.onChatAction(model);
        }
    }

    public void setPhoneAuth(int phoneAuth) {
        chatPanel.setPhoneAuth(phoneAuth);
    }

    /**
     * Scans giftList for fight gifts of type 7 and keeps the lowest price; null when none match.
     * Example: prices 50, 30, 40 give 50, then 30 replaces it, then 40 is skipped, so the 30 gift
     * is returned. A tie keeps the earlier gift, and a 0-priced gift is replaced by the next match
     * because price stays 0.
     */
    public GiftInfo3 getCheapestFightGift() {
        GiftInfo3 result = null;
        int price = 0;
        for (GiftInfo3 gift : giftList) {
            if (gift.isFightGift() && 7 == gift.getType()) {
                if (price == 0) {
                    price = gift.getPrice();
                } else if (gift.getPrice() < price) {
                    price = gift.getPrice();
                } else {
                    continue;
                }
                result = gift;
            }
        }
        return result;
    }

    /**
     * Type 6. mType 17 is a system broadcast routed by sbType; mTypes 15 and 16 carry user
     * entries. Online total and coins are updated after any mType.
     */
    public void onBroadcastMsg(ChatMessage message) {
        if (17 == message.getMType()) {
            ConnectorSystem.SystemBroadcast broadcast = (ConnectorSystem.SystemBroadcast) message.getProtoMessage();
            // sbType 1 goes to the marquee and 2 to the speaker queue, both only when
            // FightMessageUtils.isValid passes, and type 2 only for other users' messages.
            if (1 == broadcast.getSbType()) {
                if (FightMessageUtils.isValid(message)) {
                    loudspeakerPanel.addBroadcast(broadcast);
                }
            } else if (2 == broadcast.getSbType()) {
                // 大喇叭
                Logger.log("loudspeak", "收到喇叭消息 " + broadcast.getContent());
                Logger.log("handleMsgSystemLogin", "普通喇叭消息");
                if (!message.isOwnMessage() && FightMessageUtils.isValid(message)) {
                    speakerPanel.enqueueSpeak(new LiveLoudSpeak(broadcast));
                }
            } else if (broadcast.getSbType() == 0) {
                //普通系统消息
                chatPanel.onRoomMessageReceived(message);
            } else if (3 == broadcast.getSbType()) {
                //排名变化消息
                Logger.log("handleMsgSystemLogin", "榜单变化消息" + broadcast.getExtJson());
                rankPanel.handleBroadcast(broadcast);
            } else if (4 == broadcast.getSbType()) {
                //带跳转的喇叭消息
                LiveLoudSpeak speaker = new LiveLoudSpeak(broadcast);
                Logger.log("handleMsgSystemLogin", "喇叭跳转消息" + broadcast.getExtJson());
                if (speaker.getSpeakJump() != null &&
                        FightMessageUtils.isValid(message)) {
                    speakerPanel.enqueueSpeak(speaker);
                }
            } else if (5 == broadcast.getSbType()) {
                Logger.log("handleMsgSystem", "活动排名变化" + broadcast.getExtJson());
                String json = broadcast.getExtJson();
                userListPanel.onPopupJson(json);
            }
        } else if (15 == message.getMType()
                || 16 == message.getMType()) {
            onSystemUserBroadcast(message);
        }
        userListPanel.setOnlineTotal(message.getOnlineTotal());
        userListPanel.setCoins(message.getMoneyTotal());
    }

    /**
     * Each listed user becomes a separate ChatMessage with a one-user proto. The entry matching
     * currentUser's uid is skipped.
     */
    public void onSystemUserBroadcast(ChatMessage message) {
        //系统广播通知用户信息
        ConnectorSystem.SystemUserBroadcast info = (ConnectorSystem.SystemUserBroadcast) message.getProtoMessage();
        if (AppUtils.isListNotEmpty(info.getSystemUsersList())) {
            boolean addRobot = false;
            for (ConnectorSystem.SystemUser user : info.getSystemUsersList()) {
                if (currentUser != null && currentUser.getUid() == user.getUserInfo().getUId()) {
                    // 过滤登录用户自己
                } else {
                    // 是否展示
                    boolean show = true;
                    // In a private room robots are skipped outright, not even reaching the user
                    // list. Elsewhere only the first robot above grade 3 is shown. Example: grades
                    // 2, 5, 6 give hidden, shown, hidden; hidden robots still reach the user list
                    // when the message is visible.
                    if (Constant.UserType.ROBOT == user.getUserInfo().getUType()) {
                        // 私密房里不显示机器人入场提示
                        if (null != roomInfo && roomInfo.isPrivateRoom()) {
                            Logger.log("privatetag", "当前为 不添加机器人");
                            continue;
                        } else {
                            // 只展示一条大于 3级的机器人登录
                            if (!addRobot && user.getUserInfo().getUserGrade() > 3) {
                                addRobot = true;
                            } else {
                                show = false;
                            }
                        }
                    }
                    Constant.UserInfo userInfo = user.getUserInfo();
                    ChatMessage chatMessage = message.copyWithUser(userInfo);
                    chatMessage.setProtoMessage(ConnectorSystem.SystemUserBroadcast.newBuilder().addSystemUsers(user).build());
                    if (show) {
                        if (15 == message.getMType()) {
                            //自己的消息不再显示
                            if ((message.isVisible() && userInfo.getUId() != UserPrefs.getUserId() || !message.isVisible())) {
                                onUserEnter(user, chatMessage, userInfo);
                            }
                        }
                        if(userInfo != null){
                            Logger.log("userLogin", "用户登入消息 " + userInfo.getUId()
                                    + " name " + userInfo.getUserName() + " utype "
                                    + userInfo.getUType()+ " isserver msg " + message.isVisible()
                                    +" highest"+userInfo.getLabelHighest()+" vip grade " + userInfo.getVip() +   " newUser" +userInfo.getNewUserFlag());
                        }
                    }
                    // Only visible messages reach the top user list, whether or not the entry was
                    // shown.
                    if (message.isVisible()) {
                        userListPanel.onRoomMessage(chatMessage);
                    }
                }
            }
        }
    }

    /**
     * Returns the backing list itself, so a caller's changes alter the catalogue used by
     * getCheapestFightGift.
     */
    public List<GiftInfo3> getGiftList() {
        return giftList;
    }

    public SparseGiftArray<GiftInfo3> getGiftMap() {
        return giftMap;
    }

    /**
     * Reconnects show nothing. A user with a cached mount gets the mount path; otherwise only
     * entries flagged for highlight get a text line. Both paths are throttled per uid through
     * lastShownTimes.
     */
    protected void onUserEnter(final ConnectorSystem.SystemUser user, final ChatMessage chatMessage,
                               final Constant.UserInfo userInfo) {
        if (!user.getIsReconn()) {
            if (userInfo.getMountId() > 0 && hasMount(userInfo.getUId(), userInfo.getMountId())) {
                // The mount path runs at most once per 600000 ms per uid; the time is recorded
                // after the chat line is added. For the local user an unlisted mount falls back to
                // the profile's mount info.
                if (!isRecentlyShown(buildKey(mountKeyPrefix, userInfo.getUId()), mountIntervalMs)) {
                    // 显示挂件
                    showMountEffect(userInfo);
                    MallMountInfo.MountInfo mountInfo = getMountInfo(userInfo.getMountId());
                    if (mountInfo == null && userInfo.getUId() == UserPrefs.getUserId()) {
                        mountInfo = UserPrefs.getProfileModel().getMountInfo();
                    }
                    chatMessage.setTag(mountInfo);
                    chatPanel.onRoomMessageReceived(chatMessage);
                    lastShownTimes.put(buildKey(mountKeyPrefix, userInfo.getUId()),
                            System.currentTimeMillis());
                }
                // 高亮
            } else if (user.getIsShowHighText()) {
                // New users, flag 1, use the 300000 ms window, others 60000 ms. Example: uid 7,
                // not new, key "normal7", shown at t and entering again at t + 30000 gives 30000 ≤
                // 60000, so nothing is shown.
                String prefix = "";
                long offset = -1;
                if (userInfo.getNewUserFlag() == 1) {
                    prefix = newUserKeyPrefix;
                    offset = newUserIntervalMs;
                } else {
                    prefix = normalKeyPrefix;
                    offset = normalIntervalMs;
                }
                // The time is recorded before any display, so a failure below still throttles the
                // next entry.
                if (!isRecentlyShown(buildKey(prefix, userInfo.getUId()), offset)) {
                    lastShownTimes.put(buildKey(prefix, userInfo.getUId()),
                            System.currentTimeMillis());
                    BooleanFlag flag = null;
                    if (!TextUtils.isEmpty(userInfo.getExtInfo())) {
                        flag = new Gson().fromJson(userInfo.getExtInfo(), BooleanFlag.class);
                    }
                    RoomEnterTextByLevel customText = null;

                    // The ext flag or a match with the guardian's uid gives the guard text and
                    // charm effect with no banner. Otherwise the configured level text drives a
                    // banner; with no configured text nothing is shown.
                    if ((flag != null && flag.getValue())
                            || (roomPanel.getGuardianInfo() != null
                            && roomPanel.getGuardianInfo().getUser()
                            != null && userInfo.getUId()
                            == roomPanel.getGuardianInfo().getUser().getUid())) {
                        customText = new RoomEnterTextByLevel();
                        customText.setValue(manager.getString(R.string.guard_to_conference));
                        effectPanel.showCharmGift(new UserInfo2(userInfo.getUserName(),
                                userInfo.getUserIcon()));
                    } else {
                        if (null != userInfo) {
                            customText = RoomConfigManager.getInstance().getEnterTextForUser(userInfo, manager.getActivity());
                            if (null != customText) {
                                EnterInfo enterBanner = new EnterInfo(customText.getAnimation(),
                                        userInfo.getUserName(), userInfo.getUserIcon(), userInfo.getUserGrade());
                                // The local user's VIP grade comes from UserPrefs; others' is
                                // parsed from their labels by parseVipGrade.
                                if (userInfo.getUId() == UserPrefs.getUserId()) {
                                    enterBanner.setVipGrade(UserPrefs.getVipGrade());
                                } else {
                                    enterBanner.setVipGrade(parseVipGrade(userInfo.getUserLabelsList()));
                                }
                                addEnterBanner(enterBanner);
                            }
                        }
                    }
                    if (customText != null) {
                        chatMessage.setTag(customText);
                        chatPanel.onRoomMessageReceived(chatMessage);
                    }
                }
            }
        }
    }

    /**
     * The analytics event fires on every call. The dialog is built once and reused; if the mount
     * id is not in mountList the dialog is not shown.
     */
    public void showMountIntro(int mountId) {
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Live_room_between_the_introduction_show");
        if (mountDialog == null) {
            View view = LayoutInflater.from(manager.getActivity())
                    .inflate(R.layout.dialog_mount_info, null);
            RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
            View close = view.findViewById(R.id.close_view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mountDialog.dismiss();
                }
            });
            mountImageView = (SimpleDraweeView) view.findViewById(R.id.ferrari_image);
            mountNameView = (TextView) view.findViewById(R.id.ferrari_name);
            priceLayout = (FerrariPriceLayout) view.findViewById(R.id.price_layout);
            mountDescView = (TextView) view.findViewById(R.id.ferrari_desc);
            View buyBtn = view.findViewById(R.id.buy_btn);
            buyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Live_room_between_introduction_window_want_click");
                    IntentNavigator.startActivityClearTask(manager.getActivity(), FerrariActivity.class);
                }
            });
            // 重写view宽度
            LinearLayout.LayoutParams pars = (LinearLayout.LayoutParams) container.getLayoutParams();
            // The container is set to 80 percent of the activity width, e.g. 1080 px gives (int)
            // 864.0 = 864.
            pars.width = (int) (AppUtils.getActivityWidth(manager.getActivity()) * 0.8);
            container.setLayoutParams(pars);
            mountDialog = new DialogHelper(manager.getActivity()).createViewDialog(manager.getActivity(), view);
        }
        MallMountInfo.MountInfo mountInfo = getMountInfo(mountId);
        if (mountInfo != null) {
            mountNameView.setText(mountInfo.getName());
            String previewUrl = MountUtils.getPreviewUrl(mountInfo);
            if (!TextUtils.isEmpty(previewUrl)) {
                mountImageView.setImageURI(Uri.parse(previewUrl));
            }
            priceLayout.setPrice(mountInfo.getPrice());
            priceLayout.setUnit(mountInfo.getTimeUnit());
            mountDescView.setText(String.format(manager.getString(R.string.mount_info), mountInfo.getName()));
            mountDialog.show();
        }
    }

    protected ViewFinder hintTimer;

    public void setPanelTag(String tag) {
        if (chatPanel != null) {
            chatPanel.setLanguage(tag);
        }
    }

    /**
     * The same flag drives the seat queue and the extra panel's expanded state.
     */
    public void setPanelLocked(boolean locked) {
        chatPanel.seatPanel.setQueueEnabled(locked);
        extraPanel.setExpanded(locked);
    }

    /**
     * Marks hasSentGift and the paused flag; guardian binding and the top-list refresh need
     * roomPanel.
     */
    public void onRoomJoined(final GiftGuardModel info) {
        hasSentGift = true;
        setPanelsPaused(true);
        if (roomPanel != null) {
            roomPanel.bindGuardianInfo(info);
            userListPanel.postRefresh();
        }
    }

    /**
     * Plain concatenation: "newuser" and 15 give "newuser15".
     */
    public String buildKey(String prefix, long uid) {
        return prefix + uid;
    }

    public void setPanelsPaused(boolean paused) {
        isPanelsPaused = paused;
    }

    public void dismissRoomPanel() {
        if (roomPanel != null) {
            roomPanel.dismiss();
        }
    }

    /**
     * Acts only on a successful, non-empty list; the map and list are then replaced wholesale.
     * Each type 21 gift writes its price to "multiliveprice", so the last one in the list wins.
     */
    public void onGiftListLoaded(GiftListModel gifts) {
        if (gifts != null
                && ResultResponse.Code.SC_SUCCESS
                == gifts.getCode() && AppUtils.isListNotEmpty(gifts.getGifts())) {
            Logger.log("giftList", "holder展示耗时 " + (System.currentTimeMillis()
                    - gifts.getUpdateTime()) + " ms");
            giftMap.clear();
            giftList.clear();
            giftList.addAll(gifts.getGifts());
            for (GiftInfo3 gift : gifts.getGifts()) {
                giftMap.put(gift.getGiftId(), gift);
                if (gift.getType() == 21) {
                    UserPrefs.getSharedPreferences().edit().putInt("multiliveprice", gift.getPrice()).apply();
                }
            }
            chatPanel.bindGiftSource(gifts);
            chatPanel.refreshGiftData();
        }
    }

    /**
     * Returns the guardian user's uid, or -1 when no guardian user is bound.
     */
    public long getHostUidFromTab() {
        GiftGuardModel info = roomPanel.getGuardianInfo();
        if (info != null && info.getUser() != null) {
            return info.getUser().getUid();
        }
        return -1;
    }

    public void refreshUserList() {
        userListPanel.resetCountdown();
    }

    public void refreshChatList() {
        chatPanel.showGooglePopup(false, true);
    }


    /**
     * Settles a share. Ending one started from a red packet resumes the red-packet popup and sends
     * nothing. Otherwise, while liveStatus exists and is not completed, message 1062 goes to
     * manager: shareOnly true after a plain share, false when no share was running.
     */
    public void checkRedpacShare() {
        boolean shareOnly = false;
        boolean redpacShare = false;
        if (chatPanel.stopShareInProgress()) {
            redpacShare = chatPanel.consumeVoiceTipPending();
            if (redpacShare) {
                Logger.log("redpack", "分享成功,且是通过分享红包分享的");
                redpacPanel.resumeRedPacketPopup();
            } else {
                shareOnly = true;
            }
        }
        if (!redpacShare && chatPanel.liveStatus != null && !chatPanel.liveStatus.isCompleted()) {
            manager.sendMessage(manager.obtainMessage(1062, shareOnly));
        }
    }

    public void onGameResult(GiftSelectEvent info) {
        if (info != null && info.getCode() == ResultResponse.Code.SC_SUCCESS) {
            chatPanel.bindGiftData(info);
        }
    }

    public void notifyPanelsReady() {
        if (AppUtils.isListNotEmpty(panels)) {
            for (BaseLivePanel panel : panels) {
                panel.notifyReady(isHost);
            }
        }
    }

    /**
     * panels is not null-checked, so this needs initViews.
     */
    public void setPanelsEnabled(boolean enabled) {
        this.isMessageOn = enabled;
        for (BaseLivePanel panel : panels) {
            panel.setEnabled(enabled);
        }
    }

    /**
     * Stored fight state. shouldHandleFight replaces fightMessage only when no fight is stored, so
     * later receive-time checks compare against that stored message while currentFight moves on.
     */
    protected ChatMessage fightMessage;

    protected ConnectorUser.UserFight currentFight;

    /**
     * Actions 1 and 2 count as an active fight; other actions or none do not.
     */
    public boolean isFightActive() {
        return currentFight != null &&
                (2 == currentFight.getAction()
                        || 1 == currentFight.getAction());
    }

    /**
     * Builds one system broadcast line by role and action; an empty result sends nothing. Unknown
     * gifts give empty names or the plain guest string, and exceptions are logged.
     */
    public void handleFightMsg(ChatMessage message) {
        ConnectorUser.UserFight fight = (ConnectorUser.UserFight) message.getProtoMessage();
        if (fight != null) {
            try {
                final GiftInfo3 actualGift = giftMap.get(fight.getTargetGiftId());
                final GiftInfo3 targetGift = getCheapestFightGift();
                String sentFormat = null;
                if (1 == fight.getAction()) {
                    Logger.log("pokemon", "收到精灵消息 start");
                }
                if (isHost) {
                    // The host announces only action 1, naming the sender and target gift.
                    if (1 == fight.getAction()) {
                        sentFormat = String.format(manager.getString(R.string.pk_to_all),
                                message.getUserInfo().getUserName(), actualGift == null ? "" : actualGift.getName());
                    }
                } else {
                    // A viewer whose "watch" flag is set gets text only for action 1.
                    if (isWatchedFlag()) {
                        if (1 == fight.getAction()) {
                            sentFormat = actualGift == null || targetGift == null ? manager.getString(R.string.pk_to_guest) :
                                    String.format(manager.getString(R.string.pk_to_guest_name),
                                            actualGift.getName(), targetGift.getName(), actualGift.getName());
                        }
                    } else {
                        // A viewer without the flag gets guest text for any action, plus a confirm
                        // dialog posted while a fight is still stored. saveShownFlag then sets
                        // "watch" because isHost is false here, so later fights take the branch
                        // above.
                        sentFormat = actualGift == null || targetGift == null ? manager.getString(R.string.pk_to_guest) :
                                String.format(manager.getString(R.string.pk_to_guest_name),
                                        actualGift.getName(), targetGift.getName(), actualGift.getName());
                        manager.post(new Runnable() {
                            @Override
                            public void run() {
                                if (currentFight != null && fightMessage != null) {
                                    String text = actualGift == null || targetGift == null ?
                                            manager.getString(R.string.pk_to_guest) :
                                            String.format(manager.getString(R.string.pk_to_auth),
                                                    actualGift.getName(), targetGift.getName(),
                                                    actualGift.getName(), targetGift.getName(),
                                                    actualGift.getName());
                                    manager.createConfirmDialog(manager.getString(R.string.attention),
                                            text, manager.getString(R.string.ok), manager.getString(R.string.cancel), null, null);
                                }
                            }
                        });
                        saveShownFlag();
                    }
                }
                if (3 == fight.getAction()) {
                    Logger.log("pokemon", "收到精灵消息 finishs");
                }
                // Action 4 overrides any earlier text with the finish line.
                if (4 == fight.getAction()) {
                    Logger.log("pokemon", "收到精灵消息 timeout ");
                    sentFormat = String.format(manager.getString(R.string.pk_finish),
                            targetGift == null ? "" : targetGift.getName(), actualGift == null ? "" : actualGift.getName());
                }
                if (!TextUtils.isEmpty(sentFormat)) {
                    ChatMessageSender2.sendSystemBroadcast(sentFormat, manager);
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * Non-fight protos are refused. With a stored fight, a message received earlier than the
     * stored one is dropped, and a repeat of action 1, 3 or 4 on the same target transaction is
     * dropped; action 2 repeats pass. Example: stored start on "A", another start on "A" is
     * refused, action 2 on "A" is accepted and becomes currentFight.
     */
    public boolean shouldHandleFight(ChatMessage newMessage) {
        // 精灵状态判断
        ConnectorUser.UserFight newFight = null;
        if (newMessage.getProtoMessage() != null
                && newMessage.getProtoMessage() instanceof ConnectorUser.UserFight) {
            newFight = (ConnectorUser.UserFight) newMessage.getProtoMessage();
        }
        if (newFight == null) {
            return false;
        } else {
            if (currentFight != null && fightMessage != null) {
                if (newMessage.getReceiveTime() < this.fightMessage.getReceiveTime()) {
                    Logger.log("pokemon", "精灵延迟消息");
                    return false;
                } else {
                    // 信息重复判断
                    if (newFight.getTargetTransactionId().equals(currentFight.getTargetTransactionId())) {
                        if (1 == newFight.getAction() && 1 == currentFight.getAction()) {
                            Logger.log("pokemon", "精灵开始消息重复");
                            return false;
                        }
                        if (3 == newFight.getAction() && 3 == currentFight.getAction()) {
                            Logger.log("pokemon", "精灵结束消息重复");
                            return false;
                        }
                        if (4 == newFight.getAction() && 4 == currentFight.getAction()) {
                            Logger.log("pokemon", "精灵超时消息重复");
                            return false;
                        }
                    }
                    currentFight = newFight;
                    return true;
                }
            }
            // No stored fight: both the proto and the message are stored.
            currentFight = newFight;
            this.fightMessage = newMessage;
            return true;
        }
    }

    /**
     * False for a missing key. Example: key stored at 1000, now 601000, duration 600000 gives
     * 600000 ≤ 600000, still recent; one millisecond later it is not.
     */
    public boolean isRecentlyShown(String key, long duration) {
        boolean result = false;
        if (lastShownTimes.containsKey(key)) {
            result = System.currentTimeMillis() - lastShownTimes.get(key) <= duration;
        }
        return result;
    }

    /**
     * Success updates the follow card, user list and popupPanel; the max-follow code gets its own
     * toast, any other failure the generic one.
     */
    public void onFollowResult(FollowResultEvent event) {
        if (ResultResponse.Code.SC_SUCCESS == event.getCode()) {
            followPanel.onFollowed(event.getUid());
            userListPanel.onKickResult(event);
            popupPanel.onFollowed(event.getUid());
        } else {
            if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == event.getCode()) {
                showToastRes(R.string.follow_max_error);
            } else {
                showToastRes(R.string.follow_error);
            }
        }
    }

    /**
     * Runs off the main thread, started by the constructor and reloadRoom. Reads the first stored
     * row, fills empty texts from string resources, publishes the result, then posts the panel
     * update to the manager's thread. On an exception the previous value stays.
     */
    public void loadRedpacInfo() {
        try {
            LiveRedpacInfo info = DaoManager2.getDaoSession(
                    manager.getActivity()).getLiveRedpacInfoDao().queryBuilder().limit(1).unique();
            if (info == null) {
                info = new LiveRedpacInfo();
                info.setRedPacketBestLucky(manager.getString(R.string.redpac_top_user));
                info.setRedPacketContent(manager.getString(R.string.redpac_top_content));
                info.setRedPacketMessage(manager.getString(R.string.redpac_top_msg));
            } else {
                if (TextUtils.isEmpty(info.getRedPacketBestLucky())) {
                    info.setRedPacketBestLucky(manager.getString(R.string.redpac_top_user));
                }
                if (TextUtils.isEmpty(info.getRedPacketContent())) {
                    info.setRedPacketContent(manager.getString(R.string.redpac_top_content));
                }
                if (TextUtils.isEmpty(info.getRedPacketMessage())) {
                    info.setRedPacketMessage(manager.getString(R.string.redpac_top_msg));
                }
            }
            redpacInfo = info;
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (redpacPanel != null) {
                        redpacPanel.setRedpacInfo(redpacInfo);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.logError(ex);
        }
    }

    /**
     * The panel sees every result before its code is checked. On success the balance is stored, a
     * local red-packet notice is sent and the shop balance is updated on the manager's thread.
     * info must be non-null.
     */
    public void onRedpacResult(final EnvelopeResult info) {
        if (redpacPanel != null) {
            redpacPanel.onRedPacketResult(info);
        }
        if (ResultResponse.Code.SC_SUCCESS == info.getCode()) {
            Logger.log("redpack", "抢红包成功 " + info.getUserAccount());
            UserPrefs.setDiamond(info.getUserAccount());
            ChatMessageSender2.sendRedPacketNotice(manager, info, UserPrefs.buildUserInfo(getRoomInfo()));
            if (chatPanel != null && chatPanel.getShopPanel() != null) {
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        chatPanel.getShopPanel().setMoney(info.getUserAccount());
                    }
                });
            }
        }
    }

    public RoomPanelListener getChatPanelRef() {
        return chatPanel;
    }

    /**
     * For a fight already running on entry (action 1 or 2) the state is stored directly, without
     * shouldHandleFight. The effect panel is used only once it exists; otherwise initViews replays
     * fightMessage.
     */
    public void onFightEnter(ChatMessage message) {
        ConnectorUser.UserFight fight = (ConnectorUser.UserFight) message.getProtoMessage();
        if (fight != null) {
            Logger.log("pokemon", "进入聊天室 精灵 action " + fight.getAction() + " fight " + fight.toString());
            if (2 == fight.getAction()
                    || 1 == fight.getAction()) {
                Logger.log("pokemon", "进入聊天室 发现有精灵 action " + fight.getAction() + " tostring " + fight.toString());
                this.currentFight = fight;
                this.fightMessage = message;
                if (null != effectPanel) {
                    effectPanel.handleFightMessage(message);
                }
                handleFightMsg(message);
            }
        }
    }

    /**
     * Uses the first label containing "vip" in any case and parses the text after its first three
     * characters. Example: "vip5" gives 5, "VIP12" gives 12, "vipx" fails and ends the scan,
     * giving 0. No labels give 0.
     */
    protected int parseVipGrade(ProtocolStringList labels) {
        if (!AppUtils.isListEmpty(labels)) {
            for (String label : labels) {
                if (label.toLowerCase().contains("vip")) {
                    try {
                        return Integer.parseInt(label.substring(3));
                    } catch (Exception e) {
                        break;
                    }
                }
            }
        }
        return 0;
    }

    public void updateRoomCounts(boolean isListed, long myUid) {
        followPanel.onBlockChanged(isListed, myUid);
        userListPanel.onFollowResult(isListed, myUid);
    }

    /**
     * Switching is refused when the target is the current room or its user, or when the current
     * room or the target belongs to the local user. currentUser must be set.
     */
    public void onRoomSwitch(final LiveListModel target) {
        // 不能切换到自己的房间
        if (!(target.getRoomId() == currentUser.getRoomId()
                || target.getUid() == currentUser.getUid() ||
                currentUser.getUid() == UserPrefs.getUserId() ||
                target.getUid() == UserPrefs.getUserId())) {
            // With a hint, cancel does nothing; OK enters the room and, if the target has a key,
            // stores false under it.
            if (target.isShouldShowHint()) {
                manager.showOptionsConfirm(R.string.attention, R.string.switch_hint,
                        R.string.ok, R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                enterRoom(target);
                                if (!TextUtils.isEmpty(target.getKey())) {
                                    UserPrefs.putFlag(target.getKey(), false);
                                }
                            }
                        });
            } else {
                enterRoom(target);
            }
        }
    }

    /**
     * The target travels as the "roominfo" parcelable to the watch activity.
     */
    protected void enterRoom(LiveListModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", model);
        IntentNavigator.startActivityWithBundle(manager.getActivity(), LiveWatchActivity.class, bundle);
    }

    public void setVipGrade(int grade) {
        if (chatPanel != null && chatPanel.getShopPanel() != null) {
            chatPanel.getShopPanel().setVipGrade(grade);
        }
    }


    /**
     * show opens the VIP popup; otherwise only the shop's VIP grade is set, 0 when info is null.
     */
    public void onVipShow(VipInfo info, boolean show) {
        if (show) {
            onVipInfo(info);
        } else {
            setVipGrade(info == null ? 0 : info.getVipGrade());
        }
    }

    /**
     * Flags are per account: "show" plus uid and "watch" plus uid, false until saveShownFlag
     * writes them.
     */
    private boolean isShownFlag() {
        return sharedPreferences.getBoolean("show" + UserPrefs.getUserId(), false);
    }

    private boolean isWatchedFlag() {
        return sharedPreferences.getBoolean("watch" + UserPrefs.getUserId(), false);
    }

    /**
     * The host writes "show", a viewer "watch". apply updates the in-memory preferences at once
     * and writes to disk in the background.
     */
    public void saveShownFlag() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (isHost) {
            editor.putBoolean("show" + UserPrefs.getUserId(), true);
        } else {
            editor.putBoolean("watch" + UserPrefs.getUserId(), true);
        }
        editor.apply();
    }

    /**
     * popupPanel is null-checked here before it is told.
     */
    public void onUnfollowResult(FollowResultEvent event) {
        if (ResultResponse.Code.SC_SUCCESS == event.getCode()) {
            followPanel.onUnfollowed(event.getUid());
            userListPanel.onBanResult(event);
            if (popupPanel != null) {
                popupPanel.onUnfollowed(event.getUid());
            }
        } else {
            showToastRes(R.string.unfollow_error);
        }
    }

    public void onShareResult(LiveShareResponse event) {
        chatPanel.onShareResponse(event);
    }

    /** Message 1033: the user card's whisper names the user a 1:1 message goes to. */
    public void onProfileChanged(ProfileModel event) {
        chatPanel.setTargetProfile(event);
    }

    public void onRoomNotice(ShareRewardState event) {
        if (chatPanel != null) {
            chatPanel.onRewardResponse(event);
        }
    }

    public void onAudioChanged(boolean isOn) {

    }

    /**
     * Type 1. The coin total is updated for every message, own included. Others' gifts, except id
     * 2005, are marked as host gifts targeting currentUser, with an empty name when no user is
     * set.
     */
    public void onGiftMsg(final ChatMessage message) {
        if (message != null) {
            userListPanel.setCoins(message.getMoneyTotal());
            if (!message.isOwnMessage()) {
                ConnectorUser.UserGift info = (ConnectorUser.UserGift) message.getProtoMessage();
                if (2005 != info.getGiftId()) {
                    MessageExtra extra = new MessageExtra(info.getSendGiftAmount(),
                            info.getNumContinuous(), info.getGiftAmount(), info.getIsContinuous(),
                            info.getGiftId(), info.getSendGiftId());
                    extra.setHostGift(true);
                    if (null != currentUser) {
                        extra.setTargetUid(currentUser.getUid());
                        extra.setTargetName(currentUser.getUserName());
                    } else {
                        extra.setTargetName("");
                    }
                    message.setMessageExtra(extra);
                    onGiftDelivered(message);
                }
            }
        }
    }

    /**
     * Gifts of type 22 are dropped. An unknown gift id becomes a placeholder of type 1 named with
     * the red-packet string.
     */
    public void onGiftDelivered(ChatMessage message) {
        GiftInfo3 gift = giftMap.get(message.getMessageExtra().getGiftId());
        if (gift == null || 22 != gift.getType()) {
            GiftInfo3 sendGift = giftMap.get(message.getMessageExtra().getSendGiftId());
            if (null == gift) {
                gift = new GiftInfo3();
                gift.setType(1);
                gift.setName(manager.getString(R.string.redpack));
            }
            message.setTag(gift);
            message.setExtraPayload(redpacInfo);
            // The banner runs first, so a payload it sets is already on the message when the chat
            // panel receives it.
            showGiftBanner(message, gift, sendGift);
            Logger.log("giftCommon", " gift name " + gift.getName() + " sendto "
                    + (message.getMessageExtra().isToHost() ? "主播 " : " ")
                    + message.getMessageExtra().getToName());
            handleGiftType(message, gift, sendGift);
            // Red-packet handling runs only for type 1 messages, the onGiftMsg path, not for type
            // 44.
            if (1 == message.getType()) {
                Logger.log("redpack", "礼物消息 处理红包");
                redpacPanel.handleRedPacketMessage(message, false);
            }
            handleGiftMsg(message, gift);
        }
    }

    public void onGiftDownloadEvent(GiftEvent2 giftDownloadCompleteEvent) {
    }

    /**
     * Type 7 gifts reach chat when no fight is active; during a fight only those whose send gift
     * is type 9. Type 8 never reaches chat; other types always do.
     */
    public void handleGiftType(ChatMessage message, GiftInfo3 gift, GiftInfo3 sendGift) {
        switch (gift.getType()) {
            case 7:
                if (!isFightActive()) {
                    chatPanel.onRoomMessageReceived(message);
                    break;
                }
                if (sendGift != null && 9 == sendGift.getType()) {
                    chatPanel.onRoomMessageReceived(message);
                }
                break;
            case 8:
                break;
            default:
                chatPanel.onRoomMessageReceived(message);
                break;
        }
    }

    /**
     * Only for a send gift of type 9: it becomes the payload, and a static picture effect plays
     * unless the gift is of type 1, as the placeholder from onGiftDelivered is.
     */
    protected void showGiftBanner(ChatMessage message, GiftInfo3 gift, GiftInfo3 sendGift) {
        if (sendGift != null && gift != null && 9 == sendGift.getType()) {
            message.setPayload(sendGift);
            UserInfo2 sender = new UserInfo2(message.getUserInfo().getUserName(), message.getUserInfo().getUserIcon());
            if (1 != gift.getType()) {
                effectPanel.showStaticGift(sender, gift.getBigPicUrl());
            }
        }
    }

    public void onRedpacGift(ChatMessage message) {
        redpacPanel.handleRedPacketMessage(message, true);
    }

    /**
     * Replaces the list and starts resource downloads for each mount; hasMount later checks that
     * those resources are cached.
     */
    public void setMountList(List<MallMountInfo.MountInfo> result) {
        mountList.clear();
        mountList.addAll(result);
        for (MallMountInfo.MountInfo info : mountList) {
            GiftResourceDownloader.downloadMountResources(info);
        }
    }

    private MallMountInfo.MountInfo getMountInfo(int mountId) {
        for (MallMountInfo.MountInfo info : mountList) {
            if (mountId == info.getMountId()) {
                return info;
            }
        }
        return null;
    }

    /**
     * For the local user the profile's mount is tried first, then the list. Nothing plays for an
     * unknown mount or while canShowMount is false.
     */
    public void showMountEffect(Constant.UserInfo info) {
        MallMountInfo.MountInfo mount = null;
        // 如果是自己
        if (info.getUId() == UserPrefs.getUserId()) {
            if (null != UserPrefs.getProfileModel()) {
                mount = UserPrefs.getProfileModel().getMountInfo();
            }
        }
        if (null == mount) {
            for (MallMountInfo.MountInfo mountInfo: mountList) {
                if (info.getMountId() == mountInfo.getMountId()) {
                    mount = mountInfo;
                    break;
                }
            }
        }
        if (null != mount
                && canShowMount) {
            effectPanel.showGiftEffect(MountUtils.getResourcePath(mount),
                    MountUtils.getIconUrl(mount),
                    new UserInfo2(info.getUserName(),
                            info.getUserIcon()), mount.getName());
        }
    }

    /**
     * For the local user the profile's mount is used when set; otherwise the last list entry with
     * this id. The result is whether that mount's resource path is cached.
     */
    public boolean hasMount(long uid, int mountId) {
        MallMountInfo.MountInfo active = null;
        if (uid == UserPrefs.getUserId()
                && uid == UserPrefs.getUserId()
                && null != UserPrefs.getProfileModel()) {
            active = UserPrefs.getProfileModel().getMountInfo();
        }
        if (active == null) {
            for (MallMountInfo.MountInfo mount : mountList) {
                if (mountId == mount.getMountId()) {
                    active = mount;
                }
            }
        }
        return CacheManager.isCached(MountUtils.getResourcePath(active));
    }

    /**
     * The shop panel is reset at once; red-packet texts are reloaded on a new thread.
     */
    public void reloadRoom() {
        if (chatPanel != null) {
            chatPanel.getShopPanel().reset();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadRedpacInfo();
            }
        }).start();
    }

    /**
     * Types 16 and 17 choose by showType: 1 animation, 3 webp, 4 static small picture, other
     * values nothing. Other gifts use webp unless the effect is simple or the type is 24. A null
     * gift does nothing.
     */
    public void handleGiftMsg(ChatMessage message, GiftInfo3 gift) {
        if (gift != null && (16 == gift.getType() || 17 == gift.getType())) {
            if (1 == gift.getShowType()) {
                chatPanel.showGiftAnimation(message);
            } else if (3 == gift.getShowType()) {
                showWebpGift(message, gift);
            } else if (4 == gift.getShowType()) {
                effectPanel.showStaticGift(new UserInfo2(message.getUserInfo().getUserName(), message.getUserInfo().getUserIcon()), gift.getSmallPicUrl());
            }
        } else if (gift != null) {
            if (!gift.isSimpleEffect() && gift.getType() != 24) {
                showWebpGift(message, gift);
            } else {
                chatPanel.showGiftAnimation(message);
            }
        }
    }

    /**
     * Runs only when gift display is on or the sender is the local user, and the gift is a
     * GiftResource. An unloaded resource is downloaded and this play is skipped; on success a
     * GiftEvent2 with the gift id is posted.
     */
    public void showWebpGift(ChatMessage message, final GiftInfo3 gift) {
        if (isGiftAdmin(message)
                && gift != null && gift instanceof GiftResource) {
            GiftResource res = (GiftResource) gift;
            if (!res.isLoaded()) {
                AnalyticsTracker.onEventHappenCount(
                        new AnalyticsEvent(manager.getActivity(), "webp_dowload")
                );
                CacheManager.enqueue(new DownloadRequest().setUrl(res.getUrl())
                        .setMd5(res.getMd5())
                        .setCallback(new ProgressCallback() {
                            @Override
                            public void onSuccess() {
                                GiftEvent2 event = new GiftEvent2();
                                event.setGiftId(gift.getGiftId());
                                EventBusHelper.post(event);
                                AnalyticsTracker.onEventHappenCount(
                                        new AnalyticsEvent(manager.getActivity(), "webp_dowload_success")
                                );
                            }

                            @Override
                            public void onProgress(float rate, long completed, long total) {

                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                AnalyticsTracker.onEventHappenCount(
                                        new AnalyticsEvent(manager.getActivity(), "webp_dowload_failed")
                                );
                            }
                        }));
                if (!TextUtils.isEmpty(res.getAudioUrl())
                        && !CacheManager.isCached(res.getAudioUrl())) {
                    CacheManager.enqueue(new DownloadRequest()
                            .setMd5(res.getAudioMd5())
                            .setUrl(res.getAudioUrl()));
                }
            } else {
                // Plays once per continuous count: 3 gives three plays, 0 gives none. Audio is
                // attached only when gift audio is on or the sender is the local user.
                for (int i = 0; i < message.getMessageExtra().getNumContinuous(); i++) {
                    effectPanel.showDynamicGift(res.getUrl(),
                            isGiftSelfOrAdmin(message)
                                    ? res.getAudioUrl()
                                    : "", new UserInfo2(
                                    message.getUserInfo().getUserName(),
                                    message.getUserInfo().getUserIcon(),
                                    message.getMessageExtra().getToName()),
                            gift.getName(),
                            res.getPlayTimes());
                }
            }
            if (!TextUtils.isEmpty(res.getAudioUrl())
                    && !CacheManager.isCached(res.getAudioUrl())) {
                CacheManager.enqueue(new DownloadRequest()
                        .setMd5(res.getAudioMd5())
                        .setUrl(res.getAudioUrl()));
            }
        }
    }

    private boolean isGiftAdmin(ChatMessage message) {
        return UserPrefs.isGiftShow()
                || (message.getUserInfo() != null
                && message.getUserInfo().getUId() == UserPrefs.getUserId());
    }

    private boolean isGiftSelfOrAdmin(ChatMessage message) {
        return UserPrefs.isGiftAudio()
                || (message.getUserInfo() != null
                && message.getUserInfo().getUId() == UserPrefs.getUserId());
    }

    /**
     * Runs on the manager's thread; the UserInfo2 takes text and icon plus the local user's name,
     * and name is the second argument of showStaticGift.
     */
    public void postUserEnter(final String text, final String icon, final String name) {
        manager.post(new Runnable() {
            @Override
            public void run() {
                UserInfo2 owner = new UserInfo2(text, icon, UserPrefs.getUserName());
                effectPanel.showStaticGift(owner, name);
            }
        });
    }

    /**
     * Each call adds one pending beat to effectPanel.
     */
    public void clearEffects(int mask) {
        effectPanel.addPendingBeat();
    }

    /**
     * Handles only orders with diamond info; the result code selects the branch.
     */
    public void onGiftSend(GiftOrder order) {
        if (order != null && order.getDiamondInfo() != null) {
            if (ResultResponse.Code.SC_SUCCESS == order.getDiamondInfo().getCode()) {
                // The analytics event counts gifts whose receiver differs from the room user.
                if (null != currentUser && currentUser.getUid() != order.getRid()) {
                    AnalyticsTracker.onEvent("chatroom_sendgift_others_success");
                }
                if (order.getDiamondInfo().isBarrage()) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "barrage_success_people");
                    showBarrageTip();
                }
                hasSentGift = true;
                userListPanel.setCoins(order.getDiamondInfo().getHostAccBill());
                showRedpacSuccessMsg(order);
                chatPanel.refreshChatPanel();
                // 送礼消息到达后刷新等级
                if (UserPrefs.getProfileModel() != null
                        && order.getDiamondInfo() != null
                        && order.getDiamondInfo().getUserInfo() != null) {
                    UserPrefs.getProfileModel().setGrade(order.getDiamondInfo().getUserInfo().getUserGrade());
                }
                // For requestType 1 the quantity is replaced by the amount the server reports
                // sent.
                if (order.getRequestType() == 1) {
                    order.setQuantity(order.getDiamondInfo().getSendAmount());
                }
                // order.getType() picks the follow-up; types without a case do nothing more here.
                switch (order.getType()) {
                    case 0:
                        chatPanel.shopPanel.onGiftBought(order);
                        break;
                    case 1:
                        AnalyticsTracker.trackEventAndFirebase("user_bulletscreen");
                        chatPanel.setGiftOrderCount(order);
                        break;
                    case 6:
                        Toast.makeText(manager.context, R.string.hot_gift_success, Toast.LENGTH_SHORT).show();
                        dismissRoomPanel();
                        manager.sendEmptyMessage(2014);
                        if (null != currentUser
                                && null != order.getDiamondInfo()
                                && !order.getDiamondInfo().isSilent()) {
                            ChatMessageSender2.sendPopUp(
                                    manager.getString(R.string.hot_gift_success_msg),
                                    manager,
                                    UserPrefs.buildUserInfo(getRoomInfo()),
                                    1000);
                        }
                        break;
                    case 7:
                        chatPanel.onLoudSpeakSuccess(order);
                        break;
                    case 14:
                        chatPanel.onSendComplete(order);
                        break;
                    default:
                        break;
                }
                // Only requestType 0 orders carry a new diamond balance to store and show.
                if (order.getRequestType() == 0) {
                    UserPrefs.setDiamond(order.getDiamondInfo().getDiamond());
                    chatPanel.shopPanel.setMoney(order.getDiamondInfo().getDiamond());
                }
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == order.getDiamondInfo().getCode()) {
                showMoneyNotEnough(order.getPrice());
            } else if (ResultResponse.Code.SC_SYSTEM_ERROR == order.getDiamondInfo().getCode()) {
                // 系统错误时用原交易号重新提交
                if (order.getRequestType() == 0) {
                    order.setMallGiftSendResult(MallGiftSendResult.Request.newBuilder()
                            .setTransactionId(order.getTransactionId())
                            .build());
                } else {
                    order.setPackGiftSendResult(PackGiftSendResult.Request.newBuilder()
                            .setTransactionId(order.getTransactionId())
                            .build());
                }
                manager.sendMessage(manager.obtainMessage(1030, order));
            } else if (ResultResponse.Code.SC_MALL_TRANSACTION_REPEATED == order.getDiamondInfo().getCode()) {
                Logger.log("liveGiftBuy", " order transaction id repeat ");
            } else if (ResultResponse.Code.SC_MALL_BUY_GUARD_DIAMOND_LOW == order.getDiamondInfo().getCode()) {
                manager.showDefaultLoadingDialog();
                manager.showLongSnackbarRes(R.string.guard_not_enough);
                manager.sendEmptyMessage(2014);
            } else if (ResultResponse.Code.SC_PACK_GIFT_EXPIRE == order.getDiamondInfo().getCode()) {
                chatPanel.shopPanel.onUserRemoved(order);
            } else if ((ResultResponse.Code.SC_PACK_GIFT_NOT_AVAILABLE == order.getDiamondInfo().getCode())) {
                manager.sendEmptyMessage(2034);
            } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == order.getDiamondInfo().getCode()) {
                manager.showLongSnackbarRes(R.string.not_enough_diamonds);
            }
        }
    }

    public void showGiftNotice(String msg, GiftInfo3 info) {
        String name = info.getName();
        final String text = String.format(manager.getString(R.string.emoji_send_tip), msg, name);
        ChatMessageSender2.sendUserMessage(text, manager, UserPrefs.buildUserInfo(getRoomInfo()));
    }

    public void showBarrageTip() {
        ChatMessageSender2.sendPopUp(manager.getString(R.string.success_barrage_people), manager, UserPrefs.buildUserInfo(getRoomInfo()), 1000);
    }

    public void onLiveStatus(CodeResponse info) {
        if (chatPanel != null) {
            chatPanel.onMallGift(info);
        }
    }

    /**
     * Only gift types 13 and 28 with a non-empty red-packet list produce a local gift message.
     */
    public void showRedpacSuccessMsg(GiftOrder order) {
        if (order.getGiftInfo() != null &&
                (13 == order.getGiftInfo().getType()
                        || 28 == order.getGiftInfo().getType())) {
            Logger.log("redpack", "红包购买成功,构造本地消息");
            if (AppUtils.isListNotEmpty(order.getDiamondInfo().getRedPackets())) {
                ChatMessageSender2.sendGiftMessage(manager, order, UserPrefs.buildUserInfo(getRoomInfo()));
            }
        }
    }

    /**
     * Exceptions from the shop panel are printed and swallowed.
     */
    public void showMoneyNotEnough(int event) {
        try {
            chatPanel.shopPanel.showDiamondDialogFor(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hooks with empty bodies here for subclasses to override.
     */
    public void onMicChange(boolean isMute) {


    }

    public void onVolumeChange(int value) {

    }

    /**
     * A host with an active fight and a known target gift first gets handleBack; if nothing
     * consumes it, a quit confirmation whose OK sends message 1002, and true is returned either
     * way. An unknown gift returns false without handleBack. Everyone else gets handleBack's
     * result.
     */
    public boolean checkFightBeforeAction() {
        if (isHost && isFightActive()) {
            final GiftInfo3 actualGift = giftMap.get(currentFight.getTargetGiftId());
            if (actualGift == null) {
                return false;
            } else {
                if (handleBack()) {
                    return true;
                } else {
                    String text = String.format(manager.getString(R.string.pk_to_quit), actualGift.getName());
                    manager.createConfirmDialog(manager.getString(R.string.attention),
                            text, manager.getString(R.string.ok), manager.getString(R.string.cancel), null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    manager.sendEmptyMessage(1002);
                                }
                            });
                    return true;
                }
            }
        } else {
            return handleBack();
        }
    }


    //////////////// 子类需要实现 抽象方法 ///////////////

    public abstract boolean isChatRoomMode();

    /**
     * Called from initPanels during initViews, so it must answer by then.
     */
    public abstract long getHostUid();

    /**
     * Overridden callbacks left empty here for subclasses.
     */
    @Override
    public void onLeaveRoom() {
    }

    @Override
    public void onMuteChanged() {
    }

    public void onExtraAction(RemoteUserInfo result) {
        extraPanel.handleExtra(result);
    }

    @Override
    public void onStreamStarted() {
    }

    @Override
    public void onUserLeft(int channelUid) {
    }

    @Override
    public void onUserJoined(int channelUid) {
    }

    @Override
    public void onKickOut(int channelUid) {
    }

    @Override
    public void onStreamStopped() {
    }

    public void onEnterRoom() {

    }


    public void onLoudSpeak(LiveLoudSpeak speak) {
        speakerPanel.enqueueSpeak(speak);
    }


    /**
     * A null config is ignored. A loudspeaker entry is queued only when present; the chat panel
     * and game panel then take the rest.
     */
    protected void onRoomConfig(RoomConfigInfoModel info) {
        if (null != info) {
            setPhoneAuth(info.getPhoneAuth());
            if (info.getLoudSpeak() != null) {
                onLoudSpeak(info.getLoudSpeak());
            }
            chatPanel.onRoomConfig(info);
            gamePanel.applyRoomGames(info.getCurrentGame(), info.getGameConfig());
        }
    }

}
