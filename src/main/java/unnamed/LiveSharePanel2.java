/*
 * Runs the share panel for a live room: it lists share targets, checks that a chosen channel is
 * usable, and shares to friends in the app or to outside channels. When no share data is held, a
 * pick first asks the page for it with message 1022. onShareResponse stores the reply and replays
 * the stored pick, so that second call does the actual share. A successful outside share asks for
 * a reward with message 2003, and onRewardResponse turns the reply into a user broadcast.
 * Turntable info can show a button for 60 seconds that leads to a web page.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserShareReward;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LiveSharePanel2 extends BaseLivePanel implements View.OnClickListener {

    /**
     * Posted on the page handler by onTurntableInfo so the turntable button hides itself once the
     * countdown time has passed.
     */
    Runnable hideTurntableTask = new Runnable() {
        @Override
        public void run() {
            hideTurntableButton();
        }
    };

    private View contentView;
    private PopupWindow popupWindow;
    private LiveListModel liveModel;
    private LiveShareResponse shareResponse;

    private ShareItemManager shareChannelList;
    private List<ShareItem> shareItems;
    /**
     * The full list minus the friend entry; updateShareList shows it for members.
     */
    private List<ShareItem> thirdPartyShareItems;

    private View turntableButton;
    private TextView countdownText;
    /**
     * Milliseconds left on the visible countdown; zero means no countdown is running, which
     * tickCountdown checks.
     */
    private int countdownMs = 0;
    private int countdownTotalMs = 60000;

    /**
     * Set when an item is picked; while true, dismissing the popup does not send message 1058 to
     * the page.
     */
    private boolean shareInProgress = false;

    ShareTurntableResponse turntableInfo;
    ShareLiveHelper shareUtils = new ShareLiveHelper();

    private ItemGridHelper shareListView;

    private ShareItem selectedShareItem;

    public LiveSharePanel2(BasePage manager) {
        super(manager);
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A share still under way, whether waiting for share data or opened in another
                // screen, keeps the page from getting the plain dismiss message.
                if (!shareInProgress) {
                    manager.sendEmptyMessage(1058);
                }
            }
        });
    }

    public void updateShareList(boolean isMember) {
        // Members see the list without the friend entry; everyone else sees the full list.
        shareListView.setItems(isMember ? thirdPartyShareItems : shareItems);
    }

    public void onModeChanged(boolean isMember) {

    }

    public void setShareInProgress(boolean shareInProgress) {

        this.shareInProgress = shareInProgress;
    }

    public boolean isShareInProgress() {

        return shareInProgress;
    }

    public void setLiveModel(LiveListModel liveModel) {
        this.liveModel = liveModel;
    }

    public void onRoomInfo(RoomInfoModel roomInfo) {
        setChatEvent(new ChatEvent(roomInfo));
    }

    public void onShareResponse(LiveShareResponse response) {

        shareResponse = response;
        // Development builds append each reply as a line to a log file under the app storage
        // directory; a write failure is only printed.
        if (AppConfig.isDev()) {
            try {
                String path = AppUtils.getStorageDirPath(manager.getActivity()) + "/uplive/log/share.txt";
                FileUtils.appendLine(path, response.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Logger.d("LiveShare", " 分享开关 " + response.getIfOpenShareTask());
        // Replays the item picked before the reply arrived; with no pick yet it is null and
        // nothing happens.
        onShareItemSelected(selectedShareItem);
    }

    @Override
    public void initViews(View view) {

        shareChannelList = new ShareItemManager(manager);
        // The grid gets its own list from a second getItemsWithFriend call, and updateShareList
        // later swaps which list it shows.
        shareItems = shareChannelList.getItemsWithFriend();
        thirdPartyShareItems = new ArrayList<>();

        turntableButton = view.findViewById(R.id.btn_turntable);
        countdownText = (TextView) view.findViewById(R.id.countdown);
        turntableButton.setOnClickListener(this);
        for (ShareItem model : shareItems) {
            if (model.getShareType() != SHARE_TYPE.FRIEND) {
                thirdPartyShareItems.add(model);
            }
        }
        shareListView = new ItemGridHelper(manager, view, shareChannelList.getItemsWithFriend());
        shareListView.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(ShareItem item) {

                LiveSharePanel2.this.selectedShareItem = item;

                // Every pick is tracked, hosts get an extra event, and then the channel check can
                // stop the share before any state changes.
                AnalyticsTracker.onEventWithKey("chatroom_live_share", item.getTitle());
                if (LiveSharePanel2.this.isHost) {
                    AnalyticsTracker.onEventWithKey("chatroom_anchor_share_click", item.getTitle());
                }
                if (checkChannelAvailable(item)) {
                    shareInProgress = true;
                    onShareItemSelected(item);
                    // The panel stays open while an unfinished turntable is on offer, so its
                    // button remains reachable after the share.
                    if (turntableInfo == null || turntableInfo.isCompleted()) {
                        dismiss();
                    }
                }
            }

        });
    }

    public void tickCountdown() {
        // Each call takes one second off and redraws the text; from 60000 the countdown reaches
        // zero after 60 calls, and further calls change nothing.
        if (countdownMs > 0) {
            countdownMs -= 1000;
            countdownText.setText(ShareLiveHelper.formatDuration(countdownMs));
        }
    }

    public boolean hasThirdPartySelection() {
        // False with no selection or with the friend entry selected.
        return selectedShareItem != null && selectedShareItem.getShareType() != SHARE_TYPE.FRIEND;
    }

    public void onContentViewCreated(View view) {

    }

    public void onRewardResponse(ShareRewardState state) {
        if (state != null) {
            sendRewardBroadcast(state);
        }
    }

    public void dismiss() {
        Logger.d("liveShareHOlder", "dismiss");
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void onShareItemSelected(ShareItem item) {
        if (item != null) {
            selectedShareItem = item;
            // Without share data the request goes to the page as message 1022 and the share waits
            // for onShareResponse, which calls back here.
            if (shareResponse == null) {
                manager.sendMessage(manager.obtainMessage(1022, LiveShare.Request.newBuilder()
                        .setNeedShortUrl(shareChannelList.containsMessagingChannel())
                        .setRoomId(roomInfo.getRoomId())
                        .setZuid(roomInfo.getUid())
                        .build()));
            } else {
                // Only the friend and outside types are handled; an item of any other type does
                // nothing.
                if (SHARE_TYPE.FRIEND == item.getShareType()) {
                    shareToFriend();
                } else if (SHARE_TYPE.THIRD_PARTY == item.getShareType()) {
                    shareToChannel(item.getChannel());
                }
            }
        }
    }

    public void shareToFriend() {

        // Each click rewrites the stored response in place: the avatar URL with "_100_100"
        // inserted by ImageUrlUtil, format 7, goto type 1 and a JSON body with the room's uid and
        // id, so a later outside share works on the same changed object.
        if (roomInfo != null) {

            // 获得分享的内容模型
            ShareBody model = new ShareBody();
            model.setUid(roomInfo.getUid());
            model.setRoomId(roomInfo.getRoomId());

            // 每次点击都重新包装
            shareResponse.setUrl(ImageUrlUtil.insertBeforeExtension(getAvatar(), "_100_100"));
            shareResponse.setFormat(7);

            // 跳转参数
            shareResponse.setGotoType(1);
            shareResponse.setBizBody(new Gson().toJson(model));

            // 跳转
            IntentNavigator.startFriendList(manager.getActivity(), shareResponse);
        }
    }

    public boolean checkChannelAvailable(ShareItem item) {

        // Only outside channels are checked; the friend entry and unlisted channels pass.
        if (SHARE_TYPE.THIRD_PARTY == item.getShareType()) {
            PP_SHARE_CHANNEL channel = item.getChannel();
            if (PP_SHARE_CHANNEL.QQ == channel || PP_SHARE_CHANNEL.QZONE == channel) {
                try {
                    // For the first channel pair only the first channel's availability is tested;
                    // a false result refuses without a message, and an exception marks storage as
                    // not ready and turns off support in user prefs.
                    if (!ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.QQ)) {
                        return false;
                    }
                } catch (Exception e) {
                    Logger.e(e);
                    ShareManager.storageReady = false;
                    UserPrefs.setSupportQQ(false);
                }
                // This flag is read even when the check did not throw, so an earlier failure keeps
                // refusing with the permission message.
                if (!ShareManager.storageReady) {
                    manager.showToastById(R.string.live_5_0_share_permission);
                    return false;
                }
            }
            // The second pair and the last channel refuse with their own not-installed messages.
            if (PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
                if (!ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.WEIXIN)) {
                    manager.showToastById(R.string.error_weixin_not_installed);
                    return false;
                }

            }
            if (PP_SHARE_CHANNEL.SINA == channel) {
                if (!ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.SINA)) {
                    manager.showToastById(R.string.error_sina);

                    return false;
                }
            }
        }
        return true;
    }


    public void shareToChannel(PP_SHARE_CHANNEL channel) {
        // Copying a link needs no outside app: the URL from the response goes to the clipboard, a
        // tip is shown and the panel closes.
        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            shareUtils.copyToClipboard(manager, shareResponse.getFacebookUrl());
            manager.showToastById(R.string.chatroom_copy_tips);
            dismiss();
        } else {
            Logger.d("liveShare", shareResponse.toString() + "\n avatar " + getAvatar());
            // The channel is recorded on the response before it is handed to the share helper.
            shareResponse.setShareChannel(channel);
            shareUtils.shareLiveLink(manager, channel, shareResponse, getAvatar(), new ShareListener() {
                @Override
                public void onSuccess(PP_SHARE_CHANNEL pp_share_channel) {
                    Logger.d("liveShare", "onResult");
                    // On success the page gets message 1052 and a reward is requested; the panel
                    // is not closed here.
                    manager.sendEmptyMessage(1052);
                    ShareItem item = shareChannelList.findItem(pp_share_channel);
                    if (item != null) {
                        AnalyticsTracker.onEventWithKey("chatroom_share_success", item.getTitle());
                    }
                    requestShareReward(pp_share_channel);
                }

                @Override
                public void onError(PP_SHARE_CHANNEL pp_share_channel, Throwable throwable) {
                    Logger.d("liveShare", "onError");
                    // Failure and cancel both only close the panel; shareInProgress is left as it
                    // is.
                    dismiss();
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                    Logger.d("liveShare", "onCancel");
                    dismiss();
                }
            });
        }
    }

    public void hideTurntableButton() {
        turntableButton.setVisibility(View.GONE);
        // Zeroing the countdown stops tickCountdown from changing the text.
        countdownMs = 0;
    }

    public void onTurntableInfo(ShareTurntableResponse msg) {
        // Only successful replies are kept; a turntable already completed or not enabled leaves
        // the button hidden.
        if (msg != null && ResultResponse.Code.SC_SUCCESS == msg.getCode()) {
            turntableInfo = msg;
            if (!turntableInfo.isCompleted() && turntableInfo.turntableEnabled) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "turntable_notification_show");
                countdownMs = countdownTotalMs;
                turntableButton.setVisibility(View.VISIBLE);
                // Any earlier hide task is removed first, so a second reply restarts the 60-second
                // window instead of an old task hiding the button early.
                manager.removeCallbacks(hideTurntableTask);
                manager.postDelayed(hideTurntableTask, countdownTotalMs);
            }
        }
    }

    @Override
    public void release() {

        super.release();

        // Clearing the response makes the next pick request fresh share data.
        shareResponse = null;

    }

    /**
     * The request names activity 7 whatever the channel, which sendRewardBroadcast maps to share
     * type 2.
     */
    public void requestShareReward(PP_SHARE_CHANNEL channel) {

        //发送积分
        manager.sendMessage(manager.obtainMessage(2003, UserShareReward.Request.newBuilder().setActivity(7).build()));
    }

    public void sendRewardBroadcast(ShareRewardState state) {
        int exp = 0;
        // The experience is the value of the last reward of type 1; with none it stays 0.
        if (AppUtils.isListNotEmpty(state.getRewards())) {
            for (UserShareReward.Reward reward : state.getRewards()) {
                if (reward.getType() == 1) {
                    exp = reward.getValue();
                }
            }
        }

        int type = -1;
        // Activity 7 maps to share type 2, activity 6 to type 1 and anything else to 0; only type
        // 1 adds JSON content with sub type 0, and money is always 0.
        if (state.getRequest().getActivity() == 7) {
            type = 2;
        } else if (state.getRequest().getActivity() == 6) {
            type = 1;
        } else {
            type = 0;
        }
        ConnectorUser.UserBroadcast.Builder builder = ConnectorUser.UserBroadcast.newBuilder()
                .setShareType(type)
                .setExperience(exp)
                .setMoney(0);
        if (type == 1) {
            builder.setContent(ShareBroadcastItem.toJsonSubType(0));
        }

        ChatMessageSender2.sendUserBroadcast(manager, builder.build(), UserPrefs.buildUserInfo(getRoomInfo()));
    }


    public String getAvatar() {
        String avatar = "";
        // The host's own avatar comes from user prefs and a viewer's from the current user; with
        // neither the result is empty.
        if (isHost) {
            avatar = UserPrefs.getAvatar();
        } else if (currentUser != null) {
            avatar = currentUser.getAvatar();
        }
        return avatar;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        switch (v.getId()) {

            case R.id.btn_turntable:

                AnalyticsTracker.onEventByCountry(manager.getActivity(), "turntable_button_click");
                onTurntableClicked();
                break;
        }
    }

    private void onTurntableClicked() {
        // The button is hidden and the panel closed even without turntable info; the web page
        // opens only when info is held.
        hideTurntableButton();
        dismiss();
        if (turntableInfo != null) {
            IntentNavigator.openWebView(manager.getActivity(), turntableInfo.getUrl());
        }
    }
}
