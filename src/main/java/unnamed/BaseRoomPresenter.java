/*
 * Abstract base for a live room page. On construction it creates the request object and helper,
 * starts loading gifts, mounts, VIP info and sensitive words, and reads the room owner from the
 * launching intent. Android messages sent to this handler are routed by their what value into
 * numbered ranges. Most ranges pair a code that calls roomRequester with a code that hands a
 * result object to chatView. enterRoom stores the room, builds client and connection settings and
 * starts the chat room connection. onDestroyBase disconnects the connection and drops queued
 * messages.
 */
package unnamed;

import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.chat.model.AuthorRank;
import com.ixdevex.uplive.gd.LiveSensitiveWordDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.SharePacketActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallShareRedPacketOuterClass;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserShareReward;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 直播间数据
 */
public abstract class BaseRoomPresenter extends BasePage {


    /**
     * Listener handed to the chat room client by enterRoom; each enterRoom replaces it, and
     * disconnectChat sets it to null.
     */
    protected RoomListener liveListener;

    /**
     * Null until setItemHolder receives a LiveRoomBase; most handlers dereference it without a
     * null check, so messages that touch the view must only arrive after that.
     */
    protected LiveRoomBase chatView;

    protected ThirdPartyLogin chatHelper;

    /**
     * Target of every request case in the handlers; created first in init, before any load call
     * uses it.
     */
    protected LiveRoomPresenter roomRequester;


