/*
 * Runs a viewer's screen in a live room: it plays the host's stream and can switch into a
 * multi-party conference when the host sends an invitation. Playback goes through the shared
 * PlayerDelegate player. That player is started from the room's live message or the stored url,
 * retried through a delayed manager message 3010 after a failure, and re-attached to this panel's
 * container on resume. A chat message carrying a multi-live flag opens a 30-second confirm dialog.
 * Accepting checks diamonds, the OS level and mic/camera permissions, then either builds a
 * conference streamer or sends manager message 7048. Once the conference stream starts, a Timer
 * counts paid minutes until resetLiveState destroys the streamer and resumes plain playback.
 * Separately, a follow-the-host prompt is gated by grade, a random draw, a one-minute delay and
 * per-day records kept through a DAO.
 */
package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.gd.LiveAttionRecordDao;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.support.v4.content.ContextCompat;

/**
 * Also acts as the VerticalViewPager's touch switcher, so whether vertical swipes may change rooms
 * depends on canInterceptTouchEvent.
 */
public class MultiLivePanel extends LiveRoomBase implements VerticalViewPager.onTouchSwitcher
{
    protected LiveListModel liveListModel;

    /**
     * Same object as the manager passed to the constructor, cast once so room-specific members
     * such as profileSent and exitRoom can be reached.
     */
    protected LiveRoomManager roomManager;

    protected LiveRecommendPanel infoPanel;

    /**
     * Overlay shown by showAvatarLoading while a stream connects; hidden by onSuccess.
     */
    protected PopupOverlayWidget loadingPanel;

    /**
     * Set only by non-cached profile updates; while null, isInteractionBlocked is true and the
     * follow prompt never shows.
     */
    protected ProfileModel hostProfile;

    protected SimpleDraweeView coverView;

    /**
     * Non-null only while the viewer is in a conference; most media calls below are no-ops when it
     * is null, and playStream refuses to run while it exists and is muted.
     */
    protected ConferenceController streamPlayer;

    protected Random random;

    /**
     * Becomes true 60 seconds after bindViews, through inviteDelayTask; until then
     * tryShowFollowGuide does nothing.
     */
    protected boolean isInviteDelayPassed = false;

    /**
     * Latched once three follow records carry today's date key, which stops further database
     * counts for this panel.
     */
    protected boolean isFollowLimitReached = false;

    /**
     * Set when the DAO shows the prompt was already shown in this room today.
     */
    protected boolean isFollowHintShown = false;

    /**
     * Together with isPanelsPaused, decides in checkGuardAndRefresh whether the user broadcast
     * goes out now or after a delay.
     */
    protected boolean hasRequestedInfo = false;

    /**
     * Set at the end of bindViews; room info is not pushed to child panels before that, since
     * their views may not exist yet.
     */
    protected boolean isViewReady = false;

    protected boolean isReserveFlag = false;

    /**
     * True from the moment the invitation dialog is created until it is dismissed; while true, new
     * multi-live messages are ignored.
     */
    boolean isDialogShowing = false;

    private VerticalViewPager viewPager;

    /**
     * Last stream URL given to playStream or setUrl; onResume, onWatchResumeEvent and
     * resetLiveState replay it.
     */
    private String url;

    private ViewGroup playerContainer;

    private ConferenceParams conferenceParams;

    private BeautifyConfigModel beautifyConfig;

    /**
     * Created lazily on the first follow prompt and reused; onLiveSwitched dismisses it.
     */
    ConfirmPopup followGuidePopup;

    /**
     * Drives the 30-second answer window of the invitation dialog; cleared by the dismiss listener
     * and onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Taken from the invitation's "liveType" field; only 4 and 41 are accepted, and it is passed
     * on in messages 7040 and 7048.
     */
    private int liveType;

    /**
     * True when the invitation's freeFlag is 1; free calls skip the balance check, low-balance
     * warnings and billing summaries.
     */
    private boolean isFreeCall;

    private boolean isVoiceOnly;

    /**
     * Price per billed unit, read from shared preferences with a default of 3; used for the
     * balance check, warnings and summaries.
     */
    private int multiLivePrice;

    private CustomDialog confirmDialog;

    /**
     * Requires manager to be a LiveRoomManager, because of the cast below. Registers with the
     * event bus; onDestroy is the matching unregister.
     */
    public MultiLivePanel(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent,  boolean isInflate)
    {
        super(manager, inflater, parent, isInflate);
        inflateView(R.layout.panel_livemulti, inflater, parent);

        attentionRecordDao = DaoManager2.getDaoSession(manager.getActivity()).getLiveAttionRecordDao();
        roomManager = (LiveRoomManager) manager;
        // When opened from the floating window, the first playStream keeps an already-playing
        // player instead of resetting its URL.
        isFromWindow = manager.activity.getIntent().getBooleanExtra("isFromWindow", false);
        EventBusHelper.register(this);
    }

    /**
     * Used as a debounce: checkGuardAndRefresh removes and reposts it, so a burst of calls
     * produces one broadcast 2 seconds after the last one.
     */
    Runnable refreshTask = new Runnable()
    {
        @Override
        public void run()
        {
            chatPanel.sendUserBroadcast();
        }
    };

    /**
     * Posted 60 seconds after bindViews; opens the follow-prompt gate and then tries to show the
     * prompt once.
     */
    Runnable inviteDelayTask = new Runnable()
    {
        @Override
        public void run()
        {
            isInviteDelayPassed = true;
            tryShowFollowGuide();
        }
    };

    /**
     * Image view whose URI is switched during screen-share rooms when a conference starts or ends.
     */
    public void setAvatarView(SimpleDraweeView avatarView)
    {
        this.avatarView = avatarView;
    }

    private SimpleDraweeView avatarView;

    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * Registers this panel as the pager's touch switcher; a null pager is stored but not hooked
     * up.
     */
    public void setViewPager(VerticalViewPager viewPager)
    {
        this.viewPager = viewPager;
        if (viewPager != null)
        {
            viewPager.setOnTouchSwitcher(this);
        }
    }

    /**
     * Turning interception off stops the pager from taking vertical swipes, so the viewer cannot
     * switch rooms mid-conference; calls before setViewPager are ignored.
     */
    public void setInterceptEnabled(boolean enabled)
    {
        if (viewPager != null)
        {
            viewPager.setCanInterceptOntouch(enabled);
        }
    }

