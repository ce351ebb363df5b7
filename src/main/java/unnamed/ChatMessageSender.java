/*
 * Builds outgoing chat messages, stores them locally, refreshes the chat list and queues them on
 * the IM service connection. Bodies go through buildChatModel and prepareChatModel, which fill in
 * the receiver, message id, type codes, timestamps and an initial send result. saveAndNotify then
 * stores the model and queues a MessageTask. That task's setStatus callback writes the delivery
 * status back and posts a ChatSendResultEvent. sendMessageAndPost and sendGroupNameNotice store
 * with send result 1 and never queue.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

public class ChatMessageSender {
    private static final String TAG = "PPIM";

    /**
     * Every network send in this class goes through here to the singleton IM service connection.
     */
    public static void enqueue(TaskWrapper task) {
        IMServiceConnection.getInstance().send(task);
    }

    public static void saveAndNotify(Context context, BaseChatModel chatModel) {
        // The local store and chat list update happen before queuing, so the message shows in the
        // list even if delivery later fails.
        storeAndNotify(context, chatModel);
        sendToServer(chatModel);
    }

    /**
     * Creates a local-only group notice carrying the new group name; it is stored and listed but
     * never queued for sending.
     */
    public static void sendGroupNameNotice(Context context, long groupId, String groupName) {

        GroupChatModel model = ChatModelFactory.createGroupChatModel(groupId);

        model.setGid(groupId);
        // Type 13 is one of the two types ImMessageReceiver routes to group handling, and the body
        // here is a GroupNotice.
        model.setType(13);
        model.setMType(288);

        model.setRid(groupId);
        model.setMsgid(IdGenerator.generateId());
        model.setBody(IMMsgContent.GroupNotice.newBuilder().setGname(groupName).build().toByteArray());

        model.setMsgFromType(0);
        model.setSendTime(System.currentTimeMillis());
        // Receive time is 3000 ms before send time; for example, send time 10000 gives receive
        // time 7000.
        model.setReceiveTime(System.currentTimeMillis() - 3000);

        model.setSid(UserPrefs.getUserId());
        // Send result and read flag are set directly because no setStatus callback will update
        // this model.
        model.setSendResult(1);
        model.setReadFlag(1);

        storeAndNotify(context, model);
    }

    public static void storeAndNotify(Context context, BaseChatModel chatModel) {
        // 保存聊天模型
        IMReceiveManager.getInstance(context).saveChatModel(chatModel);
        // 更新聊天列表项
        IMReceiveManager.getInstance(context).updateChatList(chatModel);

        // The event is posted last so listeners see the already updated chat list.
        EventBusHelper.post(new ChatListEvent());
    }

    private static void sendToServer(final BaseChatModel model) {
        enqueue(new MessageTask(new MessageParser().toProto(model)) {
            // This is the delivery callback. It records the status on the stored model and posts
            // it keyed by the model's local id.
            @Override
            public void setStatus(int status) throws RemoteException {
                Logger.d(TAG, "发送结果" + status);
                IMReceiveManager.getInstance(UPApplication.getContext()).updateSendResult
                        (model, status);
                EventBusHelper.post(new ChatSendResultEvent(model.getId(), status));
            }
        });
    }

    public static BaseChatModel sendTextMessage(Context context, String text, long receiverId, int chatType) {
        // Filtering happens before the body is built, so the stored copy and the sent copy both
        // carry the filtered text.
        text = SensitiveWordFilter.filterSensitiveWords(text);
        IMMsgContent.MsgText msg = IMMsgContent.MsgText.newBuilder().setContent(text).build();
        // Format 0 marks a MsgText body; the receiver casts format 0 bodies the same way.
        return sendMessage(context, msg, 0, receiverId, chatType);
    }

    public static BaseChatModel sendMessage(Context context, GeneratedMessageV3 message, int messageFormat, long receiverId, int chatType) {
        BaseChatModel model = buildChatModel(context, message, messageFormat, receiverId, chatType);
        saveAndNotify(context, model);
        return model;
    }

    /**
     * Builds the model like sendMessage, but marks send result 1, stores it, posts the model
     * itself and does not queue it.
     */
    public static BaseChatModel sendMessageAndPost(Context context, GeneratedMessageV3 message, int messageFormat, long receiverId, int chatType) {
        BaseChatModel chatModel = buildChatModel(context, message, messageFormat, receiverId, chatType);
        chatModel.setSendResult(1);
        storeAndNotify(context, chatModel);
        EventBusHelper.post(chatModel);
        return chatModel;
    }

    public static BaseChatModel buildChatModel(Context context, GeneratedMessageV3 messageBody, int format, long chatId, int chatType) {
        BaseChatModel model = null;
        // chatType 0 builds a single chat model, and 1 builds a group model whose group id is
        // chatId.
        if (chatType == 0) {
            model = ChatModelFactory.createChatModel(chatId);
        } else if (1 == chatType) {
            GroupChatModel g = ChatModelFactory.createGroupChatModel(chatId);
            g.setGid(chatId);
            model = g;
        }
        model.setChatType(chatType);
        model.setMessage(messageBody);
        model.setMFormat(format);
        // Message and chat type must already be set, because prepareChatModel serializes
        // getMessage() and reads getChatType().
        prepareChatModel(context, model, chatId);
        return model;
    }

    // 发送直播分享消息
    public static void sendLiveShare(Context context, LiveShareResponse liveShareResponse, long chatWithId, int chatType) {
        sendMessage(context, liveShareResponse.buildMsgBubble(), liveShareResponse.getFormat(), chatWithId, chatType);
    }

    // 准备待发送聊天消息
    public static void prepareChatModel(Context context, BaseChatModel model, long receiverId) {
        // The receiver id serves as both rid and chat-with id.
        model.setRid(receiverId);
        model.setChatWithId(receiverId);
        model.saveThumbPicToSdCard();

        model.setMsgid(IdGenerator.generateId());

        // Only single chats can become type 14. An officially authenticated sender gets it when
        // the receiver is a VIP user. Otherwise, a sender with VIP grade above 0 gets it when
        // isChatTop is true for the receiver.
        boolean isChatTopGuy = false;

        if (model.getChatType() == 0) {
            if (UserPrefs.isOfficialAuth()) {
                if (UserPrefs.isVipUser(receiverId)) {
                    isChatTopGuy = true;
                } else {
                    isChatTopGuy = false;
                }
            } else if (UserPrefs.getVipGrade() > 0) {
                isChatTopGuy = IMReceiveManager.getInstance(context).isChatTop(receiverId);
            } else {
                isChatTopGuy = false;
            }
        }

        if (isChatTopGuy) {
            model.setType(14);
        } else {
            // Otherwise receiver 10005 gets type 9, other single chats get 7 and group chats get
            // 8; for example, group 42 with chatType 1 gives 8.
            model.setType((receiverId == 10005L) ? 9 : model.getChatType() == 0 ? 7 : 8);
        }

        model.setMType(256);
        model.setBody(model.getMessage().toByteArray());

        model.setMsgFromType(0);
        model.setSendTime(System.currentTimeMillis());
        model.setReceiveTime(System.currentTimeMillis());

        model.setSid(UserPrefs.getUserId());
        // Starts at 100 with network and 0 without; setStatus later overwrites it with the server
        // status.
        model.setSendResult(Screens.isNetworkAvailable(context) ? 100 : 0);
        model.setReadFlag(1);
    }

    /**
     * Re-queues each stored message from getLoadingMessages; ImLoginStatusHandler calls this right
     * after a successful IM login.
     */
    public static void resendPendingMessages(Context context) {
        List<ChatModel> list = IMReceiveManager.getInstance(context).getLoadingMessages();

        if (AppUtils.isListNotEmpty(list)) {
            for (ChatModel model : list) {
                sendToServer(model);
            }
        }

    }
}
