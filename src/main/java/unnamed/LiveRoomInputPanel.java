/*
 * Chat input panel for a live room that sends the typed text as plain chat, a private message to a
 * chosen user, a barrage gift or a loud-speak gift, depending on the type of `selectedOption`. A
 * send tap runs `sendChatMessage`, which checks login, empty text and phone binding. It then
 * checks the bind-mobile right for that type and calls a send method. Most send methods post a
 * `GiftOrder` (message 1013) or a `ChatMessage2` (message 2007) to `manager`. Result callbacks
 * such as `onSendSuccess` and `onTextSent` then relay the text through `ChatMessageSender2`.
 * `initViews` must run first because nearly every method uses `inputEdit`, `options` and
 * `giftAdapter`; `setFixedResponse` and `loadGiftList` later fill the gift fields and rebuild the
 * option row.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.support.annotation.NonNull;

public class LiveRoomInputPanel extends BaseLivePanel implements View.OnClickListener {
    /**
     * Dereferenced without a null check in `onBackPressed2`, `updateFixedPanel` and
     * `onBackPressed`, so it must be set before those paths run.
     */
    private RoomPanelListener panelListener;
    private EditText inputEdit;
    private Button sendButton;
    /**
     * Target of a private message, set by `setTargetProfile` and reset by `clearTarget` to 0 and
     * "". It travels in the private gift order and in text-gift messages, and comes back in the
     * send callbacks.
     */
    private long targetUid;
    private String targetName;
    /**
     * Built in `initViews`, then replaced by the catalog entry with id 1000 in `loadGiftList`.
     * `sendGift` attaches it as the order's gift info whatever gift id it is asked to send.
     */
    private GiftInfo3 messageGift;
    /**
     * The 1002, 1012 and 1013 fields start as id-only instances from `initViews` and are replaced
     * by catalog entries in `loadGiftList`; they serve as the second gift of the barrage options.
     */
    private GiftInfo3 gift1002;
    private GiftInfo3 gift1010;
    private GiftInfo3 gift1011;
    private GiftInfo3 gift1012;
    private GiftInfo3 gift1013;
    /**
     * Gift info for private-message orders built in `sendPrivateGift`.
     */
    private GiftInfo3 privateGift;
    /**
     * Supplies the name for `loudSpeakGift` when the server-provided gift has an empty name.
     */
    private GiftInfo3 loudSpeakTemplate;
    /**
     * Comes from `setFixedResponse`; while it is null, `refreshGiftOptions` adds no type-3
     * (loud-speak) option.
     */
    private GiftInfo3 loudSpeakGift;
    private GiftInfo3 loudSpeakOption;
    /**
     * Minimum grade a non-host needs to chat; loaded once from the local database in `initViews`.
     */
    private LiveSpeakLimit speakLimit;
    private RecyclerView giftRecycler;
    private List<ChatOption> options;
    private GiftOptionAdapter giftAdapter;
    /**
     * Must be set before `loadGiftList` or `sendLoudSpeak` run, since both read its gift list or
     * map without a null check.
     */
    private LiveRoomBase giftCatalog;
    private LinearLayout sendLayout;
    /**
     * After every edit, passes the field, its content and 140 to `AppUtils.limitEditText`.
     */
    TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs inside the edit callback, so whatever the helper does to the text happens
            // before the next keystroke is handled.
            AppUtils.limitEditText(inputEdit, s, 140);
        }
    };
    private View contentView;
    /**
     * Option type codes used by the `switch` statements: 0 plain chat, 1 private message to the
     * target, 2/4/5 barrage gifts, 3 loud speak. `noneOption` and `loudOption` are the two options
     * that never appear in the option row.
     */
    private ChatOption noneOption = new ChatOption(0, "");
    private ChatOption selectedOption = noneOption;
    private ChatOption loudOption = new ChatOption(1, "");
    /**
     * Together with a mismatch between `language` and `AppConfig.language`, this routes sends
     * through `sendTextGift` instead of the normal gift or chat path.
     */
    private boolean barrageMode = false;
    private String danmuHintKey = "danmu_hint";
    private String language = "en";
    /**
     * When true, `sendChat` uses a fixed 0.5 s interval and drops fast repeats without a snackbar
     * or analytics event.
     */
    private boolean fastChat = false;
    /**
     * Time of the last accepted plain chat, in milliseconds; it is updated only when a message
     * actually goes out, so rejected taps do not extend the wait.
     */
    private long lastChatTime = 0;
    /**
     * Counts throttle warnings for the panel's lifetime and is never reset. From the fourth
     * warning on, a different snackbar text is shown.
     */
    private long chatWarnCount = 0;
    /**
     * Phone-binding policy read by `checkPhoneAuth`: 0 skips the check, 1 shows a dismissable
     * prompt at most once per six hours, 2 shows a prompt that cannot be dismissed.
     */
    private int phoneAuth = 0;
    /**
     * Shared by the send button and its surrounding layout, so a tap on either sends.
     */
    protected FastClickListener sendClickListener = new FastClickListener() {
        @Override
        public void onViewClicked(View v) {
            super.onViewClicked(v);
            sendChatMessage();
        }
    };
    private int pendingType = 1;
    private FixedContentAdapter fixedAdapter;
    private RecyclerView fixedRecycler;
    private View fixedPanel;
    /**
     * Preset line picked in the fixed panel; its content id is parsed as an int into the
     * loud-speak request, and it drives the row highlight.
     */
    private MallGiftFixedContentList.FixedContent selectedFixed;
    /**
     * Persisted under `loudSpeakConfigKey` so the bubble tip over the fixed panel appears only
     * once per install of the preference.
     */
    private boolean loudSpeakTipShown = false;
    private String loudSpeakConfigKey = "loud_speak_config";
    /**
     * Server answer for the loud-speak preset list. A `fixedSwitch` of 0 means type-3 input is
     * limited to the preset lines.
     */
    private CodeResponse fixedResponse;
    /**
     * Holds the first positive height passed to `setPanelHeight`; later values are ignored.
     */
    private int panelHeight;

    public LiveRoomInputPanel(BasePage basePage) {
        super(basePage);
        // Restores whether the loud-speak tip was already shown, so the bubble is not repeated
        // across panel instances.
        loudSpeakTipShown = prefStore.getBoolean(loudSpeakConfigKey, false);
    }

    public void setFastChat(boolean fastChat) {
        this.fastChat = fastChat;
    }

    public void setGiftCatalog(LiveRoomBase giftCatalog) {
        this.giftCatalog = giftCatalog;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setBarrageMode(boolean barrageMode) {
        this.barrageMode = barrageMode;
        // The hint text depends on `barrageMode`, so it is refreshed right away.
        updateHint();
    }

    public void replyTo(String username) {
        clearTarget();
        setSelectedOption(noneOption);
        inputEdit.setText("@" + username + "  ");
        inputEdit.setSelection(VdsAgent.trackEditTextSilent(inputEdit).toString().length());
    }

    @Override
    public void release() {
        // Clears the target before `updateHint`, so a type-1 hint is formatted with an empty name.
        super.release();
        clearTarget();
        inputEdit.setText("");
        updateHint();
    }

    public void setPanelListener(RoomPanelListener panelListener) {
        this.panelListener = panelListener;
    }


    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    /**
     * Builds a type-7 order for the loud-speak gift. The request's rid is the room user from
     * `currentUser`, and content id 0 is used when no preset line is chosen.
     */
    public void sendLoudSpeakGift() {
        GiftOrder mallGiftOrder = new GiftOrder(7);
        mallGiftOrder.setGiftInfo(loudSpeakGift);
        mallGiftOrder.setTag(VdsAgent.trackEditTextSilent(inputEdit).toString());
        mallGiftOrder.setMallGiftSend(
                MallGiftSend.Request.newBuilder()
                        .setRoomId((int) currentUser.getRoomId())
                        .setGiftId(loudSpeakGift.getGiftId())
                        .setContent(VdsAgent.trackEditTextSilent(inputEdit).toString())
                        .setRid(currentUser.getUid())
                        .setComboTimes(1)
                        .setContentId(selectedFixed != null ? Integer.parseInt(selectedFixed.getContentId()) : 0)
                        .setContent(VdsAgent.trackEditTextSilent(inputEdit).toString())
                        .setTransactionId(buildTransactionId(loudSpeakGift))
                        .build());
        // The text is cleared right after posting; the order's tag keeps a copy for
        // `onSendSuccess`.
        manager.sendMessage(manager.obtainMessage(1013, mallGiftOrder));
        inputEdit.setText("");
    }

    /**
     * Posts one task that queues nine gift orders, three rounds of gifts 1000, 1010 and 1011.
     * `sendGift` empties the field after each order, so only the first order carries the typed
     * text.
     */
    public void sendComboGifts() {
        manager.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    sendGift(1000);
                    sendGift(1010);
                    sendGift(1011);
                }
            }
        });
    }

    /**
     * Only the first positive height is taken. For example, calls with 0, 600 and 700 apply 600
     * and ignore the rest.
     */
    public void setPanelHeight(int panelHeight) {
        if (this.panelHeight == 0 && panelHeight > 0) {
            this.panelHeight = panelHeight;
            applyPanelHeight();
        }
    }

    public void applyPanelHeight() {
        if (panelHeight > 0) {
            // The cast requires `fixedPanel` to sit inside a `LinearLayout`.
            LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) fixedPanel.getLayoutParams();
            lparams.height = panelHeight;
            fixedPanel.setLayoutParams(lparams);
        }
    }

    /**
     * Type-1 order whose request carries the given id (cast to int) but whose gift info is always
     * `messageGift`. The tag keeps the text for `onSendSuccess`, because the field is cleared at
     * once.
     */
    public void sendGift(long giftId) {
        GiftOrder mallGiftOrder = new GiftOrder(1);
        mallGiftOrder.setGiftInfo(messageGift);
        mallGiftOrder.setTag(VdsAgent.trackEditTextSilent(inputEdit).toString());
        mallGiftOrder.setMallGiftSend(MallGiftSend.Request.newBuilder()
                .setRoomId((int) currentUser.getRoomId())
                .setGiftId((int) giftId)
                .setComboTimes(1)
                .setContent(VdsAgent.trackEditTextSilent(inputEdit).toString())
                .setTransactionId(buildTransactionId(messageGift))
                .build());

        manager.sendMessage(manager.obtainMessage(1013, mallGiftOrder));
        inputEdit.setText("");

    }

    public String buildTransactionId(GiftInfo3 giftInfo) {
        // Joins the sender id, room user uid, gift id and current milliseconds with dashes, for
        // example "12-34-1000-" followed by the time, so two sends in the same millisecond give
        // the same id.
        return UserPrefs.getUserId() + "-" + currentUser.getUid() + "-" + giftInfo.getGiftId() + "-" + System.currentTimeMillis();
    }

    /**
     * Rebuilds the option row in the order loud speak (3), barrage 2, 4 and 5. Each option's first
     * gift is the one shown and sent normally; the second gift is used in barrage mode. The
     * loud-speak option needs `loudSpeakGift` and a `currentUser` that is null or does not hide
     * the loud speaker.
     */
    public void refreshGiftOptions() {
        options.clear();
        boolean showLoudSpeak = currentUser == null || !currentUser.isLoudSpeakerHidden();
        if (showLoudSpeak && loudSpeakGift != null) {
            if (TextUtils.isEmpty(loudSpeakGift.getName())) {
                // Assumes `loudSpeakTemplate` exists, which `initViews` ensures; the name is
                // written into the shared gift object.
                loudSpeakGift.setName(loudSpeakTemplate.getName());
            }
            // The label text is the formatted price, but `GiftOptionHolder` displays the first
            // gift's name.
            options.add(new ChatOption(
                    3,
                    String.format(manager.getString(R.string.live_room_input_text), loudSpeakGift.getPrice()), loudSpeakGift, loudSpeakOption));
        }
        if (messageGift != null) {
            options.add(new ChatOption(
                    2,
                    String.format(manager.getString(R.string.live_room_input_text_2), messageGift.getPrice()), messageGift, gift1002));
        }
        if (gift1010 != null) {
            options.add(new ChatOption(
                    4,
                    String.format(manager.getString(R.string.live_room_input_text_3), gift1010.getPrice()), gift1010, gift1012));
        }
        if (gift1011 != null) {
            options.add(new ChatOption(
                    5,
                    String.format(manager.getString(R.string.live_room_input_text_4), gift1011.getPrice()), gift1011, gift1013));
        }
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Removes at most one type-3 option and refreshes the row, only when `currentUser` now hides
     * the loud speaker.
     */
    public void removeLoudSpeakOption() {
        if (currentUser != null && AppUtils.isListNotEmpty(options) && currentUser.isLoudSpeakerHidden()) {
            for (Iterator<ChatOption> it = options.iterator(); it.hasNext(); ) {
                if (3 == it.next().getType()) {
                    it.remove();
                    giftAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onChatEvent(ChatEvent event) {
        super.onChatEvent(event);
        // Rechecks the loud-speak setting after every chat event, so the option disappears once
        // the room hides it.
        removeLoudSpeakOption();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The close icon and the target name both route to `onViewClickedHint`, which ends the
        // private-message target.
        switch (v.getId()) {
            case R.id.iv_heart_close:
            case R.id.tv_target_name:
                onViewClickedHint();
                break;
        }
    }

    public void setTargetProfile(ProfileModel profile) {
        // Resets to none and clears text and target first; with a profile it then stores the
        // target and selects type 1. Because `setSelectedOption` toggles, starting from none
        // guarantees `loudOption` ends up selected. With a null profile the panel stays at none.
        setSelectedOption(noneOption);
        clearTarget();
        inputEdit.setText("");
        if (profile != null) {
            targetUid = profile.getUidLong();
            targetName = profile.getUsername();
            setSelectedOption(loudOption);
        }
    }

    /**
     * Stops before any send when `ensureLoggedIn` returns true, when the text is empty or
     * whitespace only, or when the phone prompt was shown. Barrage types 2/4/5 check the barrage
     * right; the other types check the message right. Any type code outside 0 to 5 sends nothing.
     */
    public void sendChatMessage() {
        if (ShareLiveHelper.ensureLoggedIn(manager) || TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString().trim()) || checkPhoneAuth()) {
            return;
        }
        switch (selectedOption.getType()) {
            case 0:
                if (checkBindRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    sendChat();
                }
                break;
            case 1:
                if (checkBindRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    sendLoudSpeak();
                }
                break;
            case 2:
            case 4:
            case 5:
                if (checkBindRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_BARRAGE)) {
                    sendOption(selectedOption);
                }
                break;
            case 3:
                if (checkBindRight(BindMobileRightUtils.BindMobileRight.LIVE_ROOM_MESSAGE)) {
                    sendLoudSpeakMessage();
                }
                break;
        }
    }

    private boolean checkBindRight(BindMobileRightUtils.BindMobileRight right) {
        return BindMobileRightUtils.checkBindMobileRight(manager, right, true);
    }

    public void sendOption(ChatOption option) {
        // Example: the type-4 option has `gift1010` first and `gift1012` second. In barrage mode
        // with a different language it sends a text gift with id 1012; otherwise it sends an order
        // with id 1010.
        if (barrageMode && !AppConfig.language.equals(language)) {
            sendTextGift(option.getSecondGift().getGiftId());
        } else {
            sendGift(option.getFirstGift().getGiftId());
        }
    }

    /**
     * Private message to the current target. Before sending, it shows a confirm dialog when
     * catalog gift 1004 has a nonzero price, the user has no VIP grade, this is the first whisper,
     * and the room user is not the current user.
     */
    public void sendLoudSpeak() {
        GiftInfo3 loudSpeakGift = giftCatalog.getGiftMap().get(1004L);
        if (loudSpeakGift != null && loudSpeakGift.getPrice() != 0 && UserPrefs.getVipGrade() <= 0
                && UserPrefs.isFirstWhisperClick() && currentUser.getUid() != UserPrefs.getUserId()) {
            String msg = String.format(manager.getString(R.string.live_room_input_msg), " " + loudSpeakGift.getPrice() + " ");
            manager.createConfirmDialog(manager.getString(R.string.group_info_options_confirm), msg, manager.getString(R.string.chat_queue_text_2),
                    manager.getString(R.string.live_room_input_text_5), new DialogInterface.OnClickListener() {
                        // This listener only records the click, so choosing it sends nothing and
                        // leaves the first-whisper flag set.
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
                            // Clearing the flag here means the paid-message dialog is skipped on
                            // later sends.
                            UserPrefs.setFirstWhisperClick(false);
                            if (barrageMode && !AppConfig.language.equals(language)) {
                                sendTextGift(1005L);
                            } else {
                                sendPrivateGift();
                            }
                        }
                    });
        } else {
            // With no dialog needed, it sends straight away: a text gift with id 1005 in barrage
            // mode with a different language, else a private gift order.
            if (barrageMode && !AppConfig.language.equals(language)) {
                sendTextGift(1005L);
            } else {
                sendPrivateGift();
            }
        }
    }

    public void onBackPressed2() {
        // Shows the input area again. When loud speak with presets is active, it shows the fixed
        // panel and sets the holder view to the fixed input height instead of raising the
        // keyboard.
        contentView.setVisibility(View.VISIBLE);
        boolean requestFocus = true;
        if (selectedOption.getType() == 3 && fixedResponse != null) {
            if (fixedResponse.getFixedSwitch() == 0) {
                requestFocus = false;
                setFixedPanelVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lparams = (LinearLayout.LayoutParams) panelListener.getHolderView().getLayoutParams();
                lparams.height = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.live_room_input_height);
                panelListener.getHolderView().setLayoutParams(lparams);
            }
        }
        if (requestFocus) {
            this.inputEdit.requestFocus();
            KeyboardUtil.showSoftInput2(inputEdit);
        }
    }

    /**
     * Plain chat send. It checks the grade limit for non-hosts, then enforces a per-level minimum
     * interval.
     */
    public void sendChat() {
        if (UserPrefs.getProfileModel() == null) {
            return;
        }
        int myLevel = UserPrefs.getProfileModel().getGrade();
        if (!isHost && speakLimit != null && myLevel < speakLimit.getGrade()) {
            manager.showLongSnackbar(String.format(manager.getString(R.string.live_room_input_text_6), String.valueOf(speakLimit.getGrade())));
            return;
        }
        // Example: a level limit of 2 s gives 2000 ms, so a send 1500 ms after the last one is
        // refused with a warning. When no limit exists for the level, or fast chat is on, 0.5 s
        // applies.
        RoomChatLimitByLevel limitByLevel = RoomConfigManager.getInstance().getChatLimit(myLevel);
        float timeLimit = 0.5f;
        if (limitByLevel != null && !fastChat) {
            timeLimit = limitByLevel.getInterval();
        }
        // `Math.abs` also treats a clock that moved backwards by less than the limit as too soon.
        if (Math.abs(System.currentTimeMillis() - lastChatTime) < timeLimit * 1000) {
            if (!fastChat) {
                if (chatWarnCount < 3) {
                    manager.showLongSnackbarRes(R.string.live_room_input_long_snackbar);
                } else {
                    manager.showLongSnackbarRes(R.string.live_room_input_long_snackbar_2);
                }
                AnalyticsTracker.onEventWithKey("chatroom_chat_limit", UserPrefs.getCountry().toUpperCase());
                chatWarnCount++;
            }
        } else {
            lastChatTime = System.currentTimeMillis();
            AnalyticsTracker.trackEventAndFirebase("user_chat");
            if (barrageMode && !AppConfig.language.equals(language)) {
                Logger.debug("liveLanguage", " my lan " + AppConfig.language);
                // Text-gift id 1001 is handled in `onTextSent`, which posts the translated display
                // text as ordinary chat.
                sendTextGift(1001L);
            } else {
                ChatMessageSender2.sendUserMessage(VdsAgent.trackEditTextSilent(inputEdit).toString(), manager, UserPrefs.buildUserInfo(getRoomInfo()));
            }
            updateHint();
            // Clearing the field is guarded so a failure there is only logged after the message
            // has already gone out.
            try {
                inputEdit.setText("");
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public void sendLoudSpeakMessage() {
        sendLoudSpeakGift();
    }

    // Shows the bind-phone dialog when required; returns true when sending has to stop.
    protected boolean checkPhoneAuth() {
        // Policy 0 never asks for a phone number.
        if (phoneAuth == 0) {
            return false;
        }
        // A stored phone number passes every policy.
        if (!TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
            return false;
        }

        android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(manager.activity, R.style.OptionsDialog);
        dialog.setTitle(R.string.live_room_input_dialog).setMessage(R.string.live_room_input_message).setCancelable(false);
        if (phoneAuth == 1) {
            // 6 × 3600 × 1000 = 21,600,000 ms. Inside six hours of the last answer, no prompt is
            // shown and the code reaches the final `return false`, so the send proceeds.
            if (System.currentTimeMillis() - UserPrefs.getSharedPreferences().getLong(UserPrefs.getUserIdString() + "lastcancelforcebindmobiletime", 0) > 6 * 3600 * 1000) {
                dialog.setPositiveButton(R.string.live_room_input_dialog_2, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Both buttons store the time under a per-user key, which starts the
                        // six-hour quiet period.
                        UserPrefs.getSharedPreferences().edit().putLong(UserPrefs.getUserIdString() + "lastcancelforcebindmobiletime", System.currentTimeMillis()).apply();
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomid", getCurrentUser().getRoomId());
                        bundle.putLong("uid", getCurrentUser().getUid());
                        IntentNavigator.startActivityWithBundle(manager.activity, BindMobileActivity.class, bundle);
                        // The live-room activity is finished after the bind screen starts.
                        manager.activity.finish();
                    }
                }).setNegativeButton(R.string.chat_queue_text_2, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        UserPrefs.getSharedPreferences().edit().putLong(UserPrefs.getUserIdString() + "lastcancelforcebindmobiletime", System.currentTimeMillis()).apply();
                    }
                }).create().show();
                return true;
            }
        } else if (phoneAuth == 2) {
            // Policy 2 offers only a bind button on a dialog that cannot be cancelled, and the
            // send is stopped.
            dialog.setPositiveButton(R.string.live_room_input_dialog_3, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    Bundle bundle = new Bundle();
                    bundle.putLong("roomid", getCurrentUser().getRoomId());
                    bundle.putLong("uid", getCurrentUser().getUid());
                    IntentNavigator.startActivityWithBundle(manager.activity, BindMobileActivity.class, bundle);
                    manager.activity.finish();
                }
            }).create().show();
            return true;
        }
        return false;
    }

    /**
     * Runs only when the option row already has entries, which `initViews` ensures through the
     * type-2 option. It swaps each matching catalog entry into its gift field.
     */
    public void loadGiftList() {
        if (AppUtils.isListNotEmpty(options) && AppUtils.isListNotEmpty(giftCatalog.getGiftList())) {
            for (GiftInfo3 info : giftCatalog.getGiftList()) {
                if (1000 == info.getGiftId()) {
                    messageGift = info;
                }
                if (1010 == info.getGiftId()) {
                    gift1010 = info;
                }
                if (1011 == info.getGiftId()) {
                    gift1011 = info;
                }
                if (1002 == info.getGiftId()) {
                    gift1002 = info;
                }
                if (1012 == info.getGiftId()) {
                    gift1012 = info;
                }
                if (1013 == info.getGiftId()) {
                    gift1013 = info;
                }
                // The rebuild happens after every catalog entry, not once at the end; the last
                // pass reflects all matches.
                refreshGiftOptions();
            }
        }
    }

    /**
     * Type-14 order to the target. The target uid and name ride in the order-time and order-id
     * fields, which `onSendComplete` reads back for the one-to-one message.
     */
    public void sendPrivateGift() {
        GiftOrder mallGiftOrder = new GiftOrder(14);
        mallGiftOrder.setGiftInfo(privateGift);
        mallGiftOrder.setTag(VdsAgent.trackEditTextSilent(inputEdit).toString());
        mallGiftOrder.setOrderTime(targetUid);
        mallGiftOrder.setOrderId(targetName);
        mallGiftOrder.setMallGiftSend(MallGiftSend.Request.newBuilder()
                .setRoomId((int) currentUser.getRoomId())
                .setGiftId(privateGift.getGiftId())
                .setComboTimes(1)
                .setRid(targetUid)
                .setContent(VdsAgent.trackEditTextSilent(inputEdit).toString())
                .setTransactionId(buildTransactionId(privateGift))
                .build());
        manager.sendMessage(manager.obtainMessage(1013, mallGiftOrder));
        clearTarget();
        inputEdit.setText("");
        // Afterwards the panel returns to plain chat with no target.
        setSelectedOption(noneOption);
    }

    /**
     * Acts as a toggle by object identity: choosing the selected option again falls back to none.
     * For example, tapping the type-2 option twice gives type 2, then type 0.
     */
    public void setSelectedOption(ChatOption selectedOption) {
        if (this.selectedOption == selectedOption) {
            this.selectedOption = noneOption;
        } else {
            this.selectedOption = selectedOption;
        }
        // Rebinds every row so the highlight follows the new selection.
        giftAdapter.notifyDataSetChanged();
        if (2 == this.selectedOption.getType()) {
            AnalyticsTracker.onEvent("chatroom_dm_select_dm");
        } else if (3 == this.selectedOption.getType()) {
            AnalyticsTracker.onEvent("chatroom_dm_select_loudspeaker");
        }
        updateHint();
        updateFixedPanel();
    }

    /**
     * Sets up the input for the new option. Loud speak with presets disables typing and hides the
     * keyboard, then shows the preset panel. Loud speak without presets refocuses the keyboard
     * through `onBackPressed2`. Any other option clears the text and, if the preset panel was
     * open, closes it and refocuses.
     */
    private void updateFixedPanel() {
        boolean back = false;
        inputEdit.setEnabled(true);
        if (3 == selectedOption.getType()) {
            if (fixedResponse != null) {
                if (fixedResponse.getFixedSwitch() == 0) {
                    inputEdit.setEnabled(false);
                    // Presets must be picked afresh each time loud speak is chosen.
                    selectedFixed = null;
                    if (fixedAdapter != null) {
                        fixedAdapter.notifyDataSetChanged();
                    }
                    KeyboardUtil.hideSoftInput(manager.getActivity());
                    // The panel appears 300 ms after the keyboard is hidden. The tip bubble
                    // follows at 400 ms, so its anchor view is already visible.
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            panelListener.onFixedPanelShown();
                            contentView.setVisibility(View.VISIBLE);
                            fixedPanel.setVisibility(View.VISIBLE);
                            AnalyticsTracker.onEventByCountry(manager.getActivity(), "Radio_fixed_copy_list_show");
                        }
                    }, 300);
                    manager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!loudSpeakTipShown) {
                                LiveHintPopups.createAnimatedBubbleWithOffset(manager,
                                        fixedPanel.findViewById(R.id.tv_fixed_panel_tip),
                                        R.string.live_room_input_text_7,
                                        BubbleStyle.ArrowDirection.Down, 0, 0, -40);
                                prefStore.putBoolean(loudSpeakConfigKey, true);
                                loudSpeakTipShown = true;
                            }
                        }
                    }, 400);
                } else {
                    back = true;
                }
            } else {
                back = true;
            }
        } else {
            inputEdit.setText("");
            if (fixedPanel.getVisibility() == View.VISIBLE) {
                back = true;
                setFixedPanelVisibility(View.GONE);
            }
        }
        updateHint();
        if (back) {
            onBackPressed2();
        }
    }

    /**
     * Uses an empty string rather than null, so hints and message fields receive "".
     */
    public void clearTarget() {
        targetUid = 0;
        targetName = "";

    }

    /**
     * Sends the text as a message 2007 for the server-side text path. It does nothing when the
     * text is blank. The time and source-text fields carry the target uid and name, which
     * `onTextSent` uses for id 1005.
     */
    public void sendTextGift(long giftId) {
        if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString().trim())) {
            ChatMessage2 chatMessage = new ChatMessage2();
            chatMessage.setGiftId(giftId);
            chatMessage.setText(VdsAgent.trackEditTextSilent(inputEdit).toString());
            chatMessage.setTime(targetUid);
            if (currentUser != null) {
                chatMessage.setRoomId(currentUser.getRoomId());
            }
            chatMessage.setSourceText(targetName);
            manager.sendMessage(manager.obtainMessage(2007, chatMessage));
            inputEdit.setText("");
        }
    }

    @Override
    public void initViews(View view) {
        // Views and the adapter must exist before `refreshGiftOptions`, which notifies
        // `giftAdapter`.
        contentView = view.findViewById(R.id.ll_content);
        fixedPanel = view.findViewById(R.id.ll_fixed);
        inputEdit = (EditText) view.findViewById(R.id.et_input);
        fixedRecycler = (RecyclerView) view.findViewById(R.id.rv_fixed_content);
        inputEdit.addTextChangedListener(inputWatcher);
        giftRecycler = (RecyclerView) view.findViewById(R.id.rv_gift);
        sendButton = (Button) view.findViewById(R.id.btn_send);
        sendLayout = (LinearLayout) view.findViewById(R.id.ll_send);
        // The 1002, 1012 and 1013 instances carry only their id until `loadGiftList` replaces
        // them.
        gift1002 = new GiftInfo3();
        gift1002.setGiftId(1002);
        gift1012 = new GiftInfo3();
        gift1012.setGiftId(1012);
        gift1013 = new GiftInfo3();
        gift1013.setGiftId(1013);
        sendButton.setOnClickListener(sendClickListener);
        sendLayout.setOnClickListener(sendClickListener);
        options = new ArrayList<ChatOption>();
        giftAdapter = new GiftOptionAdapter(options, manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(manager.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftRecycler.setLayoutManager(linearLayoutManager);
        giftRecycler.setAdapter(giftAdapter);
        messageGift = new GiftInfo3(1000, 0, 0, 0, 1);
        messageGift.setName(manager.getString(R.string.live_room_input_text_8));
        privateGift = new GiftInfo3(1004, 0, 0, 0, 0);

        loudSpeakTemplate = new GiftInfo3(1006, 0, 0, 0, 1000);
        loudSpeakTemplate.setName(manager.getString(R.string.live_room_input_text_9));
        // Takes the first row of the speak-limit table, and only when no limit is set yet.
        if (speakLimit == null) {
            speakLimit = DaoManager2.getDefaultDaoSession().getLiveSpeakLimitDao().queryBuilder().limit(1).unique();
        }
        refreshGiftOptions();
        // The input area stays hidden until it is shown, for example by `onBackPressed2`. The
        // preset list gets its adapter later in `setFixedResponse`.
        contentView.setVisibility(View.GONE);
        LinearLayoutManager fixedLayoutManager = new LinearLayoutManager(manager.getActivity());
        fixedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fixedRecycler.setLayoutManager(fixedLayoutManager);
    }

    /**
     * The tag holds the text captured at send time, because the field was cleared when the order
     * was posted.
     */
    public void onSendSuccess(GiftOrder result) {
        inputEdit.setText("");
        updateHint();
        AnalyticsTracker.onEvent("dm_publish_success");
        if (result != null) {
            ChatMessageSender2.sendPopUp((String) result.getTag(), manager, UserPrefs.buildUserInfo(getRoomInfo()), result.getGiftId());
        }
    }

    /**
     * Broadcasts the content stored in the original request, with the room id and the room user
     * uid.
     */
    public void onLoudSpeakSuccess(GiftOrder mallGiftOrder) {
        inputEdit.setText("");
        updateHint();
        AnalyticsTracker.onEvent("dm_publish_success");
        if (mallGiftOrder != null) {
            ChatMessageSender2.sendRedPacketBroadcast(mallGiftOrder.getMallGiftSend().getContent(), manager, UserPrefs.buildUserInfo(getRoomInfo()), currentUser.getRoomId(), currentUser.getUid());
        }
    }

    /**
     * Reads back the target uid and name stored in the order-time and order-id fields by
     * `sendPrivateGift`.
     */
    public void onSendComplete(GiftOrder result) {
        inputEdit.setText("");
        updateHint();
        if (result != null) {
            ChatMessageSender2.send1v1Message(result.getTag().toString(), manager, result.getOrderTime(), result.getOrderId(), UserPrefs.buildUserInfo(getRoomInfo()));
        }
    }

    /**
     * Ends the private-message target. When `CountryUtils.isAR()` is true and the confirm was
     * never accepted, a confirm dialog comes first and its accept button stores the flag. Only the
     * target is cleared; the selected option stays as it was.
     */
    public void onViewClickedHint() {
        if (CountryUtils.isAR()) {
            boolean hintShown = prefStore.getBoolean(danmuHintKey, false);
            if (hintShown) {
                clearTarget();
                return;
            }
            manager.showOptionsConfirm(R.string.group_info_options_confirm, R.string.live_room_input_confirm_dialog, R.string.chat_queue_text_2, R.string.live_room_input_text_5, null, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    prefStore.putBoolean(danmuHintKey, true);
                    clearTarget();
                }
            });
        } else {
            clearTarget();
        }
    }

    @Override
    public void onShowChanged(boolean show) {
        super.onShowChanged(show);
    }

    /**
     * When hiding, it sends message 1008 with false only if the preset panel was open, then closes
     * that panel.
     */
    public void setFixedPanelVisibility2(int visibility) {
        contentView.setVisibility(visibility);
        if (View.GONE == visibility) {
            if (fixedPanel.getVisibility() == View.VISIBLE) {
                manager.sendMessage(manager.obtainMessage(1008, false));
                fixedPanel.setVisibility(View.GONE);
            }
        }
    }

    public boolean isShow() {
        return contentView != null && contentView.getVisibility() == View.VISIBLE;
    }

    /**
     * Dispatches by gift id. Ids 1002, 1012 and 1013 (barrage second gifts) become popups; 1001
     * from `sendChat` becomes plain chat; 1005 from `sendLoudSpeak` becomes a one-to-one message
     * to the uid and name carried in the time and source-text fields. Each uses the display text,
     * not the typed text.
     */
    public void onTextSent(ChatMessage2 result) {
        if (result != null) {
            clearTarget();
            updateHint();
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_google_text_success");
            if ((result.getGiftId() == 1002) || (result.getGiftId() == 1012) || (result.getGiftId() == 1013)) {
                ChatMessageSender2.sendPopUp(result.getDisplayText(), manager, UserPrefs.buildUserInfo(getRoomInfo()), result.getGiftId());
            } else if (result.getGiftId() == 1001) {
                ChatMessageSender2.sendUserMessage(result.getDisplayText(), manager, UserPrefs.buildUserInfo(getRoomInfo()));
            } else if (result.getGiftId() == 1005) {
                ChatMessageSender2.send1v1Message(result.getDisplayText(), manager, result.getTime(), result.getSourceText(), UserPrefs.buildUserInfo(getRoomInfo()));
            }
        }
    }

    public void updateHint() {
        // Picks the hint from the selected type. For types 2/4/5 this follows `barrageMode` alone
        // and ignores the language check used when sending.
        switch (selectedOption.getType()) {
            case 0:
                if (barrageMode) {
                    inputEdit.setHint(R.string.live_room_input_input_edit);
                } else {
                    inputEdit.setHint(R.string.live_room_input_input_edit_2);
                }
                break;
            case 1:
                if (barrageMode) {
                    // Type 1 shows the target name; in barrage mode it appends the plain barrage
                    // hint in parentheses.
                    inputEdit.setHint(String.format(manager.getString(R.string.live_room_input_text_10), targetName) +
                            "(" + manager.getString(R.string.live_room_input_input_edit) + ")");
                } else {
                    inputEdit.setHint(String.format(manager.getString(R.string.live_room_input_text_10), targetName));
                }
                break;
            case 3:
                inputEdit.setHint(String.format(manager.getString(R.string.live_room_input_text_11), selectedOption.getFirstGift().getName(), String.valueOf(selectedOption.getFirstGift().getPrice())));
                break;
            case 2:
            case 4:
            case 5:
                if (barrageMode) {
                    // In barrage mode, when the option has no second gift the previous hint stays.
                    if (selectedOption.getSecondGift() != null) {
                        inputEdit.setHint(String.format(manager.getString(R.string.live_room_input_text_11), selectedOption.getSecondGift().getName(), String.valueOf(selectedOption.getSecondGift().getPrice())));
                    }
                } else {
                    if (selectedOption.getFirstGift() != null) {
                        inputEdit.setHint(String.format(manager.getString(R.string.live_room_input_text_11), selectedOption.getFirstGift().getName(), String.valueOf(selectedOption.getFirstGift().getPrice())));
                    } else {
                        inputEdit.setHint(manager.getString(R.string.live_room_input_text_12));
                    }
                }
                break;
        }
    }

    public void onDetach() {

    }

    /**
     * Feeds `options` into the horizontal option row. Each item is inflated from the option
     * layout.
     */
    class GiftOptionAdapter extends RecyclerAdapter<ChatOption> {

        public GiftOptionAdapter(List<ChatOption> datas, BasePage manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.panel_live_room_input, parent, false);
            return new GiftOptionHolder(manager, view);
        }
    }

    /**
     * Binds one option. Its highlight compares types rather than objects, so it matches
     * `selectedOption` even after the list is rebuilt.
     */
    class GiftOptionHolder extends RecyclerHolder {
        ChatOption option;
        TextView optionTxt;

        @Override
        public void setDatas(@NonNull Object o) {
            bindOption((ChatOption) o);
        }

        public GiftOptionHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            initViews(itemView);
        }

        public void bindOption(@NonNull ChatOption option) {
            super.setDatas(option);
            showOption(option);
            // Reads the panel's current selection at bind time; `setSelectedOption` refreshes the
            // adapter to update every row.
            updateSelected(selectedOption);
        }

        public void showOption(ChatOption option) {
            this.option = option;
            optionTxt.setText(option.getFirstGift().getName());
        }

        public void updateSelected(ChatOption option) {
            if (this.option.getType() == option.getType()) {
                optionTxt.setTextColor(manager.getColor(R.color.white));
                optionTxt.setBackgroundResource(R.drawable.live_room_input_option_txt);
            } else {
                optionTxt.setTextColor(manager.getColor(R.color.live_room_input));
                optionTxt.setBackgroundResource(R.drawable.live_room_input_option_txt_2);
            }
        }

        public void initViews(View view) {
            optionTxt = (TextView) view.findViewById(R.id.tv_text);
            optionTxt.setOnClickListener(new FastClickListener() {

                @Override
                public void onViewClicked(View view) {
                    super.onViewClicked(view);
                    // A tap toggles through `setSelectedOption`, so tapping the highlighted option
                    // clears it.
                    setSelectedOption(option);
                }
            });
        }
    }

    /**
     * One entry of the option row. `type` holds the codes listed at `noneOption`, and the first
     * and second gifts are the normal and barrage gifts.
     */
    class ChatOption {
        public int type;
        public String text;
        private GiftInfo3 firstGift;
        private GiftInfo3 secondGift;
        private String name;

        public ChatOption(int type, String text) {
            this.type = type;
            this.text = text;
        }

        public ChatOption(int type, String text, String name) {
            this.type = type;
            this.text = text;
            this.name = name;
        }

        /**
         * Falls back to the first gift's name when no name is set, and keeps that value for later
         * calls.
         */
        public String getName() {
            if (TextUtils.isEmpty(name) && firstGift != null) {
                name = firstGift.getName();
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ChatOption(int type, String text, GiftInfo3 firstGift, GiftInfo3 secondGift) {
            this.type = type;
            this.text = text;
            this.firstGift = firstGift;
            this.secondGift = secondGift;
        }

        public GiftInfo3 getSecondGift() {
            return secondGift;
        }

        public void setSecondGift(GiftInfo3 secondGift) {
            this.secondGift = secondGift;
        }

        public GiftInfo3 getFirstGift() {
            return firstGift;
        }

        public void setFirstGift(GiftInfo3 firstGift) {
            this.firstGift = firstGift;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Stores the answer even when it reports a failure, so `updateFixedPanel` and `onBackPressed2`
     * still read its switch. The argument must not be null, and `initViews` must already have run.
     */
    public void setFixedResponse(CodeResponse fixedResponse) {
        this.fixedResponse = fixedResponse;
        if (fixedResponse.getCode() == ResultResponse.Code.SC_SUCCESS
                && fixedResponse.getGift() != null
                && fixedResponse.getGift().getGiftId() > 0) {
            // Without preset contents, the previous adapter, if any, stays in place.
            if (AppUtils.isListNotEmpty(fixedResponse.getFixedContents())) {
                fixedAdapter = new FixedContentAdapter(fixedResponse.getFixedContents(), manager);
                fixedRecycler.setAdapter(fixedAdapter);
            }
            // The check above tests `getGift()`, while the loud-speak gift is taken from
            // `getFirstGift()`.
            loudSpeakGift = fixedResponse.getFirstGift();

            refreshGiftOptions();
            applyPanelHeight();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back while the preset panel is open: it closes the panel and the input area and
        // notifies the listener.
        if (fixedPanel.getVisibility() == View.VISIBLE) {
            setFixedPanelVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            panelListener.onFixedPanelHidden();
            return true;
        }
        return super.onBackPressed();
    }

    public void setFixedPanelVisibility(int fixedPanelVisibility) {
        this.fixedPanel.setVisibility(fixedPanelVisibility);
    }

    /**
     * Feeds the vertical list of preset loud-speak lines, each inflated from the second input
     * layout.
     */
    class FixedContentAdapter extends RecyclerAdapter<MallGiftFixedContentList.FixedContent> {

        public FixedContentAdapter(List<MallGiftFixedContentList.FixedContent> datas, BasePage manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder onCreateViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.panel_live_room_input_2, parent, false);
            return new FixedContentHolder(manager, view);
        }
    }

    /**
     * One preset line. Tapping it copies its text into the field (`setText` works while the field
     * is disabled) and marks it for the loud-speak request.
     */
    class FixedContentHolder extends RecyclerHolder {
        TextView contentTxt;
        private MallGiftFixedContentList.FixedContent fixedContent;

        @Override
        public void setDatas(@NonNull Object o) {
            bind((MallGiftFixedContentList.FixedContent) o);
        }

        public FixedContentHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            contentTxt = (TextView) itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    inputEdit.setText(fixedContent.getContent());
                    selectedFixed = fixedContent;
                    // Rebinds all rows so only the chosen line stays highlighted.
                    fixedAdapter.notifyDataSetChanged();
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Radio_fixed_copy_click");
                }
            });
        }

        public void bind(@NonNull MallGiftFixedContentList.FixedContent fixedContent) {
            super.setDatas(fixedContent);
            this.fixedContent = fixedContent;
            if (fixedContent != null) {
                contentTxt.setText(fixedContent.getContent());
                if (selectedFixed == null) {
                    itemView.setBackgroundColor(manager.getColor(R.color.white));
                } else {
                    // Rows are matched by content id, so a line equal to the selection stays
                    // highlighted after rebinding.
                    if (TextUtils.equals(selectedFixed.getContentId(), fixedContent.getContentId())) {
                        itemView.setBackgroundColor(manager.getColor(R.color.live_room_input_2));
                    } else {
                        itemView.setBackgroundColor(manager.getColor(R.color.white));
                    }
                }
            }
        }
    }

}