    /**
     * Resets per-room state so the panel can be reused for another room. Child panels and the
     * popup are released, and any pending delayed broadcast is cancelled so it cannot fire for the
     * new room.
     */
    public void release()
    {
        if (!isMessageOn)
        {
            // Panels are re-enabled only when message mode is off; otherwise their enabled state
            // is left as it is.
            setPanelsEnabled(true);
        }
        hasRequestedInfo = false;
        isPanelsPaused = false;
        setBgVisible(false);
        canShowMount = true;
        fightMessage = null;
        currentFight = null;
        lastShownTimes.clear();
        if (AppUtils.isListNotEmpty(viewPanels))
        {
            for (BaseLivePanel panel : viewPanels)
            {
                panel.release();
            }
        }
        if (popupPanel != null)
        {
            popupPanel.release();
        }
        manager.removeCallbacks(refreshTask);
    }

    /**
     * One of the two inputs to checkGuardAndRefresh; each change re-evaluates whether to
     * broadcast.
     */
    public void setRequestedInfo(boolean hasRequestedInfo)
    {
        this.hasRequestedInfo = hasRequestedInfo;
        checkGuardAndRefresh();
    }

    @Override
    public void setPanelsPaused(boolean panelsPaused)
    {
        super.setPanelsPaused(panelsPaused);
        checkGuardAndRefresh();
    }

    /**
     * Nothing happens until room info has been requested. Then, if the panels are paused, the
     * broadcast is sent at once; otherwise it is debounced by 2000 ms through refreshTask.
     */
    public void checkGuardAndRefresh()
    {
        Logger.log("currentUserLogin", "当前用户进场消息构造 " + " hasrequstInfo " + hasRequestedInfo + " hasrequestGuard " + isPanelsPaused);
        if (hasRequestedInfo)
        {
            if (isPanelsPaused)
            {
                chatPanel.sendUserBroadcast();
            }
            else
            {
                manager.removeCallbacks(refreshTask);
                manager.postDelayed(refreshTask, 2000);
            }
        }
    }

    public void setLiveListModel(LiveListModel liveListModel)
    {
        this.liveListModel = liveListModel;
    }

    @Override
    public void setRoomInfo(RoomInfoModel liveRoomInfo)
    {
        super.setRoomInfo(liveRoomInfo);
        // Also stored here before listeners are notified, so notifyRoomInfoListeners pushes the
        // new value.
        this.liveRoomInfo = liveRoomInfo;
        notifyRoomInfoListeners();
        // Dereferences the argument, so a null room info fails here.
        roomPanel.setOwnerUid(liveRoomInfo.getUid());
    }

    /**
     * Pushes the stored room info to every non-null panel, but only once bindViews has set
     * isViewReady; earlier calls are silently dropped.
     */
    public void notifyRoomInfoListeners()
    {
        if (AppUtils.isListNotEmpty(panels) && isViewReady)
        {
            for (BaseLivePanel panel : panels)
            {
                if (panel != null)
                {
                    panel.setRoomInfo(liveRoomInfo);
                }
            }
        }
    }

    /**
     * Forwards the balance to the shop panel and the host's bill figure to the user list.
     */
    public void onHostBill(AccountBalance accountBalance)
    {
        this.chatPanel.getShopPanel().onGiftData(accountBalance);
        userListPanel.setCoins(accountBalance.getHostAccBill());
    }

    @Override
    public void setCurrentUser(ChatEvent currentUser)
    {
        this.currentUser = currentUser;
        refreshPanelsUser();
    }

    /**
     * On relogin, clears the user list and chat resources, re-announces the user, and restarts the
     * shop countdown if there is a shop panel.
     */
    public void onReloginClearCache()
    {
        Logger.log("relogin", "dc relogin 清楚缓存");
        userListPanel.clearData();
        chatPanel.releaseResources();
        chatPanel.sendUserBroadcast();
        if (chatPanel.getShopPanel() != null)
        {
            chatPanel.getShopPanel().resetCountdown();
        }
    }

    /**
     * Expects the live message to be a JSON object whose key "0" holds the stream URL. profileSent
     * records whether parsing and starting playback succeeded; any exception, including malformed
     * JSON or a missing key, is logged and sets it false.
     */
    private void connectStreamFromLiveMsg()
    {
        Logger.log("authorList", "connectStream");
        if (liveListModel != null && !TextUtils.isEmpty(liveListModel.getLiveMsg()))
        {
            try
            {
                JsonObject object = new JsonParser().parse(liveListModel.getLiveMsg()).getAsJsonObject();
                playStream(object.get("0").getAsString());
                roomManager.profileSent = true;
            }
            catch (Exception e)
            {
                Logger.logError(e);
                roomManager.profileSent = false;
            }
        }
    }

    /**
     * Starts or redirects the shared player to streamUrl and attaches it to this panel's
     * container. It returns early while a muted conference is active or the URL is empty.
     */
    public void playStream(String streamUrl)
    {
        if (isChatRoomMode() || TextUtils.isEmpty(streamUrl))
        {
            return;
        }
        // Cancels any retry that onFailed queued, since a fresh attempt is starting now.
        manager.removeMessages(3010);
        Logger.log("authorList", "开始连接视频 url " + streamUrl);
        this.url = streamUrl;
        if (PlayerDelegate.getPlayer() != null)
        {
            // The floating-window case is handled only once: a player that is still playing keeps
            // going with the cover hidden, and the flag is cleared afterwards.
            if (isFromWindow)
            {
                if (PlayerDelegate.getPlayer().isPlaying())
                {
                    view.findViewById(R.id.stream_cover).setVisibility(View.GONE);
                }
                else
                {
                    PlayerDelegate.getPlayer().resetUrl(streamUrl);
                }
                isFromWindow = false;
            }
            else
            {
                PlayerDelegate.getPlayer().resetUrl(streamUrl);
            }
            // Either way the existing player is moved into this panel's container.
            PlayerDelegate.getPlayer().setPlayerRoot(playerContainer);
        }
        else
        {
            // With no shared player yet, a new one is created already bound to the container, and
            // its audio is routed to the side panel.
            PlayerDelegate.play(playerContainer, streamUrl);
            PlayerDelegate.getPlayer().setAudioSink(sidePanel);
        }
        if (AppConfig.debugEnabled)
        {
            PlayerDelegate.getPlayer().showDebugInfo((ViewGroup) view.findViewById(R.id.debug_container));
        }
        PlayerDelegate.getPlayer().setVolume(1.0F);
        // Records which live item is playing so the shared player can be matched to this room
        // later.
        PlayerDelegate.setCurrentLive(liveListModel);
    }

