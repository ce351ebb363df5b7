/*
 * Runs the anchor's side of a live room. The constructor builds the stream view, loads the room
 * passed in the intent, creates the presenters and starts up to two timers: one polls multilive
 * applies every five minutes when the room auto-starts, and one reports player stats every minute.
 * After that, work arrives as Message codes in handleMessage, which turns each code into a call on
 * streamView, liveRequester or roomRequester and passes unknown codes to the base class. onDestroy
 * cancels the timers, and the finish and close codes tear the room down through onDestroyBase.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.LogminerReceive;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.google.gson.JsonParser;

import java.util.Timer;
import java.util.TimerTask;

public class AnchorLiveRoom extends BaseRoomPresenter {

    /*============ 成员变量 ============*/
    public LiveRoomView streamView;
    /**
     * Makes the multilive, pull-URL and room-close calls; it is created in initPresenters, which
     * runs after loadRoomInfo in the constructor.
     */
    protected MultiliveRoomPresenter liveRequester;
    public RoomInfoModel intentRoomInfo;
    /**
     * Sends the per-minute streaming stats from qosTimer; it is created before that timer is
     * scheduled.
     */
    protected LogminerHelper qosReporter;
    /**
     * Set on the first close request (code 1002) so closeRoom is called only once, even if the
     * message arrives again.
     */
    protected boolean roomRequested = false;
    /**
     * Only created when the room auto-starts, so onDestroy checks it for null.
     */
    private Timer arrangementTimer;
    /**
     * Value read from the room's liveMsg JSON under ShareLiveHelper.liveTypeText. It stays null
     * when parsing fails, and case 3011 replaces it with the message's string.
     */
    protected String liveNotice;
    protected Timer qosTimer;
    /*============ 成员变量 ============*/

    @Override
    protected boolean isShow() {
        return true;
    }

    public AnchorLiveRoom(HostActivity activity) {
        super(activity);
        // The view must exist before loadRoomInfo runs, because loadRoomInfo hands it the current
        // user.
        initStreamView(activity);
        loadRoomInfo();
        initPresenters();
        roomRequester.setLiveMode(true);
        requestInitialState();
        AnalyticsTracker.onEventByCountry(getActivity(),"chatroom_show");
        // roomInfo is read after loadRoomInfo has called enterRoom with the intent's room.
        // Auto-start rooms post 7051 one second after creation and then every 300000 ms (five
        // minutes), and each 7051 fetches multilive applies through liveRequester.
        if(roomInfo.isAutoStart()) {
            arrangementTimer = new Timer("multiliveArrangementTimer");
            arrangementTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendEmptyMessage(7051);
                }
            }, 1000, 300000);
        }
        // A malformed or missing liveMsg is only logged. liveNotice then stays null, which sends
        // every later 3010 down the retry branch.
        try {
            liveNotice = new JsonParser().parse(roomInfo.getLiveMsg()).getAsJsonObject()
                    .get(ShareLiveHelper.liveTypeText).getAsString();
        } catch (Exception e) {
            Logger.exception(e);
        }
        // Every 60 seconds, after a first 60-second delay, the stats drained from
        // PlayerStatsRegistry are sent as a streaming event. The task runs on the Timer's own
        // thread, not the caller's.
        qosTimer = new Timer("show manager qos timer");
        qosTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                qosReporter.send(LogminerReceive.Request.newBuilder().setEventName("streaming")
                        .setContent(PlayerStatsRegistry.drainToJson().toString()).build());
            }
        }, 60000, 60000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        streamView.onDestroy();
        // The arrangement timer exists only for auto-start rooms, while the constructor always
        // creates qosTimer.
        if (arrangementTimer != null) {
            arrangementTimer.cancel();

        }
        qosTimer.cancel();
    }

    private void requestInitialState() {
        sendEmptyMessage(2014);
    }

    protected void initPresenters() {
        liveRequester = new MultiliveRoomPresenter(this);
        qosReporter = new LogminerHelper(this);
    }

    /**
     * Creates the stream view and registers it via setItemHolder()
     */
    protected void initStreamView(HostActivity activity) {
        streamView = new LiveRoomView(this, LayoutInflater.from(activity), null, true);
        setItemHolder(streamView);
    }

    /**
     * Reads the RoomInfoModel stored under roominfo (the key launchLiveShow writes) and stamps it
     * with the current user id and the ANCHOR type. It then builds the current-user ChatEvent for
     * the view and a separate ChatEvent for roomRequester, enters the room and posts the startup
     * requests. Any exception, such as a missing extra leaving intentRoomInfo null, is printed,
     * and the remaining steps are skipped.
     */
    private void loadRoomInfo() {
        try {
            intentRoomInfo = activity.getIntent().getParcelableExtra("roominfo");
            intentRoomInfo.setUid(UserPrefs.getUserId());
            ChatEvent chatEvent = new ChatEvent(intentRoomInfo);
            chatEvent.setUserName(UserPrefs.getUserName());
            chatEvent.setAvatar(UserPrefs.getAvatar());
            streamView.setCurrentUser(chatEvent);
            roomRequester.setRoomModel(new ChatEvent(intentRoomInfo));
            intentRoomInfo.setUserType(UserType.ANCHOR);
            enterRoom(intentRoomInfo);
            sendEmptyMessage(2032);
            // Posts a ranking request of type 4 for the anchor's own uid under code 1060, then
            // code 2044 with the same uid. This switch has no case for either code, so both reach
            // super.handleMessage.
            sendMessage(obtainMessage(1060,
                    RankingHostReceiveRank.Request.newBuilder()
                            .setType(4)
                            .setTargetUid(UserPrefs.getUserId()).build()));
            sendMessage(obtainMessage(2044, UserPrefs.getUserId()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleMessage(Message msg) {
        // Null messages are ignored.
        if (msg == null) {
            return;
        }

        switch (msg.what) {
           case 1000: //解除禁音
                streamView.muteAudio((boolean) msg.obj);
                break;

            case 1001: // 摄像头切换
                streamView.switchCamera();
                break;

            case 1002: // 关闭房间
                // Exits the chat room on another thread first. If roomInfo is null there is no
                // room id to close, so the activity is finished directly; streamView.endLive runs
                // in both branches.
                clearCacheInBackground();
                if (roomInfo != null) {
                    if (!roomRequested) {
                        roomRequested = true;
                        liveRequester.closeRoom(roomInfo.getRoomId());
                    }
                    showDefaultLoadingDialog();
                } else {
                    activity.finish();
                }
                streamView.endLive();
                break;
            case 1004: //美颜参数
                streamView.setBeautifyConfig((BeautifyConfigModel) msg.obj);
                break;

            // Ends the live stream and any conference, then shows the finished state without a
            // finish model.
            case 1005:
                streamView.endLive();
                streamView.endConference();
                streamView.onRoomFinished(null);
                break;

            case 2040:
                boolean mirror = (boolean) msg.obj;
                streamView.setMirror(mirror);
                break;

            case 3001:
                onRoomFinish(msg);
                break;

            case 3002:
                roomRequester.loadRoomDisabledStatus(roomInfo.getRoomId());
                break;

            case 3003:
                onDestroyBase();
                break;

            // Computes end = startTime + keepTime. With startTime 0 and keepTime 600000, end is
            // 600000, so from current 300000 on the start time is reset and a new pull URL and
            // disabled status are requested. A missing liveNotice takes the same branch. Otherwise
            // liveNotice is re-applied as the CDN URL through 3011 after 3000 ms. A negative
            // keepTime never triggers the time branch.
            case 3010: //切换线路
                long end = roomInfo.getStartTime() + roomInfo.getKeepTime();
                long current = System.currentTimeMillis();
                if (TextUtils.isEmpty(liveNotice) || (roomInfo.getKeepTime() >= 0
                        && current >= (end - 300000))) {
                    roomInfo.setStartTime(System.currentTimeMillis());
                    liveRequester.retryPullUrl(roomInfo.getRoomId());
                    roomRequester.loadRoomDisabledStatus(roomInfo.getRoomId());
                    break;
                }
                sendMessageDelayed(obtainMessage(3011, liveNotice),
                        3000);
                break;
            case 3011:
                // Stores the posted string back into liveNotice as it updates the view.
                streamView.updateCdnUrl(liveNotice = (String) msg.obj);
                break;

            // Unlike 1002, this case has no roomRequested guard, and it also shows the exit
            // dialog.
            case 4002:
                streamView.endLive();
                streamView.showExitDialog();
                liveRequester.closeRoom(roomInfo.getRoomId());
                showDefaultLoadingDialog();
                break;

            case 7000:
                streamView.startConference((ConferenceParams) msg.obj);
                break;

            // Checks run in order. uid 0 means the invite failed, and a non-zero streamMode means
            // another mode is active (modes 1 and 2 have their own texts). An id already in the
            // pending list is rejected. Otherwise the invite goes out only while the pending count
            // is below maxRetries - 1: with maxRetries 4, invites pass with 0 to 2 pending, and 3
            // pending means the queue is full.
            case 7001:
                final long uid = (long)msg.obj;
                if (uid==0l) {
                    showSnackbar(activity.getString(R.string.multi_live_invite_failure));
                } else if (roomInfo.getStreamMode() != 0) {
                    switch (roomInfo.getStreamMode()) {
                        case 1:
                            showSnackbar(activity.getString(R.string.multi_live_multi_live_exist));
                            break;
                        case 2:
                            showSnackbar(activity.getString(R.string.multi_live_vod_exist));
                            break;
                        default:
                            showSnackbar(activity.getString(R.string.multi_live_invite_failure_status_exist));
                            break;
                    }
                } else if (streamView.getPendingUserIds().contains(String.valueOf(uid))) {
                    showSnackbar(activity.getString(R.string.multi_live_invite_failure_already_requested));
                    EventBusHelper.post(new QueueDismissEvent());
                } else if (streamView.getPendingUserIds().size() < roomInfo.getMaxRetries() - 1) {
                    // Adds the user to the queue UI, dismisses the queue, then asks for the invite
                    // with the room's live type.
                    EventBusHelper.post(new UserQueueEvent((Long) msg.obj));
                    EventBusHelper.post(new QueueDismissEvent());
                    liveRequester.inviteMultilive(((Long) msg.obj).longValue(), roomInfo.getRoomId(),
                            roomInfo.getAwakenLiveType());
                } else {
                        showSnackbar(activity.getString(R.string.multi_live_invite_failure_queue_full));
                }
                break;

            // Removes the apply on the server and the matching entry from the seat panel's queue.
            case QueueMessageCodes.MSG_QUEUE_LEAVE:
                liveRequester.deleteMultiliveApply(roomInfo.getRoomId(), (Long) msg.obj);
                streamView.getChatPanelRef().seatPanel.removeQueueEntryByUid((Long) msg.obj);
                break;

            case 7050:
                liveRequester.exitMultilive((Long) msg.obj, roomInfo.getRoomId());
                break;

            case 7051:
                liveRequester.fetchMultiliveApplies(roomInfo.getRoomId());
                break;

            default:
                super.handleMessage(msg);
        }
    }
    /**
     * Calls ChatRoomClient.exitRoom on a new thread so the handler does not wait for it; no result
     * is observed.
     */
    protected void clearCacheInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatRoomClient.getInstance().exitRoom();
            }
        }).start();
    }

    /**
     * Tears down the base room and the loading dialog. The finish model is passed to the view only
     * when a message is given, so a null msg is tolerated.
     */
    public void onRoomFinish(Message msg) {
        onDestroyBase();
        dismissLoadingDialog();
        if (msg != null) {
            streamView.onRoomFinished((RoomFinishModel) msg.obj);
        }
    }

    @Override
    public ContentView getContentView() {
        // Returns the holder set in initStreamView, which is streamView.
        return itemHolder;
    }
}
