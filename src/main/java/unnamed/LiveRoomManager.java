/*
 * Runs one viewer's session in a live room. The constructor builds a MultiLivePanel view and a
 * LiveRoomPresenter2, and bindRoomModel pushes the current LiveListModel into the view and
 * roomRequester. refresh and requestHostData send the host profile, ranking and room-entry
 * requests; a message 101 carrying a RoomInfoModel goes to handleIntoResult, which enters the
 * room, shows a dialog or leaves, depending on its code. Fields such as liveModel, profileSent and
 * roomCloseRequested are shared between direct calls and later message handling, and exitRoom
 * tears down the view and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.gd.ForbidenModelDao;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

/**
 * Live video room manager handling playback, chat and UI updates.
 */
public class LiveRoomManager extends BaseRoomPresenter {
    private static final String TAG = "authorList";

    /**
     * Set by applyUserType once it has started playback from the room's live message; refresh and
     * release clear it so that the next room starts its own stream.
     */
    public boolean profileSent = false;
    public LiveListModel liveModel;
    /**
     * Set by message 7047 before the multi-live apply call; onDestroy asks the presenter to leave
     * the room only while it is true, and refresh and message 2036 clear it.
     */
    private boolean roomCloseRequested = false;
    public MultiLivePanel roomView;
    protected LiveRoomPresenter2 roomPresenter;
    /**
     * Optional; when set, message 2036 hands it the current liveModel.
     */
    private LiveSelectListener callback;
    /**
     * Read by showChargeDialog: with more than one entry, the cancel button becomes a switch to
     * the next entry instead of closing the activity.
     */
    private ListModel listModel;

