/*
 * View-side presenter for the one-to-one chat screen. It sets up the toolbar, bottom bar and gift
 * panel from the partner's UserInfo, blocks sending to non-friends, and runs the friend request,
 * report/block and feedback dialogs. It does not act on the user's choices itself: it posts them
 * as handler messages 2, 6, 7 and 8 to the page, which later calls back onGiftSent,
 * onGiftListEvent and onGiftsLoaded. Gift data from those calls is kept in giftCache and attached
 * as a tag to gift messages, and showGiftAnimation reads that tag. giftCache and animationView are
 * created in initViews, which the gift methods expect to have run.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.event.FriendListEvent;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.EditTextDialog;
import com.ixdevex.uplive.widget.UpDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 私聊详情
 */
public class PrivateChatPresenter extends ChatPageBase implements UpDialog.OnActionClickListener {

    private UserInfo userInfo;
    /**
     * Tells whether the partner is a VIP service account. isFriend() combines it with
     * UserPrefs.isSpecialUser.
     */
    private final VipServiceHandler friendChecker;
    /**
     * Maps gift id to gift info. It is filled from pack updates and loaded gift lists, and handed
     * to the gift panel in initViews.
     */
    private SparseGiftArray<GiftInfo3> giftCache;
    /**
     * Set only in setUserInfo, where it picks the toolbar icon and the action button's behavior.
     * The isFriend() method does not read it.
     */
    private boolean isFriend = false;
    /**
     * Friend request dialog. It is created lazily, its send and cancel actions are handled in this
     * class's onClick methods, and it is reused afterwards.
     */
    private EditTextDialog editDialog;
    /**
     * Feedback input dialog. It is created lazily, has its own listener, and is reused afterwards.
     */
    private EditTextDialog inputDialog;

    private AnimationView animationView;
    protected View failureView;

    public PrivateChatPresenter(@NonNull BasePage basePage, @NonNull LayoutInflater inflater,
                                ViewGroup container, UserInfo userInfo) {
        super(basePage, inflater, container);
        setUserInfo(userInfo);
        basePage.sendEmptyMessage(0);

        friendChecker = new VipServiceHandler(basePage.getActivity());
    }

    @Override
    public void initViews() {
        super.initViews();
        animationView = (AnimationView) view.findViewById(R.id.animation_view);
        giftCache = new SparseGiftArray<>();
        inputPresenter.getGiftPanel().mergeGiftMap(giftCache);

        failureView = view.findViewById(R.id.bottom_tips);
        // Tapping the bottom tip opens the friend request dialog.
        failureView.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);