    /**
     * Switches from watching to taking part: the shared player is released, both containers are
     * emptied, and the loading overlay is hidden through onSuccess(null).
     */
    public void startConference(ConferenceParams params)
    {
        this.conferenceParams = params;

        PlayerDelegate.releasePlayer();
        ((ViewGroup) view.findViewById(R.id.player_container)).removeAllViews();
        ((ViewGroup) view.findViewById(R.id.hint_container)).removeAllViews();
        onSuccess(null);

        // The streamer is built only once per conference; a later call reuses it and just restarts
        // the conference with new params.
        if (streamPlayer == null)
        {
            try
            {
                StreamParamsModel streamParams = new StreamParamsModel();
                streamParams.setLiveType(params.getUserRole());
                streamParams.setVoiceFlag(params.isVoiceFlag());
                // Beautify filtering is always requested; a config saved earlier through
                // setBeautifyConfig is applied right after creation.
                streamParams.setOpenBeautity(true);
                streamParams.setHardwareEncode(ShareLiveHelper.isFeatureSupported());
                streamParams.setUid(UserPrefs.getUserId());
                streamPlayer = LiveStreamer.create(manager.getActivity(), (ViewGroup) view.findViewById(R.id.player_container), hintTimer.findViewGroup(view), streamParams, null, false);
                ((LiveStreamer) streamPlayer).setAudioSink(this.sidePanel);
                streamPlayer.onResume();
                if (beautifyConfig != null)
                {
                    streamPlayer.setBeautifyConfig(beautifyConfig);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                manager.showDialogText(e.getMessage());
                return;
            }
            if (AppConfig.debugEnabled)
            {
                ((LiveStreamer) streamPlayer).showDebugInfo((ViewGroup) view.findViewById(R.id.debug_container));
            }
        }
        // Passes this panel as the callback that receives onStreamStarted, onUserJoined and the
        // other conference events below.
        streamPlayer.startConference(params, this);
        setInterceptEnabled(false);
    }

    /**
     * Send time of the last handled plain message; only back-to-back duplicates are dropped, so a
     * repeat that arrives after a different message is still handled.
     */
    private long lastSendTime;

    @Override
    public void initViews()
    {
        super.initViews();
        playerContainer = (ViewGroup) view.findViewById(R.id.player_container);
        refreshAvatar();
    }

    /**
     * Handles a host invitation to a multi-party call. Invitations are skipped while a dialog is
     * already open or a conference is running. Type 1 falls through into type 2, so both share the
     * parsing and dialog code; the accept handler tells them apart again. Type 8 only locks the
     * panels.
     */
    @Override
    protected void onPlainMsg(ChatMessage chatMessage)
    {
        if (chatMessage.getMessageWrapper().getGMessage().getSendTime() != lastSendTime)
        {
            lastSendTime = chatMessage.getMessageWrapper().getGMessage().getSendTime();
            super.onPlainMsg(chatMessage);

            if(isDialogShowing || streamPlayer != null){
                return;
            }

            final ConnectorUser1V1.User1v1 user = (ConnectorUser1V1.User1v1) chatMessage.getProtoMessage();
            switch (user.getMultiLive())
            {
                case 1:
                {
                    // 主播发出多人连麦请求
                }
                case 2:
                {
                    // 主播重新发起多人连麦

                    JsonParser parser = new JsonParser();
                    // The content is JSON with an int "liveType" and a nested object keyed by that
                    // type as a string. For example, {"liveType":4,"4":{...}} reads its freeFlag,
                    // voiceFlag and, for type 1, room name and token from the "4" object.
                    final JsonObject object = parser.parse(user.getContent()).getAsJsonObject();
                    liveType = object.get("liveType").getAsInt();
                    if (liveType != 41 && liveType != 4)
                    {
                        Logger.warn("不支持的连麦SDK类型!");
                        return;
                    }
                    final JsonObject liveObj = object.getAsJsonObject(String.valueOf(liveType));
                    final int freeFlag = liveObj.get("freeFlag").getAsInt();
                    isVoiceOnly = liveObj.get("voiceFlag").getAsBoolean();
                    isFreeCall = freeFlag == 1;

                    multiLivePrice = UserPrefs.getSharedPreferences().getInt("multiliveprice", 3);

                    // The free text and the priced text differ; the priced one has multiLivePrice
                    // formatted in, for example 3 with the default price.
                    final String baseMessage = isFreeCall ? manager.activity.getString(R.string.multilive_prompt_free) : String.format(manager.activity.getString(R.string.multilive_prompt), multiLivePrice);

                    // Gives the viewer 30 seconds, ticking each second. The tick appends whole
                    // seconds left, so onTick 29500 shows "(29)".
                    countDownTimer = new CountDownTimer(30 * 1000, 1000)
                    {
                        @Override
                        public void onTick(long onTick)
                        {
                            if (confirmDialog != null)
                            {
                                confirmDialog.setMessage(baseMessage + "(" + onTick / 1000 + ")");
                            }
                        }

                        @Override
                        public void onFinish()
                        {
                            // On expiry, the decline path (message 7011 and locked panels) runs
                            // only if the dialog is still showing, so a dialog already answered is
                            // not declined twice.
                            if (confirmDialog != null && confirmDialog.isShowing())
                            {
                                confirmDialog.dismiss();
                                manager.sendEmptyMessage(7011);
                                setPanelLocked(true);
                            }
                        }
                    }.start();

                    confirmDialog = manager.createConfirmDialogWithDismiss(
                            manager.activity.getString(R.string.multilive_prompt_caption),
                            baseMessage, manager.activity.getString(R.string.app_cancel),
                            manager.activity.getString(R.string.stream_accept),
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // 拒绝连麦
                                    VdsAgent.onClick(this, dialog, which);
                                    dialog.dismiss();
                                    setPanelLocked(true);
                                    manager.sendEmptyMessage(7011);
                                }
                            }, new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        @Instrumented
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            // 接受连麦
                                            VdsAgent.onClick(this, dialog, which);
                                            AnalyticsTracker.onEvent("chatroom_videochat_user_agree");
                                            dialog.dismiss();
                                            // Paid calls need at least one unit of price in
                                            // diamonds; with a price of 3 and a balance of 2, the
                                            // call is declined with a balance snackbar.
                                            if (!isFreeCall && UserPrefs.getDiamond() < multiLivePrice)
                                            {
                                                manager.showSnackbar(manager.activity.getString(R.string.error_balance));
                                                manager.sendEmptyMessage(7011);
                                                setPanelLocked(true);
                                                return;
                                            }
                                            // Devices below API 18 are declined before any
                                            // permission check.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
                                            {
                                                manager.createSimpleDialog(manager.activity.getString(R.string.multilive_not_supported));
                                                manager.sendEmptyMessage(7011);
                                                setPanelLocked(true);
                                                return;
                                            }
                                            // Only a type 1 invitation carries room credentials
                                            // here; they are kept in conferenceParams so the
                                            // permission-granted handler can start the same
                                            // conference later.
                                            if (user.getMultiLive() == 1)
                                            {
                                                conferenceParams = new ConferenceParams();
                                                conferenceParams.setUserRole(liveType);
                                                conferenceParams.setUid((int) UserPrefs.getUserId());
                                                conferenceParams.setRoomName(liveObj.get("meetingRoomName").getAsString());
                                                conferenceParams.setRoomToken(liveObj.get("meetingRoomToken").getAsString());
                                                conferenceParams.setVoiceFlag(isVoiceOnly);
                                            }
                                            // On API 23 and up, missing mic or camera permissions
                                            // are requested with request code 200 and the flow
                                            // stops. The permission event handlers below resume
                                            // it: they start the conference if conferenceParams is
                                            // set, and send 7048 otherwise.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                            {
                                                List<String> missingPermissions = new ArrayList<>();
                                                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                                                {
                                                    missingPermissions.add(Manifest.permission.RECORD_AUDIO);
                                                }
                                                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                                {
                                                    missingPermissions.add(Manifest.permission.CAMERA);
                                                }
                                                if (missingPermissions.size() > 0)
                                                {
                                                    String[] permissions = new String[missingPermissions.size()];
                                                    for (int i = 0; i < missingPermissions.size(); i++)
                                                        permissions[i] = missingPermissions.get(i);
                                                    PermissionRequester.requestPermissions(manager.activity, permissions, 200);
                                                    return;
                                                }
                                            }
                                            else
                                            {
                                                // Below API 23, permissions are checked through the
                                                // package manager; a missing one is explained in a
                                                // dialog and the invitation is declined, with no
                                                // request made.
                                                boolean isAudioGranted = context.getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                                                if (!isAudioGranted)
                                                {
                                                    manager.createSimpleDialog(String.format(getString(R.string.label_no_access_mic_explain), getString(R.string.app_name)));
                                                    manager.sendEmptyMessage(7011);
                                                    setPanelLocked(true);
                                                    return;
                                                }
                                                boolean isCameraGranted = context.getPackageManager().checkPermission(Manifest.permission.CAMERA, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
                                                if (!isCameraGranted)
                                                {
                                                    manager.createSimpleDialog(String.format(getString(R.string.label_no_access_for_broadcaster), getString(R.string.app_name)));
                                                    manager.sendEmptyMessage(7011);
                                                    setPanelLocked(true);
                                                    return;
                                                }
                                            }
                                            // Type 1 starts the conference locally; type 2 hands
                                            // the live type to the manager as message 7048 (arg1 =
                                            // liveType) and builds no streamer here.
                                            if (user.getMultiLive() == 1)
                                            {
                                                startConference(conferenceParams);
                                            }
                                            else if (user.getMultiLive() == 2)
                                            {
                                                manager.sendMessage(manager.obtainMessage(7048, liveType, 0));
                                            }
                                        }
                                    },
                            new DialogInterface.OnDismissListener()
                            {
                                // Runs on every dismissal, whether from either button or the
                                // timer, so it is the one place that stops the countdown and
                                // re-opens the gate for new invitations.
                                @Override
                                public void onDismiss(DialogInterface dialog)
                                {
                                    AnalyticsTracker.onEvent("chatroom_videochat_user_refuse");
                                    if (countDownTimer != null)
                                    {
                                        countDownTimer.cancel();
                                        countDownTimer = null;
                                    }
                                    isDialogShowing = false;
                                }
                            }
                    );

                    // Set after the dialog is created, so a second invitation in the meantime is
                    // ignored until the dismiss listener clears it.
                    isDialogShowing = true;
                }
                break;

