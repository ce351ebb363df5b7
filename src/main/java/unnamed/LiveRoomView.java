/*
 * Drives the broadcaster's side of a live room. It builds the room panels, creates a LiveStreamer
 * that pushes video, and turns streamer callbacks (speech translation, conference users, audio
 * mixing, triggers) into UI updates, chat messages and EventBus events. Lifecycle hooks pass
 * through to the streamer and start or cancel the three-minute conference timer, while a
 * three-second poll posted from initViews checks whether translation results have stopped
 * arriving. Translation state is kept in four flags that reset together and stop repeated reports
 * to the server, which go to the page manager as message 2017. startStream must run before the
 * streamer-dependent methods, and several of them skip their work while liveStreamer is null.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.MallTranslateAction;
import com.ixdevex.uplive.proto.ResultResponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import android.support.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class LiveRoomView extends LiveRoomBase implements ReadCallback, StatusListener, TriggerListener, StreamCallback, SpeechResultHandler {

    /**
     * Finds the view group passed to LiveStreamer.create in startStream; it is created in the
     * constructor after initViews has already run.
     */
    private ViewFinder viewHelper;
    /**
     * Panel that receives room info, the share result and the end-of-live summary; it is created
     * in initPanels and registered as the popup.
     */
    private LiveFinishPanel infoPresenter;
    /**
     * Label that shows the speech-recognition status hint from updateAudioHint; any non-zero
     * trigger event hides it again.
     */
    private TextView translateHintView;
    /**
     * Created lazily on the first zip-resource gift or download event; isGiftAnimationRunning
     * treats null as not running.
     */
    private GiftEffectPlayer giftAnimator;
    /**
     * Slide guide panel whose right-slide setting follows setPanelsEnabled.
     */
    private LiveSlideGuidePanel micPresenter;
    /**
     * Cover image that is shown, with the host avatar, only in screen-share rooms.
     */
    private SimpleDraweeView coverImageView;

    /**
     * Send time of the last plain message that was handled; onPlainMsg drops a message with the
     * same send time, so a back-to-back duplicate is processed once.
     */
    private long lastMessageSendTime;

    /**
     * Set by endLive and never cleared here; once set, updateCdnUrl no longer restarts the push.
     */
    private boolean stopped;

    /**
     * Repeating timer from startConferenceTimer; it is cancelled and nulled in onPause, onDestroy
     * and endConference, and onResume restarts it while a conference is active.
     */
    private Timer conferenceTimer;

    /**
     * Clears all four translation flags at once; the op 5 reply in onChatAction sets
     * translateFailed again after this reset.
     */
    private void resetTranslateState() {
        translating = false;
        translateFailed = false;
        translateOpened = false;
        translateNotified = false;
    }

    /************************************************************************************ Fields ***************************************************************************************/

    private LiveStreamer liveStreamer;
    private int pendingCount;

    /**
     * Start of the current one-minute error window and the number of errors in it, both kept by
     * handleInitError.
     */
    private long lastErrorTime;
    private int errorCount = 0;

    //********************** 计时器相关
    private long translateRequestTime = 0;    //最后一次获取到翻译数据的时间, 用于判断一段时间内(translateTimeoutMillis)没有得到翻译结果时停止同声传译
    /**
     * Two minutes without a translation result makes checkTranslateTimeout stop translation.
     */
    private long translateTimeoutMillis = 120 * 1000L;

    //********************** 标记位
    private boolean wasPaused = false;

    /**
     * Set by each translation result; it is cleared only through resetTranslateState, when the
     * server confirms op 5 or op 6.
     */
    private boolean translating = false;

    /**
     * 已经上报过功能模块异常标记位
     */
    private boolean translateFailed = false; //为了避免多次showLongSnackbarRes

    /**
     * 已经上报过功能模块已开启标记位
     */
    private boolean translateOpened = false; //为了避免多次上报

    /**
     * 已经通知用户开启翻译标记位
     */
    private boolean translateNotified = false;

    /**
     * Set on the first onStreamStarted and cleared by endConference; onResume uses it to decide
     * whether to restart the conference timer.
     */
    private boolean conferenceActive = false; //连麦模式
    /**
     * True while one audio file is being mixed; more AudioMixEvents are ignored until onFinished
     * or onError2 clears it.
     */
    private boolean audioMixing = false;
    /**
     * The same object as liveStreamer, used through the AudioSource interface; it is assigned in
     * startStream and is null before that.
     */
    private AudioSource audioMixer;

    public LiveRoomView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent, boolean livePlayClosed) {
        super(manager, inflater, parent, livePlayClosed);
        view = inflater.inflate(R.layout.layout_live_room, parent, false);
        initViews();
        EventBusHelper.register(this);
        viewHelper = new ViewFinder();
    }

    /**
     * 同声传译超时结束
     */
    public void checkTranslateTimeout() {
        // Stops translation only when it is running, the last result is over two minutes old and
        // no failure has been reported yet. Example: last result at t=0 and a poll at t=121000 ms
        // gives 121000 > 120000, so stopTranslation runs. Math.abs also catches a clock that moved
        // backwards.
        if (translating && Math.abs(System.currentTimeMillis() - translateRequestTime) > translateTimeoutMillis && !translateFailed) {
            Logger.log("live_translate", "主播翻译异常,通知server");
            stopTranslation();
        }
    }

    /**
     * 绑定UI
     */
    @Override
    public void initViews() {
        super.initViews();
        translateHintView = (TextView) view.findViewById(R.id.current_audio_tag);
        coverImageView = (SimpleDraweeView) view.findViewById(R.id.image_cover);

        if (roomInfo != null) {
            infoPresenter.setRoomInfo(roomInfo);
        }


        // The task re-posts itself every 3000 ms until the activity is finishing, so the
        // translation timeout is checked about every three seconds for the life of the page.
        Runnable pollTask = new Runnable() {
            @Override
            public void run() {
                if (!manager.getActivity().isFinishing()) {
                    checkTranslateTimeout();
                    manager.postDelayed(this, 3000);
                }
            }
        };

        manager.post(pollTask);
    }

    @Override
    public void initPanels() {
        // Creates the info, manager-list and slide-guide panels and binds each one to the room
        // view; refreshPanelList then adds two of them to panels, so the lifecycle loops reach
        // them.
        super.initPanels();
        infoPresenter = new LiveFinishPanel(manager);
        delRoomPanel = new ManagerListHolder(manager);
        micPresenter = new LiveSlideGuidePanel(manager);


        setPopup(infoPresenter);
        infoPresenter.initViews(view);
        delRoomPanel.initViews(view);
        micPresenter.initViews(view);
    }

    @Override
    public void refreshPanelList() {
        super.refreshPanelList();
        panels.add(delRoomPanel);
        panels.add(micPresenter);
    }

    public void startPanels() {
        delRoomPanel.showPanel();
    }

    public void onRoomControl(UserLabelResponse response) {
        // Only a successful reply replaces the manager list; any other code keeps the previous
        // list.
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            delRoomPanel.setManagers(response.getManagers());
        }
    }

    @Override
    public long getHostUid() {
        // The logged-in user is the host in this view.
        return UserPrefs.getUserId();
    }

    @Override
    public void setPanelsEnabled(boolean enabled) {
        super.setPanelsEnabled(enabled);
        micPresenter.setRightSlide(enabled);
    }

    /************************************************************************************ 视频流 管理 *************************************************************************************/
    /*
        开启视频
     */
    public void startStream(StreamParamsModel params) {
        // Builds the streamer on the main surface view. Any exception during setup shows its
        // message in a dialog and returns early, so the audio sink and mix callback are never set.
        // The status listener and debug overlay are attached only in debug builds, and the CDN URL
        // is set after startStreaming.
        try {
            liveStreamer = LiveStreamer.create(manager.getActivity(), (ViewGroup) view.findViewById(R.id.surface_view_main)
                    , viewHelper.findViewGroup(view), params, this, true);
            liveStreamer.setSpeechResultHandler(this);
            audioMixer = liveStreamer;

            if (AppConfig.debugEnabled) {
                liveStreamer.setStatusListener(this);
            }

            liveStreamer.startStreaming();
            liveStreamer.setCdnUrl(params.getCdnUrl());
            liveStreamer.setTriggerListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            manager.showDialogText(e.getMessage());
            return;
        }

        if (AppConfig.debugEnabled) {
            liveStreamer.showDebugInfo((ViewGroup) view.findViewById(R.id.debugview));
        }

        // Reached only after a successful start: audio goes to the side panel, and mix completion
        // comes back through onFinished or onError2.
        liveStreamer.setAudioSink(sidePanel);
        audioMixer.setCallback(this);
    }

    /************************************************************************************ 视频流 管理 *************************************************************************************/


    /**
     * 连麦
     */
    public void startConference(ConferenceParams params) {
        // In chat-room mode (streamer muted) no conference stream is started, but the timer is
        // still scheduled.
        if (!isChatRoomMode()) //不是聊天房模式
            liveStreamer.startConference(params, this);
        startConferenceTimer();
    }


    /**
     * 结束直播
     */
    public void endLive() {
        // The ended flag is set first, so a later updateCdnUrl cannot restart the push; the
        // conference ends before streaming stops, and only when a streamer exists.
        stopped = true;
        if (liveStreamer != null) {
            endConference();
            liveStreamer.stopStreaming();
        }
    }

    public boolean isLiveEnded() {
        return stopped;
    }

    /**
     * 重新设置CdnUrl并重新开始推流
     */
    public void updateCdnUrl(String cdnUrl) {
        // Ignored before startStream and after endLive.
        if (liveStreamer != null && !stopped) {
            liveStreamer.setCdnUrl(cdnUrl);
            liveStreamer.startStreaming();
        }
    }

    @Override
    public void updateRoomInfo(RoomInfoModel roomInfo) {
        super.updateRoomInfo(roomInfo);
        // Writes the current user id into the given model before passing it to the info panel, so
        // the caller's object is changed.
        if (infoPresenter != null) {
            roomInfo.setUid(UserPrefs.getUserId());
            infoPresenter.setRoomInfo(roomInfo);
        }
        // In screen-share rooms the cover shows the user's avatar URL, rewritten by ImageUrlUtil
        // with the "_600_600" suffix.
        if (roomInfo.isScreenShare() && coverImageView != null) {
            coverImageView.setVisibility(View.VISIBLE);
            coverImageView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_600_600")));
        }
    }

    @Override
    public void onChatAction(TranslateResponseModel model) {
        super.onChatAction(model);
        if (model != null) {
            chatPanel.onChatAction(model);
            // Handles server replies to translate requests. A successful op 2 marks translation as
            // reported open, so requestTranslateStart stops resending. Op 5 resets and then marks
            // the failure, so reportTranslateError and checkTranslateTimeout do not repeat. Op 6
            // clears every flag. Non-success codes leave all flags unchanged.
            if (model.getRequest() != null && ResultResponse.Code.SC_SUCCESS == model.getCode()) {
                switch (model.getRequest().getOpType()) {
                    case 2:
                        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
                            translateOpened = true;
                            Logger.log("live_translate", "主播翻译开启成功,上报server成功");
                        }
                        break;
                    case 5:
                        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
                            resetTranslateState();
                            translateFailed = true;
                            Logger.log("live_translate", "主播端翻译功能异常上报成功");
                        }
                        break;
                    case 6:
                        Logger.log("live_translate", "主播端收到关闭消息上报server成功");
                        resetTranslateState();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void updateAudioHint(final String text) {
        if (liveStreamer != null) {
            // Reads feature support and push mode on the caller's thread, then updates the label
            // on the manager's thread.
            final boolean isSpeechResultReady = liveStreamer.supportsFeature(text);
            final int azimuthResult = liveStreamer.getPushMode();
            manager.post(new Runnable() {
                @Override
                public void run() {
                    // Only the first set bit checked, in the order 2, 4, 8, 0x10, 0x20, picks the
                    // hint. Example: mode 6 has bits 2 and 4, so only translate_loud is shown. A
                    // non-zero mode with none of these bits shows an empty label.
                    if (isSpeechResultReady && azimuthResult != 0x00) {
                        StringBuffer azimuth = new StringBuffer();
                        if ((azimuthResult & 2) != 0) {
                            azimuth.append(getString(R.string.translate_loud) + "\n");
                        } else if ((azimuthResult & 4) != 0) {
                            azimuth.append(getString(R.string.translate_lost) + "\n");
                        } else if ((azimuthResult & 8) != 0) {
                            azimuth.append(getString(R.string.translate_failed) + "\n");
                        } else if ((azimuthResult & 0x10) != 0) {
                            azimuth.append(getString(R.string.translate_error) + "\n");
                        } else if ((azimuthResult & 0x20) != 0) {
                            azimuth.append(getString(R.string.translate_short) + "\n");
                        }

                        translateHintView.setVisibility(View.VISIBLE);
                        translateHintView.setText(azimuth);
                    } else {
                        translateHintView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public boolean isGiftAnimationRunning() {
        return giftAnimator != null && giftAnimator.isRunning();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void onShareResult(LiveShareResponse response) {
        super.onShareResult(response);
        infoPresenter.setShareResponse(response);
    }

    public void onRestart() {
        // Acts only after a pause: it sends the false live state once and clears the flag. onStop
        // sends the true state.
        if (wasPaused) {
            notifyLiveState(false);
            wasPaused = false;
        }
    }

    public void notifyLiveState(boolean isLive) {
        // Skipped only when room info and the current user both exist, the awaken live type is 41
        // and the user is screen-sharing. Otherwise it sends an empty broadcast of type 11 or 12
        // to the chat room, and passes a hidden local chat message of type 27 or 28 to the manager
        // as message 1017.
        if (liveRoomInfo == null || currentUser == null || liveRoomInfo.getAwakenLiveType() != 41 || !currentUser.isScreenShare()) {
            ConnectorUser.UserBroadcast broadcast = ConnectorUser.UserBroadcast.newBuilder().build();
            ChatRoomClient.getInstance().send(isLive ? 11 : 12, broadcast);
            ChatMessage msg = new ChatMessage(isLive ? 27 : 28);
            msg.setProtoMessage(broadcast);
            msg.setVisible(false);
            msg.setTag(getMountTextRes(isLive));

            msg.setGMessage(Message.GMessage.newBuilder().setMType(isLive ? 11 : 12).setUserInfo(UserPrefs.buildUserInfo(getRoomInfo())).build());
            manager.sendMessage(manager.obtainMessage(1017, msg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (liveStreamer != null) {
            try {
                // A streamer resume failure is shown in a dialog and does not propagate.
                liveStreamer.onResume();
            } catch (Exception e) {
                e.printStackTrace();
                manager.createSimpleDialog("Init failed");
            }
        }

        // Restarts the timer that onPause cancelled.
        if (conferenceActive) {
            startConferenceTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (liveStreamer != null) {
            liveStreamer.onPause();
        }
        // Lets onRestart know that a pause happened.
        wasPaused = true;

        if (conferenceTimer != null) {
            conferenceTimer.cancel();
            conferenceTimer = null;
        }
    }

    public void onStop() {
        notifyLiveState(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus, releases the streamer, destroys each panel and cancels
        // the conference timer.
        EventBusHelper.unregister(this);

        if (liveStreamer != null) {
            liveStreamer.onDestroy();
        }

        if (AppUtils.isListNotEmpty(panels)) {
            for (BaseLivePanel panel : panels) {
                panel.onDestroy();
            }
        }

        if (conferenceTimer != null) {
            conferenceTimer.cancel();
            conferenceTimer = null;
        }
    }

    public void switchCamera() {
        if (liveStreamer != null) {
            liveStreamer.switchCamera();
        }
    }

    public void muteAudio(boolean muteAudio) {
        if (liveStreamer != null) {
            liveStreamer.mute(muteAudio);
        }
    }

    public void setBeautifyConfig(BeautifyConfigModel beautifyConfig) {
        if (liveStreamer != null) {
            liveStreamer.setBeautifyConfig(beautifyConfig);
        }
    }

    public void setMirror(boolean mirror) {
        if (liveStreamer != null) {
            liveStreamer.setMirror(mirror);
        }
    }

    @Override
    public void onError() {
        // Counts the error, then queues message 3010 only if one is not already pending, so a
        // burst of errors leaves a single queued message.
        handleInitError();
        if (!manager.hasMessages(3010)) {
            manager.sendEmptyMessage(3010);
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void setRoomInfo(RoomInfoModel roomInfo) {
        super.setRoomInfo(roomInfo);
        setBgVisible(roomInfo.isScreenShare());

        if (AppUtils.isListNotEmpty(panels)) {
            for (BaseLivePanel panel : panels) {
                panel.setRoomInfo(roomInfo);
            }
        }
    }


    /************************************************************************************ Message相关 *************************************************************************************/
    @Override
    protected void onPlainMsg(ChatMessage chatMessage) {
        // The duplicate check runs before super, so a repeated send time also skips the base
        // handling. The payload is cast to User1v1. multiLive 3 shows the guest-offline snackbar.
        // 5 reads "rid" from the JSON content and, when it is non-zero, passes it to the streamer
        // and sends message 7050. 6 and 7 add or remove a seat-queue entry keyed by
        // applyMultiLiveHisId.
        if (chatMessage.getMessageWrapper().getGMessage().getSendTime() != lastMessageSendTime) {
            lastMessageSendTime = chatMessage.getMessageWrapper().getGMessage().getSendTime();
            super.onPlainMsg(chatMessage);
            ConnectorUser1V1.User1v1 message = (ConnectorUser1V1.User1v1) chatMessage.getProtoMessage();
            switch (message.getMultiLive()) {
                case 3:
                    manager.showSnackbar(String.format(manager.activity.getString(R.string.text_guest_offline), chatMessage.getUserInfo().getUserName()));
                    break;
                case 5:
                    String content = message.getContent();
                    JsonObject obj = new JsonParser().parse(content).getAsJsonObject();
                    int rid = obj.get("rid").getAsInt();
                    if (rid != 0) {
                        liveStreamer.setBeautyLevel(rid);
                        manager.sendMessage(manager.obtainMessage(7050, Long.valueOf(rid)));
                    }
                    break;
                case 6:
                    QueueEntry entry = new QueueEntry();
                    content = message.getContent();
                    obj = new JsonParser().parse(content).getAsJsonObject();
                    entry.id = obj.get("applyMultiLiveHisId").getAsLong();
                    entry.userInfo = chatMessage.getUserInfo();
                    if (chatPanel.seatPanel != null)
                        chatPanel.seatPanel.addQueueEntry(entry);
                    Logger.log("conference", "收到排麦请求消息 uid = " + entry.id);
                    break;
                case 7:
                    QueueEntry leavingEntry = new QueueEntry();
                    content = message.getContent();
                    obj = new JsonParser().parse(content).getAsJsonObject();
                    leavingEntry.id = obj.get("applyMultiLiveHisId").getAsLong();
                    leavingEntry.userInfo = chatMessage.getUserInfo();
                    if (chatPanel.seatPanel != null)
                        chatPanel.seatPanel.removeQueueEntryById(leavingEntry.id);
                    Logger.log("conference", "收到排麦用户离开消息 uid = " + leavingEntry.id);
                    break;
                default:
                    break;
            }
        }
    }
    /************************************************************************************ Message相关 *************************************************************************************/


    /**
     * 推流出错计数, 一分钟内出错5次及以上时提示网络错误
     */
    public void handleInitError() {
        // The error window is fixed, not sliding: it starts at the first error after a quiet
        // minute. Example: errors at 0, 10, 20, 30 and 40 s bring the count to 5 at 40 s and
        // broadcast the network error, and an error at 50 s broadcasts again. An error at 61 s
        // resets the count to 1.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastErrorTime > 60 * 1000) {
            lastErrorTime = currentTime;
            errorCount = 1;
        } else {
            errorCount++;
            if (errorCount >= 5) {
                ChatMessageSender2.sendSystemBroadcast(context.getString(R.string.text_network_error), manager);
            }
        }
    }


    /**
     * 同声传译
     */
    public MallTranslateAction.Request buildTranslateRequest(int opType) {
        // Uses the current user's uid as rid and narrows the room id to int.
        return MallTranslateAction.Request.newBuilder().setOpType(opType).setRid(currentUser.getUid()).setRoomId((int) currentUser.getRoomId()).build();
    }

    public void updateTranslateTime() {
        translateRequestTime = System.currentTimeMillis();
    }

    private void requestTranslateStart() {
        // Sent on each result until the op 2 reply sets translateOpened, so it can go out several
        // times before the server answers.
        if (!translateOpened) {
            Logger.log("live_translate", "主播端翻译开启成功,上报server");
            manager.sendMessage(manager.obtainMessage(2017, buildTranslateRequest(2)));
        }
    }

    private void reportTranslateError() {
        // Shows the failure snackbar and sends op 5 only while no failure is recorded; the flag
        // itself is set when the server confirms.
        if (!translateFailed) {
            showLongSnackbarRes(R.string.translation_failed);
            Logger.log("live_translate", "主播端翻译功能出错,上报server");
            manager.sendMessage(manager.obtainMessage(2017, buildTranslateRequest(5)));
        }
    }

    @Override
    public void onTranslateResult(Map<String, String> result) {
        // Each result marks translation as running, refreshes the timeout clock, broadcasts the
        // translations and reports the start.
        translating = true;
        updateTranslateTime();
        ChatMessageSender2.sendMultiLangTranslations(result, manager);
        requestTranslateStart();
    }

    @Override
    public void onNoticeMsg(ChatMessage chatMessage) {
        super.onNoticeMsg(chatMessage);
        if (chatMessage != null && chatMessage.getProtoMessage() != null) {
            try {
                // A cast failure or any other exception is logged and the notice is ignored. Type
                // 1 prompts the host to enable translation; type 2 stops recognition and reports
                // op 6.
                int type = ((ConnectorUser.UserMultiLang) chatMessage.getProtoMessage()).getTranslationType();
                switch (type) {
                    case 1:

                        Logger.log("live_translate", "主播端收到开启翻译消息  " + (translating ? "当前正在翻译" : "当前未开启翻译,去开启翻译"));
                        showTranslateConfirmDialog();
                        markTranslateNotified(chatMessage.getUserInfo().getUserName());
                        break;
                    case 2:
                        Logger.log("live_translate", "主播端收到翻译关闭消息,关闭当前翻译");
                        showLongSnackbarRes(R.string.translation_finished);
                        onAudioChanged(false);
                        manager.sendMessage(manager.obtainMessage(2017, buildTranslateRequest(6)));
                        Logger.log("live_translate", "主播端收到翻译关闭消息,关闭当前翻译成功,上报server");

                        break;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    public void markTranslateNotified(String fromUser) {
        if (!translateNotified) {
            translateNotified = true;
        }
    }

    public void showTranslateConfirmDialog() {
        // Does nothing while translating. If no translate panel exists yet, it asks for
        // confirmation, creates the panel and waits 500 ms before enabling recognition and showing
        // it. Otherwise it enables recognition at once. Cancel has no listener.
        if (!translating) {
            if (getChatPanelRef().getTranslatePanel() == null) {
                manager.showOptionsConfirm(R.string.dialog_title_warning, R.string.enable_translation, R.string.text_cancel
                        , R.string.text_confirm, null, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                getChatPanelRef().ensureTranslatePanel();
                                manager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onAudioChanged(true);
                                        chatPanel.getTranslatePanel().show();
                                    }
                                }, 500);
                            }
                        });
            } else {
                onAudioChanged(true);
                chatPanel.getTranslatePanel().show();
            }
        }
    }

    @Override
    public void onInterimResult(String result) {
        updateTranslateTime();
        if (chatPanel != null && chatPanel.getTranslatePanel() != null) {
            chatPanel.getTranslatePanel().setTranslateText(result);
        }
    }

    @Override
    public void onTranslateUnavailable() {
        Logger.log("live_translate", "主播端翻译功能不可用");
        // Posted so that stopTranslation runs on the manager's thread.
        manager.post(new Runnable() {
            @Override
            public void run() {
                stopTranslation();
            }
        });
    }

    @Override
    public void onUttranceEnd() {

    }

    @Override
    public void onStatusChanged(String result) {
        // Forwards each streamer status string as a user chat message.
        ChatMessageSender2.sendUserMessage(result, manager, UserPrefs.buildUserInfo(getRoomInfo()));
    }


    /**
     * Stops recognition, hides the translate panel and reports op 5, unless a failure has already
     * been recorded.
     */
    public void stopTranslation() {
        onAudioChanged(false);
        chatPanel.getTranslatePanel().dismiss();
        reportTranslateError();
    }

    /**
     * 直播结束
     */
    public void onRoomFinished(RoomFinishModel model) {
        // Lets the screen sleep again, stops the panels and shows the finish summary if the info
        // panel exists.
        manager.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopPanels();
        if (infoPresenter != null) {
            infoPresenter.showFinishData(model, view);
        }
    }

    @Override
    public void onAudioChanged(boolean checked) {
        super.onAudioChanged(checked);
        if (liveStreamer != null) {
            // Turns speech recognition on or off along with the translate switch.
            liveStreamer.enableSpeechRecognition(checked);
        }
    }

    @Override
    public void onGiftDelivered(ChatMessage message) {
        super.onGiftDelivered(message);
        // Looks up the gift by id in giftMap before deciding whether to play an effect.
        spawnGiftAnimation(message, giftMap.get(message.getMessageExtra().getGiftId()));
    }

    private void spawnGiftAnimation(ChatMessage message, GiftInfo3 giftInfo) {
        // Only type-24 gifts backed by a zip resource play effects, and only for the host. Sender
        // name and avatar fall back to a single space if reading them throws. One effect is queued
        // per continuous count, so a count of 0 queues none.
        if (giftInfo.getType() == 24 && isHost()) {
            if (giftInfo instanceof GiftZipResource) {
                if (giftAnimator == null) {
                    giftAnimator = new GiftEffectPlayer(this);
                }
                GiftZipResource resource = (GiftZipResource) giftInfo;
                String senderName = " ";
                try {
                    senderName = message.getMessageWrapper().getGMessage().getUserInfo().getUserName();
                } catch (Exception e) {

                }
                String avatarUrl = " ";
                try {
                    avatarUrl = message.getMessageWrapper().getGMessage().getUserInfo().getUserIcon();
                } catch (Exception e) {

                }
                int count = (int) message.getMessageExtra().getNumContinuous();
                for (int i = 0; i < count; i++) {
                    GiftEffectPlayer.Effect item = new GiftEffectPlayer.Effect(senderName, avatarUrl, resource);
                    giftAnimator.enqueue(item);
                }
            }
        }
    }

    @Override
    public void onGiftDownloadEvent(GiftEvent2 message) {
        // Tells the effect player that a zip resource has finished downloading, creating the
        // player first if needed.
        super.onGiftDownloadEvent(message);
        int giftId = message.getGiftId();
        GiftInfo3 giftInfo = giftMap.get(giftId);
        if (giftInfo instanceof GiftZipResource) {
            if (giftAnimator == null) {
                giftAnimator = new GiftEffectPlayer(this);
            }
            giftAnimator.onResourceDownloaded((GiftZipResource) giftInfo);
        }
    }

    public void showExitDialog() {
        // Shows the end-live confirmation; a button press sends message 1002 to the manager.
        new DialogHelper(context).showDialogSilentlyResIds(R.string.text_dialog_livestop, R.string.text_dialog_endlivemessage, R.string.text_cancel, R.string.text_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                manager.sendEmptyMessage(1002);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                manager.sendEmptyMessage(1002);
            }
        });
    }

    @Override
    public void onStreamStarted() {
        // Posts ConferenceStartEvent only on the first start after each endConference.
        if (!conferenceActive) {
            EventBusHelper.post(new ConferenceStartEvent());
            conferenceActive = true;
        }

    }

    @Override
    public void onStreamStopped() {
        // Shows the snackbar and ends the conference on the UI thread.
        manager.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                manager.showSnackbar(manager.activity.getString(R.string.text_live_begin));
                endConference();
            }
        });
    }

    @Override
    public void onMuteChanged() {

    }

    @Override
    public void onUserJoined(int uid) {
        super.onUserJoined(uid);
        // Reports the number of host uids after the join.
        EventBusHelper.post(new ConferenceUserCountEvent(liveStreamer.getHostUids().size()));
    }

    @Override
    public void onUserLeft(int uid) {
        super.onUserLeft(uid);
        // A seat is announced as free when fewer than 3 host uids remain.
        if (liveStreamer.getHostUids().size() < 3)
            EventBusHelper.post(new ConferenceSeatAvailableEvent());
    }

    @Override
    public void onUserMuted(int uid) {
        try {
            // Sends message 7002 with the uid and updates the extra panel; any exception is
            // logged.
            manager.sendMessage(manager.obtainMessage(7002, Integer.valueOf(uid)));
            extraPanel.onUserMuted(uid);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onUserUnmuted(int uid) {
        // Sends message 7050 with the uid as a Long and updates the extra panel.
        manager.sendMessage(manager.obtainMessage(7050, Long.valueOf(uid)));
        extraPanel.onUserUnmuted(uid);
    }

    public List<Integer> getMicUserIds() {
        return liveStreamer.getHostUids();
    }

    public List<Integer> getPendingUserIds() {
        return liveStreamer.getAudienceUids();
    }

    @Override
    public void onEnterRoom() {

    }

    @Override
    public boolean isChatRoomMode() {
        // False before startStream.
        return liveStreamer != null && liveStreamer.isMuted();
    }

    @Override
    public void onKickOut(final int uid) {
        // The confirm button logs an analytics event and passes the uid to the streamer; cancel
        // only dismisses.
        manager.showOptionsConfirm(R.string.dialog_title_warning, R.string.text_dialog_kick_out_message, R.string.text_cancel
                , R.string.text_confirm, new DialogInterface.OnClickListener() {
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
                        AnalyticsTracker.onEvent("chatroom_videochat_host_end");
                        liveStreamer.setBeautyLevel(uid);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onLeaveRoom() {
        // Shows the kicked dialog and sends 1002 on the manager's thread.
        manager.post(new Runnable() {
            @Override
            public void run() {
                manager.showDialogRes(R.string.text_dialog_okicked_home);
                manager.sendEmptyMessage(1002);
            }
        });
    }


    /************************************************************************************ 定时器相关 *************************************************************************************/
    private void startConferenceTimer() {
        // Skipped for awaken live type 41. Otherwise it replaces any existing timer with one that
        // first fires after 3 minutes and then every 3 minutes on the Timer's own thread. It ends
        // the conference when the pending audience list is empty; a null list does not end it.
        if (liveRoomInfo.getAwakenLiveType() != 41) {
            Logger.info("resetConferenceTimer");
            if (conferenceTimer != null) {
                conferenceTimer.cancel();
            }
            conferenceTimer = new Timer();
            conferenceTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getPendingUserIds() != null && getPendingUserIds().size() == 0) {
                        endConference();
                    }
                }
            }, 3 * 60 * 1000, 3 * 60 * 1000); //3分钟 定时器
        }
    }

    public void endConference() {
        // Clears the active flag, sends 7050 with the user's own id, cancels the timer and posts
        // ConferenceEndEvent. java.util.Timer allows a cancel from inside its own task, which
        // happens when the timer task calls this method.
        conferenceActive = false;
        manager.sendMessage(manager.obtainMessage(7050, Long.valueOf(UserPrefs.getUserId())));
        if (liveStreamer != null)
            liveStreamer.isRecording();
        if (conferenceTimer != null) {
            conferenceTimer.cancel();
            conferenceTimer = null;
        }

        EventBusHelper.post(new ConferenceEndEvent());
    }
    /************************************************************************************ 定时器相关 *************************************************************************************/

    @Override
    public void onExtraAction(RemoteUserInfo info) {
        super.onExtraAction(info);
        if (liveStreamer != null)
            liveStreamer.onUserUpdated(info);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecieveData(MicQueueEvent event) {
        // An empty or null list is ignored, so the existing queue is not cleared.
        if (!AppUtils.isListEmpty(event.entries) && chatPanel.seatPanel != null)
            chatPanel.seatPanel.setQueueList(event.entries);
    }

    @Override
    public void onFinished() {
        // Frees the mixer for the next AudioMixEvent and announces that mixing has finished;
        // onError2 does the same after logging.
        audioMixing = false;
        EventBusHelper.post(new AudioMixFinishedEvent());
    }

    @Override
    public void onError2(Throwable e) {
        Logger.error(e.getMessage());
        audioMixing = false;
        EventBusHelper.post(new AudioMixFinishedEvent());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAudioMix(AudioMixEvent audioMix) {
        // One mix runs at a time; events that arrive during a mix are dropped, not queued.
        if (!audioMixing) {
            audioMixing = true;
            audioMixer.open(audioMix.filePath);
            Logger.info("startAudioMix " + audioMix.filePath);
        }
    }

    @Override
    public void onTriggerEvent(int eventType) {
        // Any non-zero event hides the hint label on the manager's thread.
        if (eventType != 0) {

            manager.post(new Runnable() {
                @Override
                public void run() {
                    translateHintView.setVisibility(View.GONE);
                }
            });
        }
    }
}