        switch (view.getId()) {
            case R.id.bottom_tips:
                AnalyticsTracker.onEvent("im_chat_friend_failure_click");
                showFriendRequestDialog();
                break;
            case R.id.toolbar_action_btn:
                // What the toolbar action does depends on setUserInfo: friends get the more menu,
                // uid 10005 gets the feedback input dialog, and everyone else opens the profile.
                if (isFriend) {
                    showMoreMenu();
                } else if (getChatWithId() == 10005L) {
                    showInputDialog();
                } else {
                    openProfile();
                }
                break;
            case R.id.btn_after_left:
                // 取消 -> hide
                if (editDialog != null && editDialog.isShowing()) {
                    editDialog.dismiss();
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        if (editDialog != null) {
            // which == 1 is the send action. The text is trimmed, filtered for sensitive words and
            // written back into the field, then posted as code 2. The dialog is dismissed on every
            // action.
            if (which == 1) {
                // 如果要发送文字
                EditText etText = editDialog.getEditText();

                String inputText = VdsAgent.trackEditTextSilent(etText).toString().trim();
                inputText = SensitiveWordFilter.filterSensitiveWords(inputText);
                etText.setText(inputText);

                Message message = manager.obtainMessage(2, inputText);
                manager.sendMessage(message);
            }
            if (editDialog.isShowing()) {
                editDialog.dismiss();
            }
        }

    }

    public boolean isFriend() {
        // Worked out fresh on each call from the partner's uid, so a change in the VIP list or the
        // user prefs takes effect at once.
        return UserPrefs.isSpecialUser(getChatWithId()) || friendChecker.isVipService(getChatWithId());
    }

    private void openProfile() {
        AnalyticsTracker.onEvent("im_chat_profile_click");
        IntentNavigator.startProfile(manager.getActivity(), getChatWithId());
    }

    private void showMoreMenu() {
        // The order of this array decides the meaning of which in the listener below: 0 is
        // profile, 1 is report, 2 is block and 3 is feedback.
        final Integer[] menuList = new Integer[]{R.string.profile_mm, R.string.im_chat_report_her,
                R.string.im_chat_black_her, R.string.im_chat_feedback};
        manager.showListDialog(menuList, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                switch (which) {
                    case 0:
                        openProfile();
                        break;
                    case 1:
                        // Confirming the report posts code 6 (feedback type 0). Cancelling only
                        // closes the confirmation.
                        manager.showOptionsConfirm(R.string.notification, R.string.im_chat_report_her_confirm, R.string.private_chat_options_confirm,
                                R.string.cancel, new DialogInterface.OnClickListener() {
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
                                        manager.sendEmptyMessage(6);
                                    }
                                });
                        break;
                    case 2:
                        // Confirming the block posts code 7 (feedback type 1).
                        manager.showOptionsConfirm(R.string.notification, R.string.im_chat_black_her_confirm, R.string.private_chat_options_confirm,
                                R.string.cancel, new DialogInterface.OnClickListener() {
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
                                        manager.sendEmptyMessage(7);
                                    }
                                });
                        break;
                    case 3:
                        showInputDialog();
                        break;
                    default:
                        break;
                }
                // The list dialog is closed after every choice, including indices outside 0 to 3.
                dialog.dismiss();
            }
        });
    }

    private void showInputDialog() {
        // init input dialog and set listener
        if (inputDialog == null) {
            inputDialog = new EditTextDialog(manager.getActivity());
            inputDialog.setTitle(R.string.private_chat_input_dialog);
            inputDialog.setSendText(R.string.im_chat_feedback_send);
            inputDialog.setHintText(R.string.im_chat_feedback_psl);
            inputDialog.setMaxLength(500);

            inputDialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    if (which == 1) {
                        manager.sendMessage(Message.obtain(manager, 8,
                                inputDialog.getInputText()));
                    }
                    dialog.dismiss();
                }
            });
        }

        // Clears the text left over from the last use each time the dialog opens.
        inputDialog.getEditText().setText("");
        inputDialog.show();
    }

    @Override
    public long getChatWithId() {
        // Reads the field directly, so the user info must already be set and must not be null.
        return userInfo.uid;
    }

    @Override
    public int getChatType() {
        return 0;
    }

    @Override
    public void onNewMessage(BaseChatModel message) {
        super.onNewMessage(message);
        // Every incoming message is passed on, and showGiftAnimation does nothing unless the
        // message's tag is a GiftResource.
        showGiftAnimation(message);
    }

    public void onFriendListEvent(FriendListEvent event) {
        // The event is ignored and friendship is checked again, so onResume can pass null.
        // Non-friends see the failure state.
        boolean isFriend = isFriend();
        Logger.debug("checkIsFriend: " + isFriend);
        if (isFriend) {
            hideSendFailure();
        } else {
            showSendFailure();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onFriendListEvent(null);
    }

    @Override
    protected void addMessages(List<BaseChatModel> models, boolean loadPrevious) {
        super.addMessages(models, loadPrevious);
        // Each new batch gets its gift tags and, for gift messages, its animations. Nothing
        // happens while the cache is empty.
        applyGiftTags(models);
    }

    @Override
    public void onKeyboardStateChanged(int connectionState) {
        super.onKeyboardStateChanged(connectionState);
        if (editDialog != null && editDialog.isShowing()) {
            // While the friend request dialog is showing, the loading bar stays hidden after any
            // keyboard change.
            loadingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public UserInfo getUserInfo(long uid) {
        return userInfo;
    }

    @Override
    protected boolean canSend() {
        // The send click is logged on every attempt, even when the friend check then blocks it.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "im_chat_send_click");
        if (!isFriend()) {
            manager.showToastById(R.string.im_error_not_follow);
            return false;
        }
        return super.canSend();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Gifts are disabled when there is no user or when the partner is a system user.
        inputPresenter.setGiftEnabled(userInfo != null && !UserPrefs.isSystemUser(userInfo.getUid()));
        inputPresenter.setUserInfo(userInfo);

        if (this.userInfo != null) {
            if (UserPrefs.isSystemUser(userInfo.getUid())) {
                AnalyticsTracker.onEventWithKey("im_chat_official_shown", "" + userInfo.getUid());
            }

            toolbar.setTitleText(this.userInfo.getUserName());

            // The flags come from the partner's uid. With canEdit, the VIP status chooses the more
            // icon or the feedback icon. Otherwise uid 10005 gets a text action, and other users
            // get no action listener.
            menuController = ChatFlags.forChatWithId(this.userInfo.getUid());
            if (menuController.canEdit) {
                isFriend = new VipServiceHandler(manager.getActivity()).isVipService(getChatWithId());
                if (isFriend) {
                    toolbar.setActionButtonIcon(R.drawable.img_chat_more);
                } else {
                    toolbar.setActionButtonIcon(R.drawable.ic_feedback);
                }

                toolbar.setActionButtonClickListener(this);
            } else if (userInfo.getUid().longValue() == 10005L) {
                toolbar.setActionButtonIcon(0);
                toolbar.setText(R.string.private_chat_input_feedback);

                toolbar.setActionButtonClickListener(this);
            }

            // The loading bar and the bottom bar are only made visible, never hidden, so a user
            // without canSend keeps whatever visibility they had.
            if (menuController.canSend) {
                loadingBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
            }
        }
    }

    //////////////////////////礼物////////////////////

    public void onGiftListEvent(GiftSelectEvent event) {
        inputPresenter.onPackUpdated(event);

        // Only ids missing from the cache are added, so existing entries win over pack data.
        // onGiftsLoaded instead overwrites entries.
        if (AppUtils.isListNotEmpty(event.getGifts())) {
            for (GiftInfo3 info : event.getGifts()) {
                if (giftCache.get(info.getGiftId()) == null) {
                    giftCache.put(info.getGiftId(), info);
                }
            }
        }

        refreshGiftTags();
    }

    public void onGiftsLoaded(GiftListModel giftInfo2) {
        if (giftInfo2.getGiftMap() != null) {
            for (int i = 0; i < giftInfo2.getGiftMap().size(); i++) {
                // Copies every entry of the loaded map, replacing cached gifts that have the same
                // id.
                giftCache.put(giftInfo2.getGiftMap().keyAt(i), giftInfo2.getGiftMap().get(giftInfo2.getGiftMap().keyAt(i)));
            }
        }

        inputPresenter.showGiftInfo(giftInfo2);

        // First tags the untagged gift messages, then binds tags on all messages and queues
        // animations for gift messages.
        refreshGiftTags();
        applyGiftTags(messages);
    }

    public void refreshGiftTags() {
        if (giftCache == null) {
            return;
        }

        if (!AppUtils.isListNotEmpty(messages)) {
            return;
        }

        boolean shouldRefresh = false;

        for (BaseChatModel model : messages) {
            // Only format 8 messages without a tag are handled. The tag is set even when the cache
            // has no entry for the id, in which case it stays null. The adapter is notified once
            // if any tag was set.
            if (8 == model.getMFormat()) {
                IMMsgContent.MsgGift giftMessage = (IMMsgContent.MsgGift) model.getMessage();
                if (model.getTag() == null) {
                    model.setTag(giftCache.get(giftMessage.getGiftId()));
                    shouldRefresh = true;
                }
            }
        }

        if (shouldRefresh) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMessageAdded(BaseChatModel model) {
        super.onMessageAdded(model);
        bindGiftTag(model);
    }

    private void applyGiftTags(List<BaseChatModel> models) {
        // While the cache is empty nothing is tagged or animated, so a later gift load has to call
        // this again.
        if (giftCache == null || giftCache.size() == 0) {
            return;
        }

        for (BaseChatModel model : models) {
            bindGiftTag(model);

            if (8 == model.getMFormat()) {
                showGiftAnimation(model);
            }
        }
    }

    public void bindGiftTag(BaseChatModel message) {
        // Format 8 holds MsgGift, and formats 9 and 10 hold MsgGiftReward. The tag is looked up
        // again and overwritten on every call.
        switch (message.getMFormat()) {
            case 8: {
                IMMsgContent.MsgGift giftMessage = (IMMsgContent.MsgGift) message.getMessage();
                if (giftCache != null) {
                    message.setTag(giftCache.get(giftMessage.getGiftId()));
                }
                break;
            }
            case 9:
            case 10: {
                IMMsgContent.MsgGiftReward giftRewardMessage = (IMMsgContent.MsgGiftReward) message.getMessage();
                if (giftCache != null) {
                    message.setTag(giftCache.get(giftRewardMessage.getGiftId()));
                }
                break;
            }
            default:
                break;
        }
        // For types 282 and 283 with MsgGotoText content, the biz body is parsed as JSON. If its
        // "uid" equals the partner's uid, a notice dialog opens, and confirming it finishes the
        // activity. A missing uid key, a non-numeric value or bad JSON throws inside the try block
        // and is only logged.
        if (283 == message.getMType() || 282 == message.getMType()) {
            if (message.getMessage() instanceof IMMsgContent.MsgGotoText) {
                String validJson = ((IMMsgContent.MsgGotoText) message.getMessage()).getBizBody();
                try {
                    JsonObject data = new JsonParser().parse(validJson).getAsJsonObject();
                    if (data != null) {
                        String uid = data.get("uid").getAsString();
                        if (!TextUtils.isEmpty(uid)) {
                            long userId = Long.parseLong(uid);
                            if (userId == getChatWithId()) {
                                manager.showOptionsConfirm(R.string.notification, R.string.live_invite_alert_expired, 0,
                                        R.string.cancel, null, new DialogInterface.OnClickListener() {
                                            @Override
                                            @Instrumented
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                VdsAgent.onClick(this, dialogInterface, which);
                                                manager.getActivity().finish();
                                            }
                                        });
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }

    public void refreshMessages() {
        applyGiftTags(messages);
    }

    public void onGiftSent(GiftOrder result) {
        // show gift animation
        if (result == null || result.getDiamondInfo() == null) {
            // The method goes on only with diamond info present and a success code. Other results
            // are ignored here.
            return;
        }

        GiftDiamondInfo giftDiamond = result.getDiamondInfo();
        if (ResultResponse.Code.SC_SUCCESS == giftDiamond.getCode()) {

            // The stored diamond balance is updated only for request type 0.
            if (result.getRequestType() == 0) {
                UserPrefs.setDiamond(result.getDiamondInfo().getDiamond());
            }

            inputPresenter.onGiftMessage(result);

            // show local gift
            IMMsgContent.MsgGift giftMsg = IMMsgContent.MsgGift.newBuilder()
                    .setGiftId(result.getGiftId())
                    .setNumContinuous(result.getQuantity())
                    .setGiftAmount(result.getQuantity())
                    .setIsContinuous(result.getGiftInfo().isEnabled())
                    .setGiftName(result.getGiftInfo().getName())
                    .build();
            // Local echo of the sent gift. The quantity fills both the continuous count and the
            // amount, the message is built as format 8 with send result 1, and it is tagged with
            // the gift info so that it can animate at once.
            ChatModel model = (ChatModel) ChatMessageSender.buildChatModel(manager.getActivity(), giftMsg, 8, getChatWithId(), getChatType());
            model.setSendResult(1);
            model.setTag(result.getGiftInfo());

            // Stored first; setL2(1) then changes only this in-memory model before it is appended
            // and animated.
            ChatMessageSender.storeAndNotify(manager.getActivity(), model);

            model.setL2(1L);

            appendLocalMessage(model);

            showGiftAnimation(model);
        }
    }

    public void showGiftAnimation(BaseChatModel model) {
        // Plays only when the tag is a GiftResource, L1 is 0 and the resource is loaded. In every
        // other case it returns silently.
        if (model.getTag() != null && model.getTag() instanceof GiftResource) {
            if (model.getL1() == 0L) {
                IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift) model.getMessage();
                GiftResource gift = (GiftResource) model.getTag();
                if (gift.isLoaded()) {
                    AvatarMessageBubble bubble = new AvatarMessageBubble(manager.hostActivity,
                            animationView.getDraweeHolder(), gift.getUrl(), gift.getAudioUrl(),
                            gift.getName(), msgGift.getNumContinuous());
                    // The sender name follows the sid. If the local user sent the gift, the local
                    // name and avatar are shown with the partner as recipient; otherwise it is the
                    // other way round.
                    if (model.getSid() == UserPrefs.getUserId()) {
                        bubble.setUserInfo(new UserInfo2(UserPrefs.getUserName(), UserPrefs.getAvatar(), userInfo.getUserName()));
                    } else {
                        bubble.setUserInfo(new UserInfo2(userInfo.getUserName(), userInfo.getAvatar(), UserPrefs.getUserName()));
                    }
                    // The bubble is keyed by message key and reports back to this presenter as its
                    // listener.
                    bubble.setTag(getMessageKey(model));
                    bubble.addListener(this);
                    animationView.addAnimation(bubble);
                }
            }
        }
    }

    private void showFriendRequestDialog() {
        // Does nothing when the host activity is missing or finishing.
        if (manager.hostActivity == null || manager.hostActivity.isFinishing()) {
            return;
        }

        if (editDialog == null) {// 初始化部分组件
            editDialog = new EditTextDialog(manager.getActivity());
            editDialog.setOnActionClickListener(PrivateChatPresenter.this);

            String userName;
            if (userInfo == null) {
                userName = "";
            } else {
                userName = userInfo.getUserName();
            }

            if (!TextUtils.isEmpty(userName)) {
                String tmpName = userName;
                // Names longer than 6 characters are cut, so "abcdefghij" becomes "abcdef...". The
                // result goes into tip_1, then into tip, and is shown as an HTML title.
                if (tmpName.length() > 6) {
                    tmpName = tmpName.substring(0, 6) + "...";
                }

                String fmtText = String.format(getString(R.string.im_request_friend_tip_1), tmpName);
                String content = String.format(getString(R.string.im_request_friend_tip), fmtText);
                editDialog.setTitle(Html.fromHtml(content));
            }
            // The request text is limited to 20 characters.
            editDialog.setMaxLength(20);
        }

        if (!manager.getActivity().isFinishing() && !editDialog.isShowing()) {
            editDialog.show();

            final EditText etText = editDialog.getEditText();
            // Each opening refills the field with the template and the local user's name. 200 ms
            // after the dialog is shown, the field gets focus and the soft keyboard is shown.
            etText.setText(String.format(getString(R.string.im_request_friend_psl), UserPrefs.getUserName()));

            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    etText.requestFocus();
                    KeyboardUtil.showSoftInput2(etText);
                }
            }, 200);
        }
    }
}
