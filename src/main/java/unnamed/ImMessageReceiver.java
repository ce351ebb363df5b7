/*
 * Receives IM messages and turns them into stored chat records, friend changes, group updates,
 * feed badge counts, or reconnect and logout actions, chosen by type and mType. onMessage routes
 * each message, saves its version and, for every type except offline batches, syncs that version
 * through PpimManager. Live chat and group messages go through publishChatModel, which saves,
 * caches, updates the chat list and posts events for each message. Offline batches instead collect
 * the parsed models, bulk-insert them by slot and update the chat list once per conversation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgActivity;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.FriendApplyEvent;
import com.ixdevex.uplive.chat.model.event.FriendListEvent;
import com.ixdevex.uplive.feed.message.FeedMessageActivity;
import com.ixdevex.uplive.feed.model.db.FeedMessageModel;
import com.ixdevex.uplive.gd.FeedMessageModelDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImMessageReceiver extends MessageCallback {
    private Context context;
    /**
     * This is the MessageParser that turns protobuf messages into chat models.
     */
    private MessageParser chatModelFactory;
    /**
     * Singleton store used here for messages, versions, group data and chat list entries.
     */
    private IMReceiveManager chatDatabase;
    /**
     * Left null by the constructor and created by the first friend handler that needs it.
     */
    private FriendDataStore friendApplyManager;
    private static final String TAG = "IMReceive";

    public ImMessageReceiver(Context context) {
        this.context = context;
        this.chatModelFactory = new MessageParser();
        this.chatDatabase = IMReceiveManager.getInstance(context);
    }

    @Override
    public void onMessage(IMMessage.GMessage message) {
        Logger.d(TAG, "IMReceiveMsg");
        int type = message.getType();
        switch (type) {
            // Type 12 wraps a batch; each inner message has its version saved inside
            // handleOfflineMessages, so the wrapper itself is not saved.
            case 12:
                handleOfflineMessages(message);
                break;
            // Type 6 goes through system handling, but its version is still synced as a user
            // version below.
            case 6:
                handleSystemMessage(message);
                chatDatabase.saveMsgVersion(message);
                break;
            case 7:
            case 9:
            case 10:
            case 11:
            case 14:
                dispatchMessage(message);
                chatDatabase.saveMsgVersion(message);
                break;
            case 8:
            case 13:
                handleGroupMessage(message);
                chatDatabase.saveMsgVersion(message);
                break;
            default:
                break;
        }

        // Syncing runs after handling and skips type 12 and version 0. For example, a type 11
        // message with version 57 calls syncSystemMsgVersion(57, true), while a type 7 message
        // calls syncUserMsgVersion(57, true).
        if (type != 12 && message.getMsgVersion() != 0L) {
            if (type == 11) {
                PpimManager.getInstance().syncSystemMsgVersion(message.getMsgVersion(), true);
            } else {
                PpimManager.getInstance().syncUserMsgVersion(message.getMsgVersion(), true);
            }
        }
    }

    private void handleOfflineMessages(IMMessage.GMessage message) {
        // Any exception while parsing or processing is logged, and the rest of the batch is
        // abandoned, including the bulk inserts.
        try {
            IMMsgActivity.OfflineRes res = IMMsgActivity.OfflineRes.parseFrom(message.getBody());
            List<IMMessage.GMessage> messageList = res.getOfflineMsgList();

            if (AppUtils.isListNotEmpty(messageList)) {

                Logger.d(TAG, "离线消息 " + messageList.size());

                // latestChatModels keeps the newest model per chat-with id, while the two slot
                // maps bucket models for bulk insert.
                Map<Long, BaseChatModel> latestChatModels = new HashMap<>();
                Map<Integer, List<ChatModel>> singleChatsByIndex = new HashMap<>();
                Map<Integer, List<GroupChatModel>> groupChatsByIndex = new HashMap<>();

                for (IMMessage.GMessage item : messageList) {

                    /*
                    离线消息一次性存储所有消息
                    显示最新消息的对话

                     */
                    PpimManager.getInstance().updateMsgVersion(item);
                    Logger.d(TAG, "离线消息 item " + item);

                    // The version is recorded even for items that are later dropped.
                    chatDatabase.saveMsgVersion(item);

                    BaseChatModel chatModel = null;

                    // For chat types, only mType 256 joins the batch, after shouldShowMessage
                    // allows it. Other mTypes, such as friend changes, are dispatched at once as
                    // if they were live messages.
                    if (isChatMessageType(item)) {
                        if (256 == item.getMType()) {

                            if (chatDatabase.shouldShowMessage(item)) {

                                chatModel = this.chatModelFactory.parseChatMessage(item);

                                if (chatModel != null) {

                                    // 单聊数据缓存
                                    int slotInd = ChatModelFactory.chatModelSlot(chatModel.getChatWithId());

                                    List<ChatModel> sinList;

                                    if (singleChatsByIndex.containsKey(slotInd)) {
                                        sinList = singleChatsByIndex.get(slotInd);
                                    } else {
                                        sinList = new ArrayList<>();
                                        singleChatsByIndex.put(slotInd, sinList);
                                    }

                                    sinList.add((ChatModel) chatModel);
                                }

                            }

                        } else {
                            Logger.d(TAG, "离线消息 好友关系变动 " + item);
                            dispatchMessage(item);
                        }

                    } else if (isGroupMessageType(item)) {

                        // Group items are kept only for mType 256 or a group notice mType.
                        // buildGroupChatModel also applies their side effects and may return null.
                        if (256 == item.getMType() || ChatModelFactory.isGroupNoticeType(item.getMType())) {
                            Logger.d(TAG, "离线消息 群消息 " + item);
                            chatModel = buildGroupChatModel(item);

                            if (chatModel != null) {

                                int slotInd = ChatModelFactory.groupModelSlot(chatModel.getChatWithId());

                                List<GroupChatModel> grpList;

                                if (groupChatsByIndex.containsKey(slotInd)) {
                                    grpList = groupChatsByIndex.get(slotInd);
                                } else {
                                    grpList = new ArrayList<>();
                                    groupChatsByIndex.put(slotInd, grpList);
                                }

                                grpList.add((GroupChatModel) chatModel);
                            }
                        }
                    }

                    // 离线消息显示在聊天列表
                    if (chatModel != null) {

                        // Only a strictly greater receive time replaces the entry, so with times
                        // 100, 200 and 200 for one chat, the first 200 stays.
                        if (latestChatModels.containsKey(chatModel.getChatWithId())) {
                            if (chatModel.getReceiveTime() > latestChatModels.get(chatModel.getChatWithId()).getReceiveTime()) {
                                latestChatModels.put(chatModel.getChatWithId(), chatModel);
                            }
                        } else {
                            latestChatModels.put(chatModel.getChatWithId(), chatModel);
                        }

                        // Each kept model is posted individually, while list and badge events are
                        // posted once after the loop.
                        EventBusHelper.post(chatModel);
                    }

                }

                // 存储到数据库中, 分类单聊和群聊
                this.chatDatabase.insertSingleChats(singleChatsByIndex);
                // Both maps are written only after every item has been parsed.
                this.chatDatabase.insertGroupChats(groupChatsByIndex);

                Logger.d(TAG, "离线消息 有效聊天消息 " + latestChatModels.keySet().size() + " 群聊消息条数 " + groupChatsByIndex.keySet().size());

                // The chat list is updated once per conversation, using its latest model.
                for (Long key : latestChatModels.keySet()) {
                    updateChatStore(latestChatModels.get(key));
                }

                postListAndBadgeEvents();

            } else {
                Logger.d(TAG, "没有离线消息");
            }

        } catch (Exception e) {
            Logger.e(e);
        }

    }

    /**
     * Covers the same types that onMessage sends to system or dispatch handling.
     */
    private boolean isChatMessageType(IMMessage.GMessage message) {
        switch (message.getType()) {
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 14:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers the same two types that onMessage sends to handleGroupMessage.
     */
    private boolean isGroupMessageType(IMMessage.GMessage message) {
        switch (message.getType()) {
            case 8:
            case 13:
                return true;
            default:
                return false;
        }
    }

    // 系统类消息处理
    private void handleSystemMessage(IMMessage.GMessage message) {
        // mType 35 syncs pushed versions, 256 is saved as chat, 33 reconnects, and 32 and 37 both
        // log out; other mTypes are ignored.
        switch (message.getMType()) {
            case 35:
                handlePushVersions(message);
                break;

            case 256:
                saveChatMessage(message);
                break;

            case 33:
                PpimManager.getInstance().connect(UPApplication.getContext(), false);
                break;

            case 32:
                ImLogoutHelper.logoutAndPostEvent();
                break;

            case 37:
                ImLogoutHelper.logoutAndPostEvent();
                break;

            default:
                break;
        }
    }

    /**
     * Both syncs pass false, unlike the per-message sync in onMessage, which passes true.
     */
    private void handlePushVersions(IMMessage.GMessage message) {
        try {

            IMMsgActivity.PushVersions pushVersions = IMMsgActivity.PushVersions.parseFrom(message.getBody());
            PpimManager.getInstance().syncSystemMsgVersion(pushVersions.getSyscv(), false);
            PpimManager.getInstance().syncUserMsgVersion(pushVersions.getUsercv(), false);

        } catch (Exception e) {
            Logger.e(e);
        }

    }

    // chat user group
    private void dispatchMessage(IMMessage.GMessage message) {
        // 256, 263 and 281 to 284 are stored as chat; 257 to 259 change friend state; 260 only
        // posts an event; 261 and 262 go to the feed counter.
        switch (message.getMType()) {
            case 256:
            case 281:
            case 282:
            case 283:
            case 284:
                saveChatMessage(message);
                break;

            case 257:
                handleFriendApply(message);
                break;

            case 258:
                handleFriendAccepted(message);
                break;

            case 259:
                handleFriendExpired(message);
                break;

            case 260:
                EventBusHelper.post(new ConversationListEvent());
                break;

            case 261:
            case 262:
                handleFeedMessage(message);
                break;
            case 263:
                saveChatMessage(message);
                break;

            default:
                break;
        }
    }

    private void handleFriendApply(IMMessage.GMessage message) {
        try {
            if (friendApplyManager == null) {
                friendApplyManager = new FriendDataStore();
            }

            // saveChangeIfNewer gates every friend handler, so a rejected change is neither stored
            // nor announced.
            if (friendApplyManager.saveChangeIfNewer(message)) {
                Logger.d(TAG, "申请好友请求" + message);
                // The apply text comes from a MsgText body and is stored with the sender id and
                // receive time.
                IMMsgContent.MsgText text = IMMsgContent.MsgText.parseFrom(message.getBody());
                this.friendApplyManager.saveApply(message.getSId(), message.getReceiveTime(), text.getContent());
                EventBusHelper.post(new FriendApplyEvent());
            }

        } catch (Exception e) {
            Logger.e(e);
        }

    }

    private void handleFriendAccepted(IMMessage.GMessage message) {
        if (this.friendApplyManager == null) {
            this.friendApplyManager = new FriendDataStore();
        }

        if (this.friendApplyManager.saveChangeIfNewer(message)) {
            Logger.d(TAG, "好友申请成功 " + message);
            // Adds the sender as a friend and posts a FriendListEvent.
            this.friendApplyManager.addFriend(message.getSId(), null);
            EventBusHelper.post(new FriendListEvent());
        }

    }

    private void handleFriendExpired(IMMessage.GMessage message) {
        if (this.friendApplyManager == null) {
            this.friendApplyManager = new FriendDataStore();
        }

        if (this.friendApplyManager.saveChangeIfNewer(message)) {
            Logger.d(TAG, "好友失效 " + message);
            // Removes the sender from the friend list and posts a FriendListEvent.
            this.friendApplyManager.removeFriend(message.getSId(), null);
            EventBusHelper.post(new FriendListEvent());
        }

    }

    private void saveChatMessage(IMMessage.GMessage message) {
        // Rejected messages are only logged. Accepted ones are parsed, have their thumbnail saved,
        // go to VipServiceHandler, are published, and are then checked by showGroupInvitedTip.
        if (!chatDatabase.shouldShowMessage(message)) {
            Logger.d(TAG, "非法消息 " + message.getBody());
        } else {
            Logger.d(TAG, "聊天消息 " + message.toString());
            ChatModel chatModel = this.chatModelFactory.parseChatMessage(message);

            if (chatModel != null) {
                chatModel.saveThumbPicToSdCard();
                new VipServiceHandler(context).handleChatModel(chatModel);
                publishChatModel(chatModel);
                this.chatDatabase.showGroupInvitedTip(chatModel);
            }
        }
    }

    private GroupChatModel handleGroupMessage(IMMessage.GMessage message) {
        GroupChatModel groupModel = buildGroupChatModel(message);

        // A null result means buildGroupChatModel filtered the message, so nothing is published.
        if (groupModel != null) {

            groupModel.saveThumbPicToSdCard();
            publishChatModel(groupModel);
        }
        return groupModel;
    }

    // 构建群对象
    private GroupChatModel buildGroupChatModel(IMMessage.GMessage im_msg) {
        GroupChatModel model = null;
        // The side effect for the mType runs first. The parsed model is returned only if
        // shouldShowGroupMessage allows it, and every early return yields null.
        GroupChatModel groupModel = this.chatModelFactory.parseGroupMessage(im_msg);

        IMMsgContent.GroupNotice notice = null;
        // notice is set only for GroupNotice bodies, so the notice-dependent cases skip their
        // extra work for other bodies.
        if (groupModel != null && groupModel.getMessage() instanceof IMMsgContent.GroupNotice) {
            notice = (IMMsgContent.GroupNotice) groupModel.getMessage();
        }

        switch (im_msg.getMType()) {
            // 265 sets the group status to 0 and posts a 101 update when the group is known, 266
            // only posts, and 271 posts and returns null.
            case 265:
                GroupInfo gi = this.chatDatabase.getGroupInfo(im_msg.getGId());
                this.chatDatabase.updateGroupStatus(im_msg.getGId(), 0);
                if (gi != null) {
                    EventBusHelper.post(new GroupInfoUpdateEvent(gi, 101));
                }
                break;

            case 266:
                GroupInfo giInfo = this.chatDatabase.getGroupInfo(im_msg.getGId());
                if (giInfo != null) {
                    EventBusHelper.post(new GroupInfoUpdateEvent(giInfo, 101));
                }
                break;

            case 271:
                GroupInfo updatedInfo = this.chatDatabase.getGroupInfo(im_msg.getGId());
                if (updatedInfo != null) {
                    EventBusHelper.post(new GroupInfoUpdateEvent(updatedInfo, 101));
                }
                return model;

            case 267:
                this.chatDatabase.showGroupSystemTip(im_msg.getGId(), "invite");
                break;

            case 268:
                this.chatDatabase.showGroupSystemTip(im_msg.getGId(), "invite");
                if (groupModel != null) {
                    // Case 268 restamps the receive time with the current clock.
                    groupModel.setReceiveTime(System.currentTimeMillis());
                }
                break;

            case 270:
                this.chatDatabase.showGroupSystemTip(im_msg.getGId(), "removed");
                break;

            case 269:
            // These mTypes run onGroupRemoved but still fall through to the display check.
            case 275:
                this.chatDatabase.onGroupRemoved(im_msg);
                break;

            case 276:
                this.chatDatabase.showGroupSystemTip(im_msg.getGId(), "modify");
                if (notice != null && !TextUtils.isEmpty(notice.getGname())) {
                    this.chatDatabase.updateGroupName(im_msg.getGId(), notice.getGname());
                }
                break;

            case 273: // 转移群主
                this.chatDatabase.showGroupSystemTip(im_msg.getGId(), "transfer");
                // If deleteGroupOnNotice returns true, null is returned. Otherwise the first tuid,
                // if any, goes to updateGroupGuid and the model may still be shown.
                if (notice != null) {
                    if (!this.chatDatabase.deleteGroupOnNotice(notice, im_msg.getGId())) {
                        if (AppUtils.isListNotEmpty(notice.getTuidList())) {
                            this.chatDatabase.updateGroupGuid(im_msg.getGId(), notice.getTuidList().get(0));
                        }
                        break;
                    }
                    return model;
                }
                break;

            case 274:
                if (notice != null) {
                    // A notice from another sender runs onGroupRemoved and continues; one whose
                    // suid is the current user returns null.
                    if (notice.getSuid() != UserPrefs.getUserId()) {
                        this.chatDatabase.onGroupRemoved(im_msg);
                        break;
                    }
                    return model;
                }
                break;

            case 272:
                // Passes the current user id to updateGroupGuid.
                this.chatDatabase.updateGroupGuid(im_msg.getGId(), UserPrefs.getUserId());
                break;

            case 279:
            // 279, 280 and 289 always return null, and 289 runs onGroupRemoved first.
            case 280:
                return model;

            case 289:
                this.chatDatabase.onGroupRemoved(im_msg);
                return model;
            default:
                break;
        }

        if (!this.chatDatabase.shouldShowGroupMessage(im_msg)) {
            Logger.d(TAG, "非法消息 " + im_msg.getBody());
        } else {
            Logger.d(TAG, "聊天消息 " + im_msg.toString());
            // Type 13 group messages are stored with read flag 1.
            if (13 == im_msg.getType() && groupModel != null) {
                groupModel.setReadFlag(1);
            }
            model = groupModel;
        }

        return model;
    }

    // 存储消息记录，更新会话列表，通知UI刷新
    private void publishChatModel(BaseChatModel chatModel) {
        // 存储消息记录到db
        this.chatDatabase.saveChatModel(chatModel);
        // 缓存单聊记录
        this.chatDatabase.cacheSingleChat(chatModel);
        // 更新聊天列表项
        updateChatStore(chatModel);
        // 通知UI，刷新界面
        EventBusHelper.post(chatModel);
        // Runs for every live message, while the offline path posts these events once per batch.
        postListAndBadgeEvents();
        Logger.d(TAG, "消息已存储,且广播" + chatModel.getMessage() + " mtype " + chatModel.getMType());
    }

    private void handleFeedMessage(IMMessage.GMessage message) {
        // A single FeedMessageModel row acts as a counter: it is read or created, incremented and
        // written back, so a count of 4 becomes 5, and that count is posted as the badge.
        FeedMessageModelDao feedMessageModelDao = DaoManager2.getDaoSession().getFeedMessageModelDao();
        FeedMessageModel model = feedMessageModelDao.queryBuilder().limit(1).unique();
        if (model == null) {
            model = new FeedMessageModel();
        }

        model.setCount(model.getCount() + 1);
        feedMessageModelDao.insertOrReplace(model);

        //角标
        FeedBadgeEvent event = new FeedBadgeEvent();
        event.setBadge(model.getCount());
        EventBusHelper.post(event);

        //通知
        if (message.getMType() == 261) {
            // Only 261 can notify, and only when dynamic message push is 1. If reading that
            // setting throws, the error is logged and the notification path continues.
            try {
                int isPush = UserPrefs.getProfileModel().getProfileSettingsModel().getDynamicMessagePush();
                if (isPush != 1) return;
            } catch (Exception e) {
                Logger.e(e);
            }
            ChatModel chatModel = chatModelFactory.parseChatMessage(message);
            // Format 0 bodies are MsgText, so the cast yields the text, and the message version
            // becomes the notification id.
            if (chatModel != null && chatModel.getMFormat() == 0) {
                IMMsgContent.MsgText msgText = (IMMsgContent.MsgText) chatModel.getMessage();
                NotificationData pushPayload = new NotificationData();
                pushPayload.content = msgText.getContent();
                pushPayload.id = chatModel.getMsgVersion();
                pushPayload.intent = new Intent(AppConfig.mContext, FeedMessageActivity.class);
                pushPayload.intent.putExtra("t", 601);
                pushPayload.intent.putExtra("mt", message.getMType());
                PushNotifier.showNotification(AppConfig.mContext, pushPayload);
            }
        }
    }

    /**
     * Refreshes the chat list and badge listeners together.
     */
    private void postListAndBadgeEvents() {
        EventBusHelper.post(new ChatListEvent());
        EventBusHelper.post(new BadgeEvent());
    }

    // 更新聊天列表项
    private void updateChatStore(BaseChatModel chatModel) {
        this.chatDatabase.updateChatList(chatModel);
    }
}
