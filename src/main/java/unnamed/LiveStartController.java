/*
 * Drives the steps before an anchor goes live. A room is created through startRequester, and
 * message 101 brings back the RoomInfoModel. handleRoomCode then either prepares the room or shows
 * the matching permission, grade, phone, real-name or restart dialog, and prepareLiveRoom checks
 * the liveMsg JSON before binding the room to the view. A start request posted as MSG_PREPARE_ROOM
 * with an AnchorStartModel goes to requestLanguageConfig. An AnchorStartResponse arriving as
 * MSG_START_LIVESHOW copies flags into roomInfo and may show a share guide dialog, after which
 * launchLiveShow builds StreamParamsModel and opens LiveShowActivity. roomInfo, liveMsgValid,
 * restartConfirmed and dialogHandled are shared between these steps.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LiveStartController extends BasePage {

    /*============ 常量 ============*/
    private final static int MSG_WAIT_ROOM_INFO = 100;
    /**
     * MSG_PREPARE_ROOM with a null obj starts the show at once; with an AnchorStartModel it
     * requests language config first.
     */
    private final static int MSG_PREPARE_ROOM = 1024;
    private final static int MSG_START_LIVESHOW = 1025;
    /**
     * Posted by prepareLiveRoom when the live message value is empty.
     */
    private final static int MSG_ROOM_STATUS = 10000;
    /*============ 常量 ============*/

    /*============ 成员变量 ============*/
    private RoomInfoModel roomInfo;
    /**
     * Issues the create, share URL, language config and refresh requests, and supplies the target
     * languages for the stream.
     */
    private TranslationPresenter startRequester;
    private LiveStartPanel startView; //主布局
    private StreamParamsModel streamParams;
    /**
     * Set only after prepareLiveRoom finds a non-empty live message; it lets tryStartLive proceed
     * for users without real-name auth.
     */
    private boolean liveMsgValid = false;
    /**
     * Set when the restart dialog's second button is chosen. It makes launchLiveShow read the HD
     * choice saved by the last start instead of the general HD setting.
     */
    private boolean restartConfirmed = false;
    /**
     * Set by either guide dialog button so the dismiss listener does not start the show a second
     * time.
     */
    boolean dialogHandled = false;
    /**
     * True only in a debug build of the dev flavor; it enables the resolution panel whose values
     * launchLiveShow uses.
     */
    private boolean devMode;
    /*============ 成员变量 ============*/

    public LiveStartController(BaseFragment homeFragment, LayoutInflater from, ViewGroup group) {
        super(homeFragment, from, group);
        startView = new LiveStartPanel(this, from, group);
        startRequester = new TranslationPresenter(this);
        setItemHolder(startView);
        this.devMode = AppConfig.debugEnabled && BuildFlavor.isDev();
        if(devMode){
            startView.setupResolutionPanel();
        }
    }

    /**
     * 开始直播
     */
    public void tryStartLive() {
        // Does nothing while the permission dialog is shown. Without a room it creates one with
        // the DEFAULT flag. With a room it starts only when sharing is done, the view reports
        // started, and the user is real-name authed or the live message was valid.
        if(!startView.checkPermissionDialog()) {
            if (roomInfo == null) {
                showDefaultLoadingDialog();
                startRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.DEFAULT));
            } else if(startView.isShareDone() && startView.isStarted() && (UserPrefs.isRealNameAuthed() || liveMsgValid)){
                startLiveShow();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Retries room creation unless the permission dialog is up.
            case MSG_WAIT_ROOM_INFO:
                if(!startView.checkPermissionDialog()) {
                    startRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.DEFAULT));
                }
                break;

            // Result of room creation; it is stored first because handleRoomCode and its dialogs
            // read roomInfo.
            case 101:
                dismissLoadingDialog();
                roomInfo = (RoomInfoModel) msg.obj;
                handleRoomCode(msg);
                break;

            // Clears the loading dialog left by room creation and reports the status error.
            case MSG_ROOM_STATUS:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.live_room_status_error);
                break;

            // 1022 forwards a share request; 1023 hides the keyboard and gives the share result to
            // the view.
            case 1022:
                startRequester.requestShareUrl((LiveShare.Request) msg.obj);
                break;

            case 1023:
                KeyboardUtil.hideSoftInput(getActivity());
                startView.onLiveShareResult(msg.obj);
                break;

            // A missing room, or one whose code is neither success nor already-living, is created
            // again with DEFAULT. With a null obj, the show starts and the activity finishes
            // unless the view still wants to share. An AnchorStartModel, as posted by
            // sendStartRequest, goes to the language config request.
            case MSG_PREPARE_ROOM:
                if(roomInfo==null||isRoomInvalid()){
                    showDefaultLoadingDialog();
                    startRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.DEFAULT));
                    break;
                }
                if(msg.obj==null){
                    if(!startView.shouldShare()){
                        startLiveShow();
                        activity.finish();
                    }
                } else{
                    startRequester.requestLanguageConfig((AnchorStartModel)msg.obj);
                }
                break;

            // Only a successful AnchorStartResponse copies the private flag, fee, voice flag and
            // auto-start into roomInfo, which launchLiveShow passes on. A null or failed response
            // falls through to the error snackbar. A started response shows the guide dialog only
            // when the view does not need to share; a response that is not started begins the show
            // directly.
            case MSG_START_LIVESHOW:
                if (msg.obj != null) {
                    AnchorStartResponse response = (AnchorStartResponse) msg.obj;
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        roomInfo.setPrivateRoom(response.isPrivateRoom());
                        roomInfo.setFee(response.getFee());
                        roomInfo.setScreenShare(response.isVoiceFlag());
                        roomInfo.setAutoStart(response.isAutoStart());
                        if(response.isStarted()) {
                            if (!startView.shouldShare()) {
                                KeyboardUtil.hideSoftInput(getActivity());
                                showGuideDialog();
                            }
                        } else{
                            startLiveShow();
                        }
                        break;
                    }
                }
                showLongSnackbarRes(R.string.room_status_live_error);
                break;

            // Refreshes the current room; roomInfo must already be set.
            case 3005:
                startRequester.refreshRoom(roomInfo.getRoomId());
                break;

            default:
                break;
        }
    }

    /**
     * Without a share channel label, the show starts at once. Otherwise a confirm dialog offers a
     * quiet start (first listener) or sharing through that channel (second listener). Closing the
     * dialog any other way still starts the show, because the dismiss listener checks
     * dialogHandled.
     */
    public void showGuideDialog(){
        String name = startView.getShareChannelLabel();
        if(TextUtils.isEmpty(name)){
            startLiveShow();
        } else {
            AnalyticsTracker.onEventByCountry(getActivity(),"guide_notification_show");
            createConfirmDialog(getString(R.string.share_notice_title),
                    getString(R.string.share_notice_content),
                    getString(R.string.share_cancel),
                    String.format(getString(R.string.share_notice_ok), name),
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialogHandled = true;
                            AnalyticsTracker.onEvent("quiet_start_click");
                            startLiveShow();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            dialogHandled = true;
                            AnalyticsTracker.onEvent("share_button_click");
                            startView.prepareShare();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!dialogHandled) {
                        startLiveShow();
                    }
                }
            });
        }
    }

    /**
     * A room is valid only with code SC_SUCCESS or SC_LIVE_ROOM_IS_LIVING. A room with
     * SC_LIVE_ROOM_NO_PERMISSION, for example, counts as invalid, so MSG_PREPARE_ROOM creates a
     * new one.
     */
    protected boolean isRoomInvalid(){
        return roomInfo == null
                || (ResultResponse.Code.SC_SUCCESS != roomInfo.getCode()
                && ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING != roomInfo.getCode());
    }

    /**
     * Maps the create result code to the next step; codes not listed here show the generic live
     * error.
     */
    protected void handleRoomCode(Message msg) {
        switch (roomInfo.getCode()) {
            case SC_SUCCESS: //房间创建成功
                prepareLiveRoom();
                break;

            case SC_LIVE_ROOM_NO_PERMISSION:
                showDialogRes(R.string.USER_ROOM_LIVE_DENY);
                break;

            // Shows the grade the server requires, read from the message's RoomInfoModel; the
            // dialog has no button listeners.
            case SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH:
                RoomInfoModel info = (RoomInfoModel) msg.obj;
                createConfirmDialog(getString(R.string.dialog_info_prompt),
                        String.format(getString(R.string.USER_ROOM_NO_PERMISSION_USER_GRADE),
                                info.getCanLiveGrade()),
                        getString(R.string.ok), getString(R.string.grade_update), null,
                        null);
                break;
            // The first listener finishes the activity; the second opens BindMobileActivity.
            case SC_LIVE_ROOM_NO_TEL_AUTH:
                DialogHelper helper = new DialogHelper(getActivity());
                helper.showDialogSilentlyResIds(R.string.dialog_info_prompt, R.string.bind_mobile_live_prompt,
                        R.string.ok, R.string.later_interact,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                getActivity().finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                IntentNavigator.startActivity(activity, BindMobileActivity.class);
                            }
                        });
                break;
            // The first listener only dismisses; the second logs a certification event and opens
            // AuthenticationActivity.
            case SC_LIVE_ROOM_NO_REALNAME_AUTH:
                //需要实名注册
                showOptionsConfirm(R.string.live_certify_secret, R.string.live_start_options_confirm,
                        R.string.ok, R.string.grade_update, new DialogInterface.OnClickListener() {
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
                                dialog.dismiss();
                                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(activity,
                                        "certification_open_shown"));
                                IntentNavigator.startActivity(activity, AuthenticationActivity.class);
                            }
                        });
                break;

            // The room is already live, so the user picks between a fresh room and resuming this
            // one.
            case SC_LIVE_ROOM_IS_LIVING:
                showRestartDialog();
                break;
            default:
                showLongSnackbarRes(R.string.room_status_live_error);
                break;
        }
    }

    /**
     * The first listener recreates the room with the RESTART flag, and that result comes back
     * through message 101 again. The second marks the restart as confirmed, prepares the existing
     * room and posts the start request.
     */
    private void showRestartDialog() {
        showOptionsAltConfirm(R.string.dialog_info_prompt, R.string.live_reenter_prompt, R.string.cancel_live, R.string.restart_live,
                new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                startRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.RESTART));
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                restartConfirmed = true;
                prepareLiveRoom();
                sendStartRequest();
            }
        });
    }

    /**
     * Sends only the room id as a RoomAnchorStart request; through MSG_PREPARE_ROOM it reaches
     * requestLanguageConfig when the room is valid.
     */
    public void sendStartRequest() {
        RoomAnchorStart.Request.Builder request = RoomAnchorStart.Request.newBuilder();
        request.setRoomId(roomInfo.getRoomId());
        sendMessage(obtainMessage(MSG_PREPARE_ROOM, new AnchorStartModel(request.build(), false)));
    }

    /**
     * Reads the value under ShareLiveHelper.liveTypeText from the room's liveMsg JSON. An empty
     * value posts MSG_ROOM_STATUS, and any parse error, such as a missing key or non-object JSON,
     * shows its message in a dialog; both cases return before liveMsgValid is set. The view is
     * bound only for enabled rooms.
     */
    public void prepareLiveRoom() {
        try {
            JsonElement element = new JsonParser().parse(roomInfo.getLiveMsg());
            JsonObject object = element.getAsJsonObject();
            String liveMsg = object.get(ShareLiveHelper.liveTypeText).getAsString();
            if(TextUtils.isEmpty(liveMsg)){
                sendEmptyMessage(MSG_ROOM_STATUS);
                return;
            }
        } catch (Exception e) {
            createSimpleDialog(e.getMessage());
            Logger.exception(e);
            return;
        }
        liveMsgValid = true;
        if(roomInfo.isEnable()) {
            startView.bindRoomInfo(roomInfo);
        }
    }

    public void startLiveShow() {
        launchLiveShow(roomInfo);
    }

    /**
     * Only live types 41 and 4 are accepted, and type 41 also needs conference params. A null room
     * restarts room creation with a loading dialog instead.
     */
    public void launchLiveShow(RoomInfoModel roomInfo) {
        if(roomInfo != null) {
            if(roomInfo.getAwakenLiveType() != 41
                    && roomInfo.getAwakenLiveType() != 4){
                createSimpleDialog("unsupport live type!");
                Logger.error("unsupport live type!");
            } else if(roomInfo.getAwakenLiveType() == 41
                    && roomInfo.getConferenceParams() == null){
                createSimpleDialog("agora params missed!");
                Logger.error("agora params missed!");
            } else {
                // These parameters travel with the room to LiveShowActivity under the streamParams
                // and roominfo extras.
                streamParams = new StreamParamsModel();
                streamParams.setLiveType(this.roomInfo.getAwakenLiveType());
                streamParams.setOpenBeautity(true);
                streamParams.setHardwareEncode(ShareLiveHelper.isFeatureSupported());
                ShareLiveHelper.setLiveMirrorEnabled(getActivity(), startView.isNormalMode());
                streamParams.setOpenMirror(startView.isNormalMode());
                streamParams.setLocalLanguage(LocaleManager.getLanguage().getLanguage());
                streamParams.setTargetLanguages(startRequester.getTargetLanguages());
                streamParams.setVoiceFlag(roomInfo.isScreenShare());
                boolean broadcastHd;
                if(restartConfirmed){
                    broadcastHd = UserPrefs.isBroadcastHdStart();
                } else{
                    broadcastHd = UserPrefs.isBroadcastHd();
                }
                // Dev builds take resolution, fps and bitrate from the resolution panel. Otherwise
                // HD gives resolution 4 at bitrate 1228800; without HD, type 4 gives resolution 3
                // and type 41 gives resolution 2, both at 819200. For example, a non-HD type 41
                // room streams at resolution 2 and 819200.
                if(devMode){
                    streamParams.setResolution(startView.resolutionIndex);
                    streamParams.setVideoFPS(startView.fps);
                    streamParams.setVideoBitRate(startView.bitrate);
                } else {
                    // Dynamic bitrate is on when either CountryUtils check returns true.
                    streamParams.setUseDymanicBitrate(CountryUtils.isAR()
                            || CountryUtils.isVietnam());
                    if(broadcastHd){
                        streamParams.setResolution(4);
                        streamParams.setVideoBitRate(1228800);
                    } else if(streamParams.getLiveType() == 4){
                        streamParams.setResolution(3);
                        streamParams.setVideoBitRate(819200);
                    } else {
                        streamParams.setResolution(2);
                        streamParams.setVideoBitRate(819200);
                    }
                }

                streamParams.setUid(UserPrefs.getUserId());

                // Saves the chosen HD flag so a later confirmed restart reads the same choice.
                UserPrefs.setBroadcastHdStart(broadcastHd);
                Intent intent = new Intent(activity, LiveShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("roominfo", roomInfo);
                bundle.putParcelable("streamParams",streamParams);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // The setup activity closes once the show activity is launched.
                activity.finish();
            }
        } else {
            startRequester.createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.DEFAULT));
            showDefaultLoadingDialog();
        }

    }

    @Override
    public ContentView getContentView() {
        return startView;
    }

    @Override
    public void onDestroy() {
        // Destroys the panel before the base page.
        startView.onDestroy();
        super.onDestroy();
    }
}