    /**
     * init runs right after the superclass constructor because loadRoomFromIntent reads the
     * activity's intent.
     */
    public BaseRoomPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        init();
    }

    /**
     * Same setup path as the fragment constructor: superclass first, then init.
     */
    public BaseRoomPresenter(@NonNull HostActivity activity) {
        super(activity);
        init();
    }

    public LiveRoomBase getChatView() {
        return chatView;
    }

    /**
     * Order matters: roomRequester must exist before the loads and before loadSensitiveWords'
     * thread calls it. wordsLoaded is reset to false here, and only loadSensitiveWords sets it
     * back to true.
     */
    protected void init() {
        roomRequester = new LiveRoomPresenter(this);
        chatHelper = new ThirdPartyLogin(this);
        roomRequester.setWordsLoaded(false);
        roomRequester.loadGiftList(isShow());
        roomRequester.loadMountList();
        roomRequester.loadVipInfo(0);
        loadSensitiveWords();
        loadRoomFromIntent();
    }

    /**
     * 解析 intent 中的 roominfo
     */
    protected void loadRoomFromIntent() {
        // If the extra is missing or of another type, neither branch runs and ownerUid keeps its
        // default of 0.
        Parcelable room = activity.getIntent().getParcelableExtra("roominfo");

        if (room instanceof RoomInfoModel) {
            // For a RoomInfoModel the owner is taken to be the logged-in user, while a
            // LiveListModel supplies the listed room's uid.
            ownerUid = UserPrefs.getUserId();
        } else if (room instanceof LiveListModel) {
            ownerUid = ((LiveListModel) room).getUid();
        }
    }


    @Override
    public void setItemHolder(BaseItemView itemHolder) {
        super.setItemHolder(itemHolder);

        // Only a LiveRoomBase holder becomes the room view. A fight message buffered by
        // applyUserFight before the view existed is replayed here once and then cleared.
        if (itemHolder instanceof LiveRoomBase) {
            chatView = (LiveRoomBase) itemHolder;

            if (pendingUserFight != null) {
                chatView.onFightEnter(pendingUserFight);
                pendingUserFight = null;
            }
        }
    }

    /**
     * 按消息编号区间分发
     */
    @Override
    public void handleMessage(Message message) {
        // Codes below 1000 or above 3000 go to handleServerMessage, for example 101, 7002 and
        // 10000; 3000 itself stays on the range path.
        if (message.what < 1000 || message.what > 3000) {
            handleServerMessage(message);
            return;
        }

        // Each range's upper bound is exclusive, so 1030 goes to handleAdminMessage and 2030 to
        // handleStateMessage. Codes from 1100 to 1999 and from 2100 to 3000 match no branch and
        // are ignored.
        if (message.what >= 1000 && message.what < 1030) {
            handleBaseMessage(message);
        } else if (message.what >= 1030 && message.what < 1060) {
            handleAdminMessage(message);
        } else if (message.what >= 1060 && message.what < 1100) {
            handleRankMessage(message);
        } else if (message.what >= 2000 && message.what < 2030) {
            handleExtraMessage(message);
        } else if (message.what >= 2030 && message.what < 2060) {
            handleStateMessage(message);
        } else if (message.what >= 2060 && message.what < 2100) {
            handleReservedMessage(message);
        }

    }


    /**
     * Handles codes 1000–1029. Unlisted codes in this range do nothing, and that includes 1026,
     * which enterRoom posts. message.obj is cast straight to the type each case expects, so a
     * sender that puts a different type causes a ClassCastException.
     */
    public void handleBaseMessage(Message message) {
        switch (message.what) {
            case 1003:
                chatView.setPanelsEnabled((Boolean) message.obj);
                break;

            case 1008:
                chatView.setUserListLocked((Boolean) message.obj);
                break;

            case 1010:
                chatView.clearEffects((Integer) message.obj);
                break;

            case 1013:
                roomRequester.buyGift((GiftOrder) message.obj);
                break;

            case 1014:
                dismissLoadingDialog();
                chatView.onGiftSend((GiftOrder) message.obj);
                break;

            case 1015:
                dismissLoadingDialog();
                // arg1 equal to 1 passes false as the second argument; any other value passes
                // true.
                chatView.onProfileUpdated((ProfileModel) message.obj, message.arg1 != 1);
                break;

            case 1012:
                // arg2 equal to 1 skips the loading dialog; arg1 is forwarded unchanged to
                // loadProfileForMessage.
                if (message.arg2 != 1) {
                    showDefaultLoadingDialog();
                }

                roomRequester.loadProfileForMessage((Long) message.obj, message.arg1);
                break;

            case 1017:
                chatView.onLiveMessage((ChatMessage) message.obj);
                break;

            case 1016:
                chatView.getChatPanelRef().replyTo((String) message.obj);
                break;

            case 1018:

                // A null request is ignored. A request with fuid 0 shows a toast and returns
                // before any dialog opens, so nothing is left to dismiss.
                if (message.obj != null) {
                    FollowUserAdd.Request request = (FollowUserAdd.Request) message.obj;
                    if (request.getFuid() == 0) {
                        showToastById(R.string.follow_null);
                        return;
                    }

                    showDefaultLoadingDialog();
                    roomRequester.followUser(request, message.arg1);
                }
                break;

            case 1019:
                // Closes the dialog opened by 1018 before the view sees the result.
                dismissLoadingDialog();
                chatView.onFollowResult((FollowResultEvent) message.obj);
                break;

            case 1020:
                if (message.obj != null) {
                    // Same fuid-0 guard as 1018. No loading dialog is shown for unfollow, and 1021
                    // does not dismiss one.
                    if (((FollowUserUnfollow.Request) message.obj).getFuid() == 0) {
                        showToastById(R.string.unfollow_null);

                        return;
                    }

                    roomRequester.unfollowUser((FollowUserUnfollow.Request) message.obj);
                }
                break;

            case 1021:
                chatView.onUnfollowResult((FollowResultEvent) message.obj);
                break;

            case 1022:
                showDefaultLoadingDialog();
                roomRequester.shareLive((LiveShare.Request) message.obj);
                break;

            case 1023:
                // The dialog opened by 1022 is closed on both paths. A null result is treated as
                // failure and shows a snackbar instead of calling the view.
                dismissLoadingDialog();

                if (message.obj != null) {
                    chatView.onShareResult((LiveShareResponse) message.obj);
                } else {
                    showLongSnackbarRes(R.string.share_fail);
                }

                break;


            case 1027:
                chatView.dismissAllDialogs();
                break;

            case 1028:
                // obj must be a non-null Long for the unboxing cast; the reported user's nickname
                // is looked up from the view.
                long uid = (long) message.obj;
                roomRequester.reportUser(uid, chatView.getNickName(uid));
                break;

            case 1029:
                ResultResponse.Code code = (ResultResponse.Code) message.obj;
                // Only SC_SUCCESS gives feedback; any other code is silent.
                if (ResultResponse.Code.SC_SUCCESS == code) {
                    showLongSnackbarRes(R.string.report_sucess);
                }
                break;
        }
    }

    /**
     * Handles codes 1030–1059. 1030 sendGift and 1050 buyGiftQuietly take the same GiftOrder as
     * 1013 buyGift, but neither shows a loading dialog.
     */
    protected void handleAdminMessage(Message message) {
        switch (message.what) {
            case 1030:
                roomRequester.sendGift((GiftOrder) message.obj);
                break;

            case 1031:
                chatView.onGiftSend((GiftOrder) message.obj);
                break;

            case 1032:
                // Resets the chat panel, then closes the gift dialog, room panel and popup card,
                // and refreshes the side panel.
                chatView.resetChatPanel();
                chatView.dismissGiftDialog();
                chatView.dismissRoomPanel();
                chatView.refreshSidePanel();
                chatView.dismissPopupCard();
                break;

            case 1033:
                chatView.onProfileChanged((ProfileModel) message.obj);
                break;

            case 1035:
                roomRequester.shutUpUser((RoomAdminShutup.Request) message.obj);
                break;
            case 1036:
                chatView.followPanel.onResponse((ResponseBaseModel) message.obj);
                break;
            case 1037:
                showLongSnackbarRes(R.string.msg_send_success);
                break;
            case 1038:
                roomRequester.disableAnchor((RoomAdminDisabledAnchor.Request) message.obj);
                break;
            case 1039:
                chatView.followPanel.onRequestResult((ResponseBaseModel) message.obj);
                break;
            case 1040:
                showLongSnackbarRes(R.string.msg_send_success);
                break;
            case 1041:
                loadSensitiveWords();
                break;
            case 1044:
                showDefaultLoadingDialog();
                // Block flow: 1044 opens the dialog and calls blockUser, and either 1045 (success)
                // or 1046 (failure) closes it. Success posts FollowChangedEvent and updates room
                // counts with true and the uid; unblock (1047–1049) mirrors this with false.
                roomRequester.blockUser((Long) message.obj);
                break;
            case 1045:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.block_sucess);
                eventBus.post(new FollowChangedEvent());
                chatView.updateRoomCounts(true, (Long) message.obj);
                break;
            case 1046:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.block_failed);
                break;
            case 1047:
                showDefaultLoadingDialog();
                roomRequester.unblockUser((Long) message.obj);
                break;
            case 1048:
                dismissLoadingDialog();
                showLongSnackbar(getString(R.string.unblock_succes));
                eventBus.post(new FollowChangedEvent());
                chatView.updateRoomCounts(false, (Long) message.obj);
                break;
            case 1049:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.unblock_failed);
                break;
            case 1050:
                roomRequester.buyGiftQuietly((GiftOrder) message.obj);
                break;
            case 1051:
                chatView.refreshChatList();
                break;
            case 1052:
                chatView.checkRedpacShare();
                break;
            case 1053:
                chatView.getChatPanelRef().onRoomMessageReceived((ChatMessage) message.obj);
                break;
            case 1054:
                chatView.getChatPanelRef().refreshChatPanel();
                break;
            case 1055:
                // Logs the analytics event, opens the loading dialog, fetches the wallet and
                // closes the shop panel. 1056 or 1057 later dismiss the dialog, and only an
                // SC_SUCCESS code in 1056 opens SharePacketActivity.
                AnalyticsTracker.onEventByCountry(getActivity(), "sharepackets_button_click");
                showDefaultLoadingDialog();
                roomRequester.fetchWallet();
                chatView.getChatPanelRef().getShopPanel().dismiss();
                break;
            case 1056:
                dismissLoadingDialog();
                ResponseBaseModel response = (ResponseBaseModel) message.obj;
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    IntentNavigator.startActivity(getActivity(), SharePacketActivity.class);
                }
                break;
            case 1057:
                dismissLoadingDialog();
                break;
            case 1058:
                chatView.disableRedpac();
                break;
            case 1059:
                chatView.refreshUserList();
                break;
        }
    }

    /**
     * Handles codes 1060–1099; only 1060–1063 have cases.
     */
    protected void handleRankMessage(Message message) {
        switch (message.what) {
            case 1060:
                roomRequester.loadHostRank((RankingHostReceiveRank.Request) message.obj);
                break;
            case 1061:
                chatView.getUserListPanel().setAuthorRank((AuthorRank) message.obj);
                break;
            case 1062:
                roomRequester.loadShareTurntable((Boolean) message.obj);
                break;
            case 1063:
                chatView.getChatPanelRef().onTurntableInfo((ShareTurntableResponse) message.obj);
                break;
        }
    }

    /**
     * Handles codes 2000–2029.
     */
    protected void handleExtraMessage(Message message) {

        switch (message.what) {
            case 2003:
                //分享奖励
                roomRequester.loadShareReward((UserShareReward.Request) message.obj);
                break;
            case 2004:
                chatView.onRoomNotice((ShareRewardState) message.obj);
                break;

            case 2005:
                roomRequester.loadGiftList(isShow());
                break;

            case 2006:
                chatView.onAudioChanged((boolean) message.obj);
                break;

            case 2007:
                roomRequester.translateMessage((ChatMessage2) message.obj);
                break;

            case 2008:
                chatView.onMallBuyResult((ChatMessage2) message.obj);
                break;
            case 2009:
                // obj must be a non-null Integer. The user's name, avatar and grade come from
                // UserPrefs, and getProfileModel() is dereferenced here without a null check.
                chatView.addEnterBanner(new EnterInfo((int) message.obj, UserPrefs.getUserName(), UserPrefs.getAvatar(), UserPrefs.getProfileModel().getGrade()));
                break;
            case 2010:

                chatView.roomPanel.setTransactionId((String) message.obj);

                break;
            case 2011:
                handleConfigMessage(message);
                break;

            case 2013:
                chatView.onMicChange((boolean) message.obj);
                break;

            case 2014:
                // Uses the ownerUid resolved by loadRoomFromIntent, which is 0 if the intent held
                // no recognised room.
                roomRequester.loadGuardInfo(ownerUid);
                break;

            case 2015:
                dismissLoadingDialog();

                GiftGuardModel event = (GiftGuardModel) message.obj;
                chatView.onRoomJoined(event);
                break;

            case 2016:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_occur_restart);
                // Error path: closes the dialog, shows a restart message and pauses the view's
                // panels.
                chatView.setPanelsPaused(true);
                break;

            case 2017:
                roomRequester.requestTranslate((MallTranslateAction.Request) message.obj);
                break;

            case 2018:
                chatView.onChatAction((TranslateResponseModel) message.obj);
                break;

            case 2019:
                chatView.showMoneyNotEnough((int) message.obj);
                break;
            case 2020:
                showDefaultLoadingDialog();
                roomRequester.openRedPacket((RedPacketTakeItem) message.obj);
                break;
            case 2021:
                dismissLoadingDialog();
                chatView.onRedpacResult((EnvelopeResult) message.obj);
                break;
            case 2022:
                chatView.onRedpacGift((ChatMessage) message.obj);
                break;
            case 2023:
                chatView.reloadRoom();
                break;
            case 2024:
                chatView.onRoomSwitch((LiveListModel) message.obj);
                break;
            case 2025:
                // obj must be a non-null Long; any nonzero value shows the follow control and 0
                // hides it.
                long followState = (long) message.obj;
                chatView.setFollowVisible(followState != 0);
                break;
            case 2026:
                // The old room list is cleared before the label request, so stale entries are gone
                // while 2027 is pending.
                chatView.delRoomPanel.clearRoomList();
                showDefaultLoadingDialog();
                roomRequester.loadUserLabels((UserLabelList.Request) message.obj);
                break;
            case 2027:
                dismissLoadingDialog();
                ((LiveRoomView) chatView).onRoomControl((UserLabelResponse) message.obj);
                break;
            case 2028:
                showDefaultLoadingDialog();
                roomRequester.loadChatRight((LabelPermissionItem) message.obj);
                break;
            case 2029:
                dismissLoadingDialog();
                chatView.onRoomControl((KickResponse) message.obj);
                break;
        }
    }


    /**
     * Handles codes 2030–2059.
     */
    protected void handleStateMessage(Message message) {
        switch (message.what) {
            case 2030:
                // arg1 is forwarded to loadVipInfo, and a value of 1 also opens the dialog. 2031
                // closes it and passes arg1 == 1 to onVipShow.
                roomRequester.loadVipInfo(message.arg1);
                if (message.arg1 == 1) {
                    showDefaultLoadingDialog();
                }
                break;

            case 2031:
                dismissLoadingDialog();
                chatView.onVipShow((VipInfo) message.obj, message.arg1 == 1);
                break;

            case 2032:
                roomRequester.loadRoomUserlist();
                break;

            case 2033:
                chatView.onOnlineResult((RoomUserListResponse) message.obj);
                break;

            case 2034:
                roomRequester.loadBackpack();
                break;

            case 2035:
                chatView.onGameResult((GiftSelectEvent) message.obj);
                break;

            case 2037:
                ProfileModel model = (ProfileModel) message.obj;
                chatView.updateUserTitle(model.getUidLong(), model.getUsername());
                break;
            case 2038:
                // Does nothing until enterRoom has set roomInfo. The request is stamped with the
                // current time in milliseconds.
                if (roomInfo!=null){
                    RoomGameGet.Request request = RoomGameGet.Request.newBuilder()
                            .setCountryCode(UserPrefs.getCountry())
                            .setRoomId(roomInfo.getRoomId())
                            .setLastTime(System.currentTimeMillis())
                            .setZuid(roomInfo.getUid())
                            .build();
                    roomRequester.loadRoomGame(request);
                }
                break;
            case 2039:
                RoomGameGet.Response response = (RoomGameGet.Response) message.obj;
                // Hands both the current game and the game configuration from the response to the
                // game panel.
                chatView.gamePanel.applyRoomGames(response.getCurrentRoomGame(),response.getRoomGameConfig());
                break;
            case 2041:
                chatView.setMountList((List) message.obj);
                break;
            case 2042:
                chatView.showMountIntro((int) message.obj);
                break;
            case 2043:
                chatView.onGiftListLoaded((GiftListModel) message.obj);
                break;
            case 2044:
                roomRequester.loadMallGiftContent((Long) message.obj);
                break;
            case 2045:
                chatView.onLiveStatus((CodeResponse) message.obj);
                break;
            case 2046:
                roomRequester.loadPopups((Long) message.obj);
                break;
            case 2047:
                chatView.userListPanel.setPopups((List) message.obj);
                break;
        }

    }

    /**
     * Its switch has no cases, so codes 2060–2099 are dropped unless a subclass overrides this
     * method.
     */
    protected void handleReservedMessage(Message message) {
        switch (message.what) {

        }
    }

    /**
     * Receives every code below 1000 or above 3000. 10002 re-enters the room saved by the last
     * enterRoom, so it depends on an earlier 101.
     */
    protected void handleServerMessage(Message message) {
        switch (message.what) {
            case 101:
                enterRoom((RoomInfoModel) message.obj);
                break;
            case 7002:
                // obj must be an Integer here.
                roomRequester.loadUserInfo((Integer) message.obj);
                break;

            case 7003:
                chatView.onExtraAction((RemoteUserInfo) message.obj);
                break;

            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_occur_restart);
                break;

            case 10002:
                enterRoom(roomInfo);
                break;
        }
    }

    /**
     * 直播间配置信息
     *
     * @param message
     */
    protected void handleConfigMessage(Message message) {
        // configLoaded is only ever set to true, never reset in this class. The fight message is
        // applied even when the code is not SC_SUCCESS. When isShow() is true, phoneAuth is forced
        // to 0 before the view sees the config.
        RoomConfigInfoModel config = (RoomConfigInfoModel) message.obj;

        if (ResultResponse.Code.SC_SUCCESS == config.getCode()) {
            configLoaded = true;
        }

        applyUserFight(config);

        if (isShow()) {
            config.setPhoneAuth(0);
        }
        chatView.onRoomConfig(config);
    }

    /**
     * With no view attached yet, the fight message is kept in pendingUserFight for setItemHolder
     * to replay. A later config overwrites an earlier pending one, so only the latest is replayed.
     */
    public void applyUserFight(@NonNull RoomConfigInfoModel config) {

        if (config.getUserFightMsg() != null) {

            if (chatView != null) {
                chatView.onFightEnter(config.getUserFightMsg());
            } else {
                pendingUserFight = config.getUserFightMsg();
            }

        }

    }

    public void loadSensitiveWords() {
        //检查敏感词库
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    LiveSensitiveWordDao liveSensitiveWordDao = DaoManager2.getDaoSessionAfterReset().getLiveSensitiveWordDao();
                    List<LiveSensitiveWord> words = liveSensitiveWordDao.queryBuilder().where(LiveSensitiveWordDao.Properties.Status.eq(1)).list();
                    // An empty result, while the activity is not finishing, marks the words as
                    // loaded. A non-empty list is installed into SensitiveWordFilter and leaves
                    // the flag as it was. Any exception is only logged.
                    if (AppUtils.isListEmpty(words) && !getActivity().isFinishing()) {
                        roomRequester.setWordsLoaded(true);
                    }

                    if (AppUtils.isListNotEmpty(words)) {
                        SensitiveWordFilter.setSensitiveWords(words);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }).start();
    }

    /**
     * Refreshes the panels' user data and reloads VIP info with argument 0, the same value that
     * skips the dialog on the 2030 path.
     */
    public void resetState() {
        chatView.refreshPanelsUser();
        roomRequester.loadVipInfo(0);
    }

    /**
     * 加载房间信息
     *
     * @param room 房间配置
     */
    protected void enterRoom(@NonNull final RoomInfoModel room) {
        // roomInfo is stored first so that 2038 and 10002 can use it later. The ab value becomes
        // an empty string when the cached value is null or empty.
        roomInfo = room;
        chatView.updateRoomInfo(roomInfo);
        final ClientInfo user = buildUserInfo(room);
        user.setAb(TextUtils.isEmpty(AppConfig.cachedValue) ? "" : AppConfig.cachedValue);
        final RoomConnectInfo config = buildLiveConfig(room);

        liveListener = new RoomListener() {

            @Override
            public void onMessage(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                // Each chat payload is wrapped in a new ChatMessage and given straight to the
                // view.
                ChatMessage message = new ChatMessage();
                message.setMessageWrapper(messageWrapper);
                chatView.onLiveMessage(message);
            }

            @Override
            public void onEvent(RoomConnectInfo connectInfo, MessageWrapper messageWrapper) {
                // Event types 24, 25, 26 and 42 post 3002 through sendRefreshMessage. Type 22
                // either recreates the anchor room with RESTART when isShow() is true, or posts
                // 1026. Type 21 starts profile verification. Other types are ignored.
                switch (messageWrapper.getType()) {
                    case 24:
                    case 25:
                    case 26:
                    case 42:
                        sendRefreshMessage();
                        break;
                    case 22:
                        if (isShow()) {
                            roomRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.RESTART));
                        } else {
                            sendEmptyMessage(1026);
                        }
                        break;
                    case 21:
                        RegionNavigator.verifyProfile(getActivity());
                        break;
                }
            }
        };

        // Starts the connection with AppConfig.pathList, the client and room settings, and the
        // listener just created.
        ChatRoomClient.getInstance().startConnecting(AppConfig.pathList, user, config, liveListener);
    }

    /**
     * 获取直播间配置信息
     *
     * @return 直播间配置信息
     */
    @NonNull
    private RoomConnectInfo buildLiveConfig(@NonNull RoomInfoModel context) {

        // Copies the connection fields from the room. An exception stops copying at that point and
        // is only printed, so the result may be partly filled but is never null.
        RoomConnectInfo parameter = new RoomConnectInfo();

        try {
            parameter.setIp(context.getIp());
            parameter.setCanLiveGrade(context.getCanLiveGrade());
            parameter.setLiveMsg(context.getLiveMsg());
            parameter.setM1(context.getM1());
            parameter.setPort(context.getPort());
            parameter.setUid(context.getUid());
            parameter.setUserType(context.getUserType());
            parameter.setRoomId(context.getRoomId());
            parameter.setLiveType(getLiveType(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parameter;
    }

    public int getLiveType(RoomInfoModel context) {
        int liveType = 0;
        if (null != context) {
            if (context.isPrivateRoom()) {//私密房间
                // Private room with fee 10 gives 3, private and free gives 2, open with a fee
                // gives 1, and open and free (or a null room) gives 0. Because the test is fee >
                // 0, a negative fee counts as free.
                liveType = context.getFee() > 0 ? 3 : 2;
            } else {//开放房间
                liveType = context.getFee() > 0 ? 1 : 0;
            }
        }
        return liveType;
    }

    /**
     * 构建请求参数
     *
     * @return 请求参数
     */
    public ClientInfo buildUserInfo(@NonNull RoomInfoModel context) {
        // Two separate try blocks, so a failure in the profile and version part does not stop the
        // identity fields from being set.
        ClientInfo info = new ClientInfo();

        try {
            ProfileModel profile = UserPrefs.getProfileModel();
            if (profile != null) {
                info.setGrade(profile.getGrade());
                info.setOfficialAuth(profile.getOfficialAuth());
                info.setQualityAuth(profile.getQualityAuth());
            }

            info.setBuildFlavor(UserPrefs.getCountry());
            info.setVersion("2.7.2");
            info.setBuild("10528");
        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            info.setDeviceModel(UserPrefs.getShowUrl());
            info.setDeviceId(UserPrefs.getAvatar());
            info.setCacheVersion(UserPrefs.getGender());
            info.setUserId(UserPrefs.getUserId());
            info.setUserName(UserPrefs.getUserName());
            info.setOsName(UserPrefs.getPassword());
            info.setChannel(UserPrefs.getMobilePhone());
            info.setUserToken(UserPrefs.getUserToken());
            info.setLanguage(AppConfig.language);

            // Labels are taken from the room if it has any, else from the stored profile, else an
            // empty list, so userLabels is never left unset by this branch.
            if (AppUtils.isListNotEmpty(context.getUserLabels())) {
                info.setUserLabels(context.getUserLabels());
            } else if (UserPrefs.getProfileModel() != null && AppUtils.isListNotEmpty(UserPrefs.getProfileModel().getLabelList())) {
                info.setUserLabels(UserPrefs.getProfileModel().getLabelList());
            } else {
                info.setUserLabels(new ArrayList<>());
            }

            info.setLabelHighest(context.getLabelHighest());

            if (UserPrefs.getProfileModel() != null && UserPrefs.getProfileModel().getProfileSettingsModel() != null) {
                //显示高等级提醒
                info.setPushEnabled(UserPrefs.getProfileModel().getProfileSettingsModel().getShowHighLevelText() == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }


    public void sendRefreshMessage() {
        // 3002 is above 3000, so handleMessage routes it to handleServerMessage, which has no 3002
        // case in this class.
        sendEmptyMessage(3002);
    }

    public void sendRedPacket(CountdownTask task) {
        // Refuses while a popup is showing. Otherwise it builds a GiftOrder(0) whose MallGiftSend
        // request carries the task's time, split count and total amount, gift id 1014 with amount
        // 1, and a trace id built from 1014 and the current user's uid. It then posts 1013, so the
        // red packet goes through the same buyGift path as ordinary gifts.
        if (chatView.isPopupShowing()) {
            showToastById(R.string.cannot_share_in_package);
        } else {

            GiftOrder gift = new GiftOrder(0);
            gift.setGiftInfo(chatView.getChatPanelRef().getShopPanel().getShareContent());
            MallGiftSend.Request request = MallGiftSend.Request.newBuilder()
                    .setRid(chatView.getCurrentUser().getUid())
                    .setRoomId((int) chatView.getCurrentUser().getRoomId())
                    .setMallShareRedPacket(MallShareRedPacketOuterClass.MallShareRedPacket.newBuilder()
                            .setEffectiveTime(task.getEffectiveTime())
                            .setSplitNum(task.getSplitNum())
                            .setTotalAmount(task.getTotalAmount())
                            .build())
                    .setScene(0)
                    .setGiftId(1014)
                    .setAmount(1)
                    .setTransactionId(ShareLiveHelper.buildTraceId(1014L, chatView.getCurrentUser().getUid()))
                    .build();
            gift.setMallGiftSend(request);


            Logger.log("redpack", "分享红包选择完毕 发起购买");
            sendMessage(obtainMessage(1013, gift));
        }
    }

    @Override
    public ContentView getContentView() {
        // Returns the holder kept by the superclass, which setItemHolder may also have stored as
        // chatView.
        return itemHolder;
    }

    @Override
    public void onDestroy() {

    }

    public void onDestroyBase() {
        Logger.log("authorList", "baselivemanager destory");
        // Disconnects first, then removes every queued callback and message (a null token matches
        // all), so no pending case runs against the view after teardown; the dialog is closed
        // last.
        disconnectChat();
        removeCallbacksAndMessages(null);
        dismissLoadingDialog();
    }

    /**
     * 断开聊天室
     */
    protected void disconnectChat() {
        Logger.log("relogin", "断开聊天室");
        // The listener and client references are cleared on the calling thread; logout(true) runs
        // on a new thread, so the caller does not wait for it.
        liveListener = null;
        ChatRoomClient.getInstance().clearReferences();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //强制关闭连接
                ChatRoomClient.getInstance().logout(true);
            }
        }).start();
    }

    /**
     * Queried by init, message 2005, handleConfigMessage and event 22 to choose between branches.
     */
    protected abstract boolean isShow();

    /**
     * Null until enterRoom; 2038 checks it, but 10002 does not.
     */
    protected RoomInfoModel roomInfo;

    protected boolean configLoaded = false;

    /**
     * Set by loadRoomFromIntent and read by message 2014.
     */
    protected long ownerUid;

    protected ConnectorUser.UserFight userFight;

    /**
     * Fight message waiting for a view; set by applyUserFight and cleared by setItemHolder.
     */
    protected ChatMessage pendingUserFight;

    private boolean isShow = true;


}