    /**
     * The view is created before setItemHolder and bindRoomModel because both use it, and the
     * presenter exists before any request goes out. Message 1062 has no case in this class's
     * switch, so it reaches the base handler.
     */
    public LiveRoomManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, LiveListModel liveModel, ListModel listModel) {
        super(fragment, inflater, container);
        this.listModel = listModel;
        roomView = new MultiLivePanel(this, inflater, container,false);
        setItemHolder(roomView);
        roomPresenter = new LiveRoomPresenter2(this);
        checkStoragePermission();
        sendMessage(obtainMessage(1062, false));
        bindRoomModel(liveModel);
    }

    /**
     * profileSent is cleared before rebinding so applyUserType plays the new room's stream;
     * connect then sends the requests for the new model.
     */
    public void refresh(LiveListModel model) {
        AnalyticsTracker.onEventByCountry(getActivity(), "chatroom_show");
        profileSent = false;
        bindRoomModel(model);
        connect();
        roomCloseRequested = false;
    }

    /**
     * Connects the view first, then sends the host data and room-entry requests.
     */
    private void connect() {
        roomView.connect();
        requestHostData();
    }

    /**
     * A null model returns at once and keeps the previous one bound. Otherwise ownerUid takes the
     * host uid, and the view and roomRequester each get a new ChatEvent built from the model.
     */
    public void bindRoomModel(LiveListModel liveModel) {
        if (liveModel == null) {
            return;
        }
        ownerUid = liveModel.getUid();
        this.liveModel = liveModel;
        if (this.liveModel != null) {
            roomView.setLiveListModel(this.liveModel);
            roomView.setCurrentUser(new ChatEvent(this.liveModel));
            roomRequester.setRoomModel(new ChatEvent(this.liveModel));
        } else {
            getActivity().finish();
        }
    }

    /**
     * Logout and clearing the client's references run on a new thread; when they finish, message
     * 1026 is posted, which handleMessage turns into requestEnterRoom(false). The cache clearing
     * and requester reset below run at once on the calling thread, so they can finish before the
     * logout does, while re-entry still waits for 1026.
     */
    public void reLogin() {
        Logger.d("relogin", "重新登录");
        liveListener = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatRoomClient.getInstance().logout(true);
                ChatRoomClient.getInstance().clearReferences();
                sendEmptyMessage(1026);
            }
        }).start();
        roomView.onReloginClearCache();
        sendEmptyMessage(2032);
        roomRequester.setRoomState(0);
        roomRequester.setChatReady(false);
    }

    /**
     * Returns without sending anything when no model is bound. Live mode is the inverse of
     * configLoaded: before a config has loaded it is true.
     */
    public void requestHostData() {
       if (liveModel == null){
           return;
       }
        Logger.d(TAG, "请求必要接口");
        requestHostProfile();
        roomRequester.setLiveMode(!configLoaded);

        sendEmptyMessage(2014);
        sendMessage(obtainMessage(1060,
                RankingHostReceiveRank.Request.newBuilder().setType(4)
                        .setTargetUid(liveModel.getUid()).build()));

        // Clears the previous room's URL and drops queued 3010 messages, which would otherwise
        // request a push URL with whatever room id is bound when they run.
        roomPresenter.currentUrl = null;
        removeMessages(3010);
        if (liveModel != null) {
            //获取视频直播地址
            if (!TextUtils.isEmpty(liveModel.getLiveMsg())) {
                // liveMsg must be a JSON object whose "0" entry holds the stream URL as a string;
                // malformed text or a missing key throws out of this method before the entry
                // request is sent.
                JsonParser parser = new JsonParser();
                JsonObject jo = parser.parse(liveModel.getLiveMsg()).getAsJsonObject();
                roomPresenter.currentUrl = jo.get("0").getAsString();
            }
            //进入直播间
            requestEnterRoom(liveModel.isHasAgreePay());
        }

        sendEmptyMessage(2032);
        // Message 2044 carries the host uid as its object.
        sendMessage(obtainMessage(2044, liveModel.getUid()));
    }

    @Override
    protected void handleConfigMessage(Message msg) {
        RoomConfigInfoModel p = (RoomConfigInfoModel) msg.obj;
        if (liveModel != null && liveModel.getRoomId() != null&&p.getRoomId()==liveModel.getRoomId()) {
            super.handleConfigMessage(msg);
        }
    }

    /**
     * Sends message 1012 with the host uid as object and both args set to 1; nothing is sent when
     * no model is bound.
     */
    public void requestHostProfile() {
        if (liveModel != null) {
            Logger.d("authorProfile", "请求主播profile " + liveModel.getUsername() + " uid " + liveModel.getUid());
            Message m = obtainMessage(1012, liveModel.getUid());
            m.arg1 = 1;
            m.arg2 = 1;
            m.sendToTarget();
        }
    }

    /**
     * Only prepares the view for the given model and disconnects chat; it does not rebind
     * liveModel, which refresh does.
     */
    public void updateRoom(LiveListModel liveModel) {
        if (roomView != null) {
            roomView.onLiveWatchPrepare(liveModel);
        }
        disconnectChat();
    }

    public void setCallback(LiveSelectListener callback) {
        this.callback = callback;
    }

    /**
     * A count in shared preferences limits prompts across launches: once it reaches 3, nothing is
     * checked. On Android M and later one runtime request covers both permissions and adds 1.
     * Earlier versions show a settings dialog for each missing permission and add 1 for each, so
     * with both missing the count goes 0 to 2 on the first call, 2 to 4 on the second, and the
     * third call returns at once.
     */
    public void checkStoragePermission() {
        int times = UserPrefs.getSharedPreferences().getInt("storagepermissionchecktimes", 0);
        if (times >= 3) { // 最多检查3次
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = ContextCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            int readPermission = ContextCompat.checkSelfPermission(activity,
                    "android.permission.READ_EXTERNAL_STORAGE");
            if (writePermission != PackageManager.PERMISSION_GRANTED
                    || readPermission != PackageManager.PERMISSION_GRANTED) {
                // do not have permission
                // 进行权限请求
                UserPrefs.getSharedPreferences().edit().putInt("storagepermissionchecktimes", ++times)
                        .apply();
                ActivityCompat.requestPermissions(activity,
                        new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                        0);
            }
        } else {
            PackageManager mPackageManager = activity.getPackageManager();
            boolean write = (mPackageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                    activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            if (!write) { // do not have permission
                UserPrefs.getSharedPreferences().edit().putInt("storagepermissionchecktimes", ++times)
                        .apply();
                createSimpleDialog(String.format(getString(R.string.permission_storage_grant_setting_prompt),
                        getString(R.string.app_name)));
            }
            boolean read;
            // Below Jelly Bean read is taken as not granted, so the read prompt appears on each
            // call until the count reaches 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                read = (mPackageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE",
                        activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            } else {
                read = false;
            }
            if (!read) { // do not have permission
                UserPrefs.getSharedPreferences().edit().putInt("storagepermissionchecktimes", ++times)
                        .apply();
                createSimpleDialog(String.format(getString(R.string.permission_read_storage_grant_setting_prompt),
                        getString(R.string.app_name)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The room is left only when roomCloseRequested is set, and the room id comes from the
        // inherited roomInfo, not from liveModel.
        super.onDestroy();
        if (roomCloseRequested) {
            roomPresenter.leaveRoom(roomInfo.getRoomId());
        }
    }

    /**
     * Reads the room from the intent: extended JSON when present, else the parcelable "roominfo"
     * extra. From JSON a new model gets uid and roomid parsed to long, and an empty string leaves
     * that field unset. Any exception, such as a missing key or non-numeric text, is logged and
     * swallowed, which can leave a partly filled model. Only liveModel is assigned; bindRoomModel
     * is not called.
     */
    public void parseIntentRoomInfo() {
        try {
            JsonObject jo = Screens.getExtendJsonFromIntent(activity.getIntent());
            if (jo == null) {
                liveModel = (activity.getIntent().getParcelableExtra("roominfo"));
            } else {
                if (jo != null) {
                    liveModel = new LiveListModel();

                    String uidp = jo.get("uid").getAsString();
                    if (!TextUtils.isEmpty(uidp)) {
                        liveModel.setUid(Long.parseLong(uidp));
                    }
                    String roomidp = jo.get("roomid").getAsString();
                    if (!TextUtils.isEmpty(roomidp)) {
                        liveModel.setRoomId(Long.parseLong(roomidp));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    protected boolean isShow() {
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes without a case here go to the base handler, as does 2040 after it sets the mirror;
        // every other case consumes its message.
        switch (msg.what) {
        case 1000:
            // msg.obj must be a Boolean, or the unboxing cast throws.
            roomView.setMute((boolean) msg.obj);
            break;
        case 1001:
            roomView.switchCamera();
            break;
        case 1002:
        case 1005:
            // Both codes exit through exitRoom(true), which may start SplashActivity.
            exitRoom(true);
            break;
        case 1004:
            roomView.setBeautifyConfig((BeautifyConfigModel) msg.obj);
            break;
        case 1026: {
            requestEnterRoom(false);
        }
            break;
        case 3002: {
            // Sends the anchor-disabled check only when a room id is known; the answer comes back
            // through the presenter.
            if (liveModel != null && liveModel.getRoomId() != null) {
                RoomAnchorDisabledGet.Request request = RoomAnchorDisabledGet.Request.newBuilder()
                        .setRoomId(liveModel.getRoomId()).build();
                roomPresenter.checkDisabled(request);
            }
            break;
        }
        case 3010: {
            // m1 is taken from roomInfo when one exists and is added to the request only when it
            // is not null.
            ByteString m1 = roomInfo == null ? null : roomInfo.getM1();
            if (liveModel != null && liveModel.getRoomId() != null) {
                RoomNormalPurlGet.Request.Builder builder = RoomNormalPurlGet.Request.newBuilder();
                builder.setRoomId(liveModel.getRoomId());
                if (m1 != null) {
                    builder.setM1(m1);
                }
                RoomNormalPurlGet.Request request = builder.build();
                roomPresenter.requestPushUrl(request);
            }
        }
            break;
        case 101: {
            handleIntoResult((RoomInfoModel) msg.obj);
        }
            break;
        case 3011:{
            roomView.playStream((String) msg.obj);
        }
            break;
        case 3009:{
            showPolicyDialog((RoomInfoModel) msg.obj);
        }
            break;
        case 2036:{
            if (callback != null) {
                // The callback hears of the switch first, then the view receives the
                // AnchorDisabledResponse carried in msg.obj.
                callback.onLiveSelected(liveModel);
            }
            roomView.onLiveSwitched(liveModel, (AnchorDisabledResponse) msg.obj);
            roomCloseRequested = false;
            break;
        }
            case 2040:
                boolean mirror = (boolean) msg.obj;
                roomView.setMirror(mirror);
                // falls through to the default handling
            default:
                super.handleMessage(msg);
                break;
            case 7020: {
                roomView.resetLiveState();
            }
            break;
            case 7011: {
                roomPresenter.sendMultiliveMessage(liveModel.getRoomId());
            }
            break;
            case 7047: {
                // The flag is set even when no model is bound, so onDestroy will still try to
                // leave roomInfo's room.
                roomCloseRequested = true;
                if (liveModel != null) {
                    roomPresenter.applyMultilive(liveModel.getRoomId());
                }
            }
            break;
            case 7040: {
                // The room id is taken from liveModel first, then from roomInfo; with neither, the
                // view shows the pay-failed error and break leaves the case with no payment sent.
                // msg.arg1 goes to payMultilive unchanged.
                long roomId = 0L;
                if (liveModel != null && liveModel.getRoomId() != null) {
                    roomId = liveModel.getRoomId();
                } else if (roomInfo != null) {
                    roomId = roomInfo.getRoomId();
                } else {
                    roomView.onLiveError(ResultResponse.Code.SC_LIVE_ROOM_PAY_FAILED);
                    break;
                }
                roomPresenter.payMultilive(roomId, msg.arg1);
            }
            break;
            case 7044: {
                roomView.onStartFailed();
            }
            break;
            case 7041: {
                roomView.onLiveError((ResultResponse.Code) msg.obj);
            }
            break;
            case 7046: {
                roomView.onStreamerOffline();
            }
            break;
            case 7045: {
            }
            break;
            case 7048: {
                roomPresenter.joinMultilive(liveModel.getRoomId(), msg.arg1);
            }
                break;
            case 7049: {
                ConferenceParams params = (ConferenceParams) msg.obj;
                params.setVoiceFlag(liveModel.isVoiceFlag());
                // The user id is narrowed to int before it goes into the conference parameters.
                params.setUid((int) UserPrefs.getUserId());
                roomView.startConference(params);
            }
            break;
            case 7050: {
                ConferenceParams params = (ConferenceParams) msg.obj;
                roomView.renewConferenceParams(params);
            }
            break;
            case 7042: {
                long money = (long) msg.obj;
                // Negative amounts are ignored; zero is accepted and shown.
                if (money >= 0L) {
                    roomView.setMoney(money);
                    //更新本地存储的余额
                    UserPrefs.setDiamond(money);
                }
            }
            break;
        }
    }

    /**
     * The video is hidden at once, and the dialog follows 500 ms later, only if the activity is
     * not finishing. The dismiss listener finishes the activity however the dialog closes,
     * including through the button.
     */
    public void showPolicyDialog(final RoomInfoModel model) {
        if (roomView != null) {
            roomView.hideVideoContainer();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AppDialog)
                            .setMessage(model.getPolicyMsg())
                            .setPositiveButton(R.string.i_understand, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activity.finish();
                        }
                    });
                }
            }
        }, 500);
    }

    /**
     * Replies that arrive with no model bound, or for another room id, return at once, so a late
     * answer for a room the viewer has left changes nothing. Any exception during handling is
     * printed and swallowed.
     */
    public void handleIntoResult(final RoomInfoModel model) {
        try {
            if (model == null || liveModel == null || model.getRoomId() != liveModel.getRoomId()) {
                return;
            }
            Logger.d(TAG, "into接口返回成功 连接聊天室");
            switch (model.getCode()) {
                case SC_SUCCESS:
                    onRoomEntered(model);
                    break;
                case SC_LIVE_ROOM_POLICY_DISABLED:
                    // Posted as 3009, which handleMessage passes to showPolicyDialog.
                    sendMessage(obtainMessage(3009, model));
                    break;
                case SC_LIVE_ROOM_DISABLED:
                    // Posted as 3002, which handleMessage turns into the anchor-disabled check.
                    sendEmptyMessage(3002);
                    break;
                case SC_LIVE_ROOM_FORCED_OUT://本场被踢
                    showForcedOutDialog();
                    PlayerDelegate.releasePlayer();
                    break;
                case SC_LIVE_ROOM_NUMBER_REACHED_TOPLIMIT://人数达到上限
                    PlayerDelegate.releasePlayer();
                    roomView.hideVideoContainer();
                    showRoomFullDialog();
                    break;
                case SC_MALL_PAY_FAIL://支付失败
                    showToastById(R.string.join_room_fail);
                    getActivity().finish();
                    break;
                case SC_LIVE_ROOM_LIVE_NEED_CHARGE:
                    // The pay button of this dialog calls requestEnterRoom(true), so the next
                    // request carries the agreement.
                    showChargeDialog(model);
                    break;
                case SC_NEED_REGISTER:
                    // Only asks for login; the entry request is not repeated here.
                    ShareLiveHelper.ensureLoggedIn(this);
                    break;
                case SC_MALL_MONEY_NOT_ENOUGH://钻石不足
                    PlayerDelegate.releasePlayer();
                    showNotEnoughMoneyDialog();
                    break;
                case SC_MALL_GIFT_NEED_RECHARGE://余额不足
                    showOptionsConfirm(0, R.string.not_enough_diamond, R.string.cancel
                            , R.string.recharge, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    IntentNavigator.startActivity(getActivity(), DiamondListActivity.class);
                                }
                            });
                    break;
                // Unknown codes only show a toast, and the viewer stays on the current screen.
                default:
                    //这是一个未处理的错误码
                    showToastById(R.string.req_live_list_fail);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Both buttons finish the activity; recharge first opens DiamondListActivity.
     */
    public void showNotEnoughMoneyDialog() {
        showOptionsAltConfirm(R.string.text_dialog_tip_action, R.string.tip_room_diamond_not_enough, R.string.cancel,
                R.string.recharge, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentNavigator.startActivity(getActivity(), DiamondListActivity.class);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Message resource 0 and a null listener leave only the confirm button, which finishes the
     * activity.
     */
    public void showRoomFullDialog() {
        showOptionsAltConfirm(R.string.text_dialog_tip_action, R.string.text_not_enough_seat
                , 0, R.string.confirm, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                });
    }

    /**
     * Does nothing unless a room id is known. A local forbid record for this user and room sets
     * checkLifted; a database error counts as no record.
     */
    public void requestEnterRoom(boolean isHasAgreePay) {
        if (liveModel != null && liveModel.getRoomId() != null) {
            // 请求进入房间之前先从本地数据库读取责令记录，判断是否已被限制
            ForbidenModel spModel = null;
            try {
                spModel = DaoManager2.getDaoSession(getActivity()).getForbidenModelDao().queryBuilder().limit(1)
                        .where(ForbidenModelDao.Properties.Uid.eq(UserPrefs.getUserId()))
                        .where(ForbidenModelDao.Properties.RoomId.eq(liveModel.getRoomId()))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
            RoomNormalInto.Request request = RoomNormalInto.Request.newBuilder()
                    .setCheckLifted(spModel != null)
                    .setRoomId(liveModel.getRoomId())
                    .setAgreePayFlag(isHasAgreePay)
                    .build();
            //请求进入房间
            roomPresenter.createRoom(request);
        }
    }

    public void onRoomEntered(RoomInfoModel model) {
        /*
         * 当服务器返回recordingEnabled为真时，清除设备上的记录。
         */
        if (model.isRecordingEnabled()) {
            // This lookup matches the user id only, unlike the one in requestEnterRoom, which also
            // matches the room, so it can remove a record made for another room.
            ForbidenModelDao dao = DaoManager2.getDaoSession(getActivity()).getForbidenModelDao();
            ForbidenModel record = dao.queryBuilder().limit(1)
                    .where(ForbidenModelDao.Properties.Uid.eq(UserPrefs.getUserId())).unique();
            if (record != null) {
                dao.delete(record);
            }
        }
        if (!model.isScreenShare() && !RoomGuard.isLiveAllowed()) {
            showToastById(R.string.live_forbidden);
            exitRoom(true);
            PlayerDelegate.releasePlayer();
        } else {
            roomView.setRequestedInfo(true);
            // The voice flag is set before bindRoomModel so the view and requester get ChatEvents
            // built from the updated model.
            liveModel.setVoiceFlag(model.isScreenShare());
            bindRoomModel(liveModel);
            roomView.setBgVisible(model.isScreenShare());
            // Starts the stream when not yet started and then enters the room through the base
            // class.
            applyUserType(model);
            dismissLoadingDialog(); //隐藏创建房间相关对话框
            roomRequester.setAcceptLanguage(model.getAcceptLanguage());
            roomView.setPanelTag(model.getAcceptLanguage());
            if (roomView.getCurrentUser() != null) {
                roomView.getCurrentUser().setPrivateRoom(model.isPrivateRoom());
                roomView.getCurrentUser().setFee(model.getFee());
                roomView.refreshPanelsUser();
            }
            if (roomView.getChatPanelRef() != null) {
                roomView.getChatPanelRef().refreshChatPanel();
            }
            roomView.setRoomInfo(model);
            // The balance is stored only when positive; zero or less keeps the stored value,
            // whereas message 7042 also accepts zero.
            if (model.getDiamond() > 0) {
                UserPrefs.setDiamond(model.getDiamond());
                if (roomView.getChatPanelRef() != null) {
                    roomView.getChatPanelRef().getShopPanel().setMoney(model.getDiamond());
                }
            }
        }
    }

    /**
     * Both buttons call exitRoom(true), and the delayed call below runs exitRoom(true) 10 s later
     * whatever the dialog does.
     */
    public void showForcedOutDialog() {
        showOptionsAltConfirm(R.string.text_dialog_tip_action, R.string.tip_live_forced_out
                , 0, R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitRoom(true);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitRoom(true);
                    }
                });
        /*
         * 自动关闭
         */
        postDelayed(new Runnable() {
            @Override
            public void run() {
                exitRoom(true);
            }
        }, 10000);
    }

    /**
     * The fee is formatted into the message. With more than one entry in listModel the negative
     * button scrolls to the next one, and any error doing so is printed and swallowed; otherwise
     * it finishes the activity.
     */
    private void showChargeDialog(final RoomInfoModel model) {
        showTextOptionsConfirm(getString(R.string.tip_live_require_time)
                , String.format(getString(R.string.tip_live_require_fee), String.valueOf(model.getFee()))
                , listModel.getCount() > 1 ? getString(R.string.change_live):getString(R.string.cancel)
                , getString(R.string.in_and_pay), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listModel.getCount() > 1) {
                            try{
                                listModel.getListFragment().getPresenter().previewView.scrollToNext();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            getActivity().finish();
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Repeats the entry request with agreePayFlag set to true.
                        requestEnterRoom(true);
                    }
                });
    }

    /**
     * After this, requestHostData, requestEnterRoom and requestHostProfile do nothing until a new
     * model is bound.
     */
    public void release() {
        if (roomView != null) {
            roomView.release();
        }
        profileSent = false;
        liveModel = null;
    }

    /**
     * Playback starts only on the first call after profileSent was cleared, using the "0" entry of
     * the room's liveMsg; the user type follows guest mode before enterRoom.
     */
    private void applyUserType(RoomInfoModel model) {
        if (!profileSent) {
            JsonParser parser = new JsonParser();
            JsonObject jo = parser.parse(model.getLiveMsg()).getAsJsonObject();
            roomView.playStream(jo.get("0").getAsString());
            profileSent = true;
        }
        if (UserPrefs.isGuestMode()) {
            model.setUserType(UserType.GUEST);
        } else {
            model.setUserType(UserType.NORMAL);
        }
        enterRoom(model);
    }

    /**
     * Posts CloseEvent first, destroys the view and posts ReloadEvent only if a gift was sent,
     * then runs the base teardown. If the main activity is visible it only finishes; otherwise
     * startSplash adds a SplashActivity launch with CLEAR_TOP and NEW_TASK before finishing.
     */
    public void exitRoom(boolean startSplash) {
        //发送关闭消息
        eventBus.post(new CloseEvent(0));
        Logger.d(TAG, "watch manager onDestroy");
        if (roomView != null) {
            roomView.onDestroy();
            //发送刷新房间列表
            if (roomView.hasSentGift){
                eventBus.post(new ReloadEvent());
            }
        }
        onDestroyBase();
        if (KeyboardUtil.isMainActivityVisible(context)) {
            activity.finish();
            return;
        }
        if (startSplash) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public ContentView getContentView() {
        return this.roomView;
    }
}