                case 8:
                    setPanelLocked(true);
                    break;

                default:
                {
                }
                break;
            }
        }
    }

    /**
     * True only while a conference streamer exists and reports muted; playStream uses it to avoid
     * starting plain playback then.
     */
    @Override
    public boolean isChatRoomMode()
    {
        return streamPlayer != null && streamPlayer.isMuted();
    }

    /**
     * Refreshes the host avatar and badge in the user list and shows the loading overlay; does
     * nothing without a live list model.
     */
    public void refreshAvatar()
    {
        if (liveListModel != null)
        {
            userListPanel.setAvatar(liveListModel.getAvatar());
            userListPanel.updateBadge(liveListModel.getOfficialAuth(), liveListModel.getGrade());
            showAvatarLoading(liveListModel);
        }

    }

    public void onLiveWatchPrepare(LiveListModel liveListModel)
    {
        Logger.log("authorList", "livewatchdc prepare ");
        showAvatarLoading(liveListModel);
    }

    /**
     * Shows the loading overlay and hides the cover image. It needs a model with a non-empty
     * avatar and an inflated view; otherwise nothing changes.
     */
    public void showAvatarLoading(LiveListModel liveListModel)
    {
        if (liveListModel == null || TextUtils.isEmpty(liveListModel.getAvatar()) || view == null)
        {
            return;
        }
        Logger.log("authorList", "setLoadingAvatar ");
        if (loadingPanel != null)
        {
            loadingPanel.show();
        }
        ((SimpleDraweeView) view.findViewById(R.id.cover_image)).setVisibility(View.GONE);
    }

    /**
     * Entry point for joining the stream: parses and plays the live message, shows the host
     * avatar, then announces the user in chat.
     */
    public void connect()
    {
        connectStreamFromLiveMsg();
        if (userListPanel != null && liveListModel != null)
        {
            userListPanel.setAvatar(liveListModel.getAvatar());
        }
        if (chatPanel != null)
        {
            chatPanel.sendUserBroadcast();
        }
    }

    /**
     * The recommend panel is set as this room's popup, and the last room info is handed to it
     * right away if one is already known.
     */
    @Override
    public void initPanels()
    {
        super.initPanels();
        infoPanel = new LiveRecommendPanel(manager);
        loadingPanel = new PopupOverlayWidget(manager);

        setPopup(infoPanel);

        if (roomInfo != null)
        {
            infoPanel.setRoomInfo(roomInfo);
        }

    }

    /**
     * Called after initPanels; loadingPanel and infoPanel must already exist. liveListModel must
     * be set before this runs, since the else branch reads its uid and room id.
     */
    @Override
    public void bindViews(View view)
    {
        super.bindViews(view);

        loadingPanel.initViews(view);
        infoPanel.initViews(view);

        chatPanel.setLiveModel(liveListModel);
        chatPanel.setRoomStatus(this);

        // Starts the one-minute wait before the follow prompt may appear.
        manager.postDelayed(inviteDelayTask, 60000);

        isViewReady = true;

        // currentUser is created from the live model the first time and retargeted to the new host
        // and room when the panel is reused.
        if (currentUser == null)
        {
            this.currentUser = new ChatEvent(liveListModel);
        }
        else
        {
            currentUser.setUid(liveListModel.getUid());
            currentUser.setRoomId(liveListModel.getRoomId());
        }
    }

    /**
     * Handles being forced out of the room. The shared player is stopped first; a dialog with the
     * reason follows only for a PresenceOut.OutUser payload while the activity is alive.
     */
    @Override
    public void onEmptyMsg(ChatMessage message)
    {
        super.onEmptyMsg(message);
        Logger.log("forceout", "forceout 被踢人收到消息 ");
        PlayerDelegate.releasePlayer();
        if (message == null || message.getProtoMessage() == null || !(message.getProtoMessage() instanceof PresenceOut.OutUser) || manager.getActivity().isFinishing())
        {
            return;
        }
        // Effective time is divided by 1000 and by 60, so 90000 becomes 1 and the long message
        // shows "1"; anything under 60000 gives 0 and the short message is used.
        long time = ((PresenceOut.OutUser) message.getProtoMessage()).getEffectiveTime() / 1000 / 60;
        manager.showTextOptionsConfirm(
                manager.getString(R.string.lh_force_out_title),
                time > 0 ? String.format(manager.getString(R.string.lh_force_out_long_time_message), message.getUserInfo().getUserName(), String.valueOf(time))
                        : String.format(manager.getString(R.string.lh_force_out_message), message.getUserInfo().getUserName()),
                "",
                manager.getString(R.string.lh_finished_watching),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which)
                    {
                        VdsAgent.onClick(this, dialog, which);
                        // Either button cancels the 10-second fallback before leaving, so exitRoom
                        // is not called a second time.
                        manager.removeCallbacks(forceOutTask);
                        ((LiveRoomManager) manager).exitRoom(true);
                    }
                },
                new DialogInterface.OnClickListener()
                {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which)
                    {
                        VdsAgent.onClick(this, dialog, which);
                        manager.removeCallbacks(forceOutTask);
                        ((LiveRoomManager) manager).exitRoom(true);
                    }
                }
        );
        // If the viewer does not answer within 10 seconds, forceOutTask leaves the room.
        manager.postDelayed(forceOutTask, 10000);
    }

    /**
     * Fallback exit for the force-out dialog; it passes false where the dialog buttons pass true.
     */
    Runnable forceOutTask = new Runnable()
    {
        @Override
        public void run()
        {
            ((LiveRoomManager) manager).exitRoom(false);
        }
    };

    @Override
    protected void enterRoom(LiveListModel liveListModel)
    {
        // After the superclass handles the new live model, the current room is exited through the
        // room manager.
        super.enterRoom(liveListModel);
        ((LiveRoomManager) manager).exitRoom(false);
    }

    private LiveAttionRecordDao attentionRecordDao;

    /**
     * Users above grade 1 never get the prompt. For the rest, once the 60-second delay has passed
     * and no popup is open, a random draw (even nextInt values, about half the time) leads to a
     * database count. The prompt shows only while fewer than three follow records carry today's
     * date key.
     */
    protected void tryShowFollowGuide()
    {
        if (UserPrefs.getProfileModel() != null && UserPrefs.getProfileModel().getGrade() > 1)
        {
            return;
        }

        if (!isPopupShowing()
                && isInviteDelayPassed)
        {
            if (random == null)
            {
                random = new Random();
            }
            if (!isFollowLimitReached
                    && !isFollowHintShown
                    && random.nextInt() % 2 == 0)
            {
                long count = attentionRecordDao
                        .queryBuilder()
                        .where(LiveAttionRecordDao.Properties.Date.eq(ShareLiveHelper.buildDateKey()))
                        .count();
                // Counts records across all rooms for today's date key; at 3 or more the limit
                // latches for this panel and no further counts run.
                isFollowLimitReached = count >= 3;
                if (!isFollowLimitReached)
                {
                    showFollowGuide();
                }
            }
        }
    }

    /**
     * True when the follow button is hidden or the host profile or current user is not known yet;
     * showFollowGuide relies on it to guard against null access.
     */
    public boolean isInteractionBlocked()
    {
        return (userListPanel != null && userListPanel.isFollowHidden()) || hostProfile == null || currentUser == null;
    }

    /**
     * Offers the share popup right after a successful follow of this host, but only while the
     * user's follow total reads 0 and no other panel is pending.
     */
    @Override
    public void onFollowResult(FollowResultEvent result)
    {
        super.onFollowResult(result);

        // 关注成功且关注的是本主播
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()
                && currentUser != null
                && currentUser.getUid() == result.getUid()
                && UserPrefs.getProfileModel() != null
                && UserPrefs.getProfileModel().getFollowTotal() == 0
                && !hasPanelPending())
        {
            // 首次通知
            chatPanel.showSharePopup();
        }
    }

    /**
     * Shows the follow-host prompt at most once per room per day for this user. Finishing
     * activities, guest mode, blocked interaction, full-screen mode or another open popup suppress
     * it.
     */
    protected void showFollowGuide()
    {
        if (manager.getActivity().isFinishing() || UserPrefs.isGuestMode() || isInteractionBlocked())
        {
            return;
        }
        if (!isMessageOn || hasPanelPending() || isPopupShowing())
        {
            Logger.log("showAttentionPop", "当前为全屏状态或者有其他弹窗显示,引导关注不提示");
            return;
        }

        // Finds this user's record for this room; its date decides whether the prompt was already
        // shown today.
        LiveAttionRecord record = attentionRecordDao.queryBuilder()
                .where(LiveAttionRecordDao.Properties.RoomId.eq(currentUser.getRoomId()))
                .where(LiveAttionRecordDao.Properties.Uid.eq(UserPrefs.getUserId()))
                .limit(1).unique();

        // 判断本房间今日是否已显示
        if (record != null && record.hasHintToday())
        {
            isFollowHintShown = true;
            return;
        }

        if (followGuidePopup == null)
        {
            followGuidePopup = new ConfirmPopup(manager);
        }
        // The listener is set again on each show, so it acts on the current userListPanel and
        // popup.
        followGuidePopup.setConfirmListener(new FastClickListener()
        {
            @Override
            public void onViewClicked(View v)
            {
                super.onViewClicked(v);
                AnalyticsTracker.onEvent("chatroom_follow_guide_click");
                userListPanel.followHost();
                if (followGuidePopup != null)
                {
                    followGuidePopup.dismiss();
                }
            }
        });
        followGuidePopup.bind(hostProfile.getUsername(), hostProfile.getAvatar(), R.string.live_follow_hint);

        AnalyticsTracker.onEvent("chatroom_follow_guide_shown");
        if (!manager.getActivity().isFinishing())
        {
            try
            {
                followGuidePopup.showAt(view);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // 记录本次显示
            if (record == null)
            {
                record = new LiveAttionRecord();
                record.setRoomId(currentUser.getRoomId());
                record.setUid(UserPrefs.getUserId());
            }
            record.recordDate();
            attentionRecordDao.insertOrReplace(record);
        }
    }

    /**
     * Lets the pager take a swipe only if every panel agrees; with no panels, the answer is true.
     */
    public boolean checkChildrenIntercept()
    {
        if (AppUtils.isListNotEmpty(panels))
        {
            for (BaseLivePanel panel : panels)
            {
                if (!panel.checkChildrenIntercept())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * After a successful diamond gift of type 0, the follow prompt is tried, unless the gift is
     * 2005. An id missing from giftMap still triggers it.
     */
    @Override
    public void onGiftSend(GiftOrder orders)
    {
        super.onGiftSend(orders);
        if (orders != null
                && orders.getDiamondInfo() != null
                && ResultResponse.Code.SC_SUCCESS == orders.getDiamondInfo().getCode()
                && orders.getType() == 0)
        {
            GiftInfo3 giftInfo = giftMap.get(orders.getGiftId());
            if (giftInfo == null || 2005 != giftInfo.getGiftId())
            {
                showFollowGuide();
            }
        }
    }

    private void hideLoading()
    {
        if (loadingPanel != null)
        {
            loadingPanel.dismiss();
        }
    }

    @Override
    public void onShareResult(LiveShareResponse shareEntry)
    {
        super.onShareResult(shareEntry);
        infoPanel.setShareResponse(shareEntry);
    }

    /**
     * A running conference just resumes its streamer. Otherwise the floating window is closed, and
     * the shared player is either restarted from the stored url or unmuted and moved back into
     * this panel's container.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (streamPlayer != null)
        {
            streamPlayer.onResume();
        }
        else
        {
            try
            {
                FloatWindowManager.getInstance().dismissFloatWindow();
                if (PlayerDelegate.getPlayer() == null)
                {
                    if (this.url != null)
                    {
                        playStream(this.url);
                    }
                }
                else
                {
                    PlayerDelegate.getPlayer().setVolume(1.0F);
                    if (PlayerDelegate.getPlayer().getPlayerRoot() != playerContainer)
                    {
                        PlayerDelegate.getPlayer().setPlayerRoot(playerContainer);
                    }

                }
            }
            catch (Exception e)
            {
                Logger.logError(e);
            }

        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (streamPlayer != null)
        {
            streamPlayer.onPause();
        }
    }

    /**
     * Reflects only the shared player, not the conference streamer.
     */
    public boolean isPlaying()
    {
        return PlayerDelegate.getPlayer() != null && PlayerDelegate.getPlayer().isPlaying();
    }

    public void hideVideoContainer()
    {
        if (view != null)
        {
            view.findViewById(R.id.player_container).setVisibility(View.GONE);
        }
    }

    /**
     * Destroys this panel and then the recommend panel; onDestroy alone leaves infoPanel alive.
     */
    public void destroyAll()
    {
        onDestroy();
        if (infoPanel != null)
        {
            infoPanel.onDestroy();
        }
    }

    /**
     * Tears down everything this panel owns: event bus registration, child panels, the conference
     * streamer, countdown, billing timer, invite delay and guest timeout. scheduleTask is always
     * set together with scheduleTimer, so cancelling both is paired.
     */
    @Override
    public void onDestroy()
    {
        Logger.log("authorList", "watch dc onDestroy");
        EventBusHelper.unregister(this);
        if (AppUtils.isListNotEmpty(panels))
        {
            for (BaseLivePanel panel : panels)
            {
                panel.onDestroy();
            }
        }
        if (streamPlayer != null)
        {
            streamPlayer.onPause();
            streamPlayer.onDestroy();
        }
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (scheduleTimer != null)
        {
            scheduleTask.cancel();
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
        manager.removeCallbacks(inviteDelayTask);
        if (guestTimeoutTimer != null)
        {
            guestTimeoutTimer.cancel();
            guestTimeoutTimer = null;
        }
    }

    @Override
    public void updateRoomInfo(RoomInfoModel roomInfo)
    {
        super.updateRoomInfo(roomInfo);
    }

    /**
     * Moving to another room ends any conference. The streamer is destroyed, its views removed,
     * and owed units summarized before the new room is shown. For example, 5 unpaid units at price
     * 3 shows 5 and 15, and the counter goes back to 0.
     */
    public void onLiveSwitched(LiveListModel liveListModel, AnchorDisabledResponse anchorDisabledResponse)
    {
        PlayerDelegate.releasePlayer();

        if (streamPlayer != null)
        {
            streamPlayer.onPause();
            streamPlayer.onDestroy();
            streamPlayer = null;
            ((ViewGroup) view.findViewById(R.id.player_container)).removeAllViews();
            ((ViewGroup) view.findViewById(R.id.hint_container)).removeAllViews();
            if (!isFreeCall && unpaidUnits > 0)
            {
                manager.createSimpleDialog(String.format(manager.activity.getString(R.string.multilive_info_message), unpaidUnits, unpaidUnits * multiLivePrice));
                unpaidUnits = 0;
            }
        }
        if (followGuidePopup != null)
        {
            followGuidePopup.dismiss();
        }
        stopPanels();
        if (infoPanel != null)
        {
            infoPanel.showRoom(view, liveListModel, anchorDisabledResponse);
        }

        // Posts the same reset event that resetLiveState posts, so listeners clear conference
        // state on a switch too.
        EventBusHelper.post(new ResetLiveEvent());

        setInterceptEnabled(true);

        if (scheduleTimer != null)
        {
            scheduleTask.cancel();
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
    }

    /**
     * Cached profiles are ignored; only a fresh one becomes hostProfile, which can unblock the
     * follow prompt.
     */
    @Override
    public void onProfileUpdated(ProfileModel profileModel, boolean isCache)
    {
        super.onProfileUpdated(profileModel, isCache);
        if (!isCache)
        {
            this.hostProfile = profileModel;
            tryShowFollowGuide();
            if (infoPanel != null)
            {
                infoPanel.setProfile(profileModel);
            }
        }
    }

    /**
     * Prefers the room info's uid, then the live list model's, and returns 0 if neither is known.
     */
    @Override
    public long getHostUid()
    {
        return liveRoomInfo != null ? liveRoomInfo.getUid() : liveListModel != null ? liveListModel.getUid() : 0;
    }

    /**
     * On playback failure, retry message 3010 is queued 3 seconds out unless one is already
     * pending, so repeated failures do not stack retries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailed(PlayerFailedEvent failedEvent)
    {
        Logger.log("authorList", "视频链接 onFailed");
        if (!manager.hasMessages(3010))
        {
            manager.sendEmptyMessageDelayed(3010, 3000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(PlayerSuccessEvent successEvent)
    {
        Logger.log("authorList", "视频链接成功");
        hideLoading();
    }

    /**
     * Billing units counted by the minute timer: incremented on each tick and decremented once on
     * live errors, start failures and streamer-offline events. It is shown and cleared when the
     * conference ends.
     */
    private int unpaidUnits = 0;

    /**
     * Guards against a second billing timer when onStreamStarted fires again; cleared only by
     * resetLiveState.
     */
    private boolean isTimerRunning = false;

    @Override
    public void onRoomEnter()
    {
        Logger.log("authorList", "视频链接 onStreamerLogIn");
    }

    @Override
    public boolean canInterceptTouchEvent()
    {
        return checkChildrenIntercept();
    }

    /**
     * Starts billing once per conference: the first tick comes after 10 seconds, then one every 60
     * seconds. Each tick adds a unit and sends message 7040 with the live type. UI work from the
     * timer thread goes through runOnUiThread.
     */
    @Override
    public void onStreamStarted()
    {
        if (!isTimerRunning)
        {
            isTimerRunning = true;
            if (scheduleTimer != null)
            {
                scheduleTimer.cancel();
            }
            scheduleTimer = new Timer();
            scheduleTimer.schedule(scheduleTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    unpaidUnits++;
                    final int tip = multiLivePrice * 4;
                    // Warns when the balance after this unit falls in [3 × price, 4 × price). With
                    // price 3 and 14 diamonds, balance 11 lies in [9, 12), so the warning shows 12
                    // and 11 / 3 + 1 = 4.
                    final long balance = UserPrefs.getDiamond() - multiLivePrice;
                    if (!isFreeCall && balance < tip && balance >= multiLivePrice * 3)
                    {
                        manager.activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                manager.createSimpleDialog(String.format(manager.activity.getString(R.string.multilive_charge_balance), tip, balance / multiLivePrice + 1));
                            }
                        });
                    }
                    manager.sendMessage(manager.obtainMessage(7040, liveType, 0));
                }
            }, 10000, 60000);
        }
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Hides the seat panel while streaming; in screen-share rooms the avatar view
                // switches to the viewer's own avatar.
                chatPanel.seatPanel.hide();
                if (liveRoomInfo != null && liveRoomInfo.isScreenShare() && avatarView != null)
                {
                    avatarView.setImageURI(UserPrefs.getAvatar());
                }
            }
        });
        EventBusHelper.post(new LiveStartedEvent());
    }

    @Override
    public void onStreamStopped()
    {
        // Both stopped and mute-changed events end the conference through resetLiveState and then
        // show a snackbar on the UI thread.
        super.onStreamStopped();
        resetLiveState();
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                manager.showSnackbar(manager.activity.getString(R.string.multilive_disconnected));
            }
        });
    }

    @Override
    public void onMuteChanged()
    {
        super.onMuteChanged();
        resetLiveState();
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                manager.showSnackbar(manager.activity.getString(R.string.multilive_is_mute));
            }
        });
    }

    /**
     * Takes back the unit billed for the failed period, ends the conference, and shows a message
     * chosen from the result code, with a general one for other codes.
     */
    public void onLiveError(final ResultResponse.Code code)
    {
        unpaidUnits--;
        resetLiveState();
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                switch (code) {
                    case SC_MALL_MONEY_NOT_ENOUGH:
                        manager.showSnackbarRes(R.string.error_balance);
                        break;
                    case SC_MALL_USER_FROZEN:
                        manager.showSnackbarRes(R.string.err_frozen_done);
                        break;
                    default:
                        manager.showSnackbarRes(R.string.err_multilive_error_code);
                        break;
                }
            }
        });
    }

    /**
     * A failed start also takes back one unit and falls back to plain playback.
     */
    public void onStartFailed()
    {
        unpaidUnits--;
        resetLiveState();
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                manager.showSnackbar(manager.activity.getString(R.string.multilive_failed));
            }
        });
    }

    public void onStreamerOffline()
    {
        unpaidUnits--;
        resetLiveState();
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                manager.showSnackbar(manager.activity.getString(R.string.multilive_streamer_offline));
            }
        });
    }

    /**
     * Posts the current participant count. If the host is the one who joined, the pending
     * two-minute end-of-call timer is cancelled.
     */
    @Override
    public void onUserJoined(int uid)
    {
        // Assumes a live streamer, because the uid list is read without a null check.
        EventBusHelper.post(new CountHolder(streamPlayer.getHostUids().size()));
        if (uid == liveRoomInfo.getUid() && guestTimeoutTimer != null)
        {
            guestTimeoutTimer.cancel();
            guestTimeoutTimer = null;
        }
    }

    private Timer guestTimeoutTimer;

    /**
     * Posts a low-audience event when fewer than 3 uids remain. If the host left, a fresh 120000
     * ms timer replaces any earlier one and ends the conference unless onUserJoined sees the host
     * return first.
     */
    @Override
    public void onUserLeft(final int uid)
    {
        try
        {
            if (streamPlayer == null)
            {
                return;
            }
            if (streamPlayer.getHostUids().size() < 3)
            {
                EventBusHelper.post(new LowAudienceEvent());
            }
            if (uid == liveRoomInfo.getUid())
            {
                if (guestTimeoutTimer != null)
                {
                    guestTimeoutTimer.cancel();
                }
                guestTimeoutTimer = new Timer();
                // 主播离开两分钟后结束连麦
                guestTimeoutTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        manager.activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                manager.showSnackbar(manager.activity.getString(R.string.multilive_streamer_offline));
                                resetLiveState();
                            }
                        });
                    }
                }, 120000);
            }
        }
        catch (Exception e)
        {
            Logger.logError(e);
        }
    }

    /**
     * Sends message 7002 with the uid as its object and updates the extra panel; failures are only
     * logged.
     */
    @Override
    public void onUserMuted(int uid)
    {
        try
        {
            manager.sendMessage(manager.obtainMessage(7002, uid));
            extraPanel.onUserMuted(uid);
        }
        catch (Exception e)
        {
            Logger.logError(e);
        }
    }

    @Override
    public void onUserUnmuted(int uid)
    {
        extraPanel.onUserUnmuted(uid);
    }

    @Override
    public void onEnterRoom()
    {
        super.onEnterRoom();
    }

    @Override
    public void onKickOut(int uid)
    {
        super.onKickOut(uid);
    }


    /**
     * The timeout dialog is posted to the manager's queue, while the reset runs on the calling
     * thread.
     */
    @Override
    public void onLeaveRoom()
    {
        manager.post(new Runnable()
        {
            @Override
            public void run()
            {
                manager.showDialogRes(R.string.multilive_guest_timeout_expired);
            }
        });
        resetLiveState();
    }

    /**
     * Resumes an accepted invitation after permission is granted: it starts the conference when
     * params were built for a type 1 invitation, and sends 7048 with the live type otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(LivePermissionGrantedEvent event)
    {
        if (conferenceParams != null)
        {
            startConference(conferenceParams);
        }
        else
        {
            manager.sendMessage(manager.obtainMessage(7048, liveType, 0));
        }
    }

    /**
     * Denied permission takes the same decline path as the Cancel button: message 7011 and locked
     * panels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveLivePermissionEvent(LivePermissionDeniedEvent event)
    {
        manager.sendEmptyMessage(7011);
        setPanelLocked(true);
    }

    private Timer scheduleTimer;

    private TimerTask scheduleTask;

    /**
     * Ends the conference and returns to plain viewing. The streamer is destroyed and set to null
     * before the UI step, which is what lets playStream(url) pass its chat-room check. Both timers
     * are stopped last.
     */
    public void resetLiveState()
    {

        // Clearing this lets the next conference start a new billing timer.
        isTimerRunning = false;
        EventBusHelper.post(new ResetLiveEvent());
        if (streamPlayer != null)
        {
            streamPlayer.isRecording();
            streamPlayer.onPause();
            streamPlayer.onDestroy();
            streamPlayer = null;
        }
        manager.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (liveRoomInfo.isAutoStart())
                {
                    chatPanel.seatPanel.show();
                }
                ((ViewGroup) view.findViewById(R.id.player_container)).removeAllViews();
                ((ViewGroup) view.findViewById(R.id.hint_container)).removeAllViews();
                playStream(url);
                // Shows the units owed for the finished call and their cost, then zeroes the
                // counter so the summary appears once.
                if (!isFreeCall && unpaidUnits > 0)
                {
                    manager.createSimpleDialog(String.format(manager.activity.getString(R.string.multilive_info_message), unpaidUnits, unpaidUnits * multiLivePrice));
                    unpaidUnits = 0;
                }
                if (liveRoomInfo != null && liveRoomInfo.isScreenShare() && avatarView != null)
                {
                    avatarView.setImageURI(getNickname());
                }
            }
        });
        // Vertical swiping between rooms is allowed again once the conference is over.
        setInterceptEnabled(true);

        if (scheduleTimer != null)
        {
            scheduleTask.cancel();
            scheduleTimer.cancel();
            scheduleTimer = null;
        }

        if (guestTimeoutTimer != null)
        {
            guestTimeoutTimer.cancel();
            guestTimeoutTimer = null;
        }
    }

    public void setMoney(long diamond)
    {
        chatPanel.getShopPanel().setMoney(diamond);
    }

    /**
     * Affects only the conference streamer; does nothing while just watching.
     */
    public void setMute(Boolean mute)
    {
        if (streamPlayer != null)
        {
            streamPlayer.mute(mute);
        }
    }

    public void switchCamera()
    {
        if (streamPlayer != null)
        {
            streamPlayer.switchCamera();
        }
    }

    /**
     * Kept even without a streamer, so startConference can apply it when one is created.
     */
    public void setBeautifyConfig(BeautifyConfigModel beautifyConfig)
    {
        this.beautifyConfig = beautifyConfig;
        if (streamPlayer != null)
        {
            streamPlayer.setBeautifyConfig(beautifyConfig);
        }
    }

    @Override
    public void onExtraAction(RemoteUserInfo userInfo)
    {
        super.onExtraAction(userInfo);
        if (streamPlayer != null)
        {
            streamPlayer.onUserUpdated(userInfo);
        }
    }

    /**
     * Only the room and extra tokens are copied into the params kept from startConference. With no
     * running streamer or no stored params, the renewal is ignored.
     */
    public void renewConferenceParams(ConferenceParams params)
    {
        if (streamPlayer == null || conferenceParams == null)
        {
            return;
        }
        conferenceParams.setRoomToken(params.getRoomToken());
        conferenceParams.setExtraToken(params.getExtraToken());
        streamPlayer.setConferenceParams(conferenceParams);
        Logger.info("renewConferenceParams");
    }

    public void setMirror(boolean flag)
    {
        if (streamPlayer != null)
        {
            streamPlayer.setMirror(flag);
        }
    }

    private boolean isFromWindow = false;

    /**
     * Repeats onResume's watching branch on demand, and only when no conference is running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchResumeEvent(WatchResumeEvent event)
    {
        if (streamPlayer == null)
        {
            FloatWindowManager.getInstance().dismissFloatWindow();
            if (PlayerDelegate.getPlayer() == null)
            {
                if (this.url != null)
                {
                    playStream(this.url);
                }
            }
            else
            {
                PlayerDelegate.getPlayer().setVolume(1.0F);
                if (PlayerDelegate.getPlayer().getPlayerRoot() != playerContainer)
                {
                    PlayerDelegate.getPlayer().setPlayerRoot(playerContainer);
                }

            }
        }
    }
}
