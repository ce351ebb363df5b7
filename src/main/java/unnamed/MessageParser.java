/*
 * Converts between wire messages and the app's chat models in both directions. parseChatMessage
 * decodes an incoming body by its format and fills a ChatModel chosen by the peer id.
 * parseGroupMessage decodes by message type and fills a GroupChatModel chosen by the group id.
 * Both copy the shared header fields through fillBaseModel before attaching the decoded content.
 * toProto and toChatListModel copy a model back out into a GMessage or a list entry. Decoding
 * failures leave the content null instead of propagating.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

class MessageParser {

    private String TAG = "msgparser";

    /**
     * The body is decoded before the model is made; a body that fails to parse or has an unknown
     * format still yields a model, with a null message.
     */
    ChatModel parseChatMessage(@NonNull IMMessage.GMessage gMessage) {
        GeneratedMessageV3 message = parseBody(gMessage.getBody(), gMessage.getMFormat(), gMessage.getSId());
        ChatModel chatModel = ChatModelFactory.createChatModel(ChatModelFactory.peerIdOf(gMessage));
        fillChatModel(gMessage, chatModel);
        chatModel.setMessage(message);
        return chatModel;
    }

    /**
     * Here the message type, not only the format, decides how the body is decoded. Only the group
     * notice branch of parseContent can throw, since parseBody catches its own errors; after a
     * failure the model is still built with a null message.
     */
    GroupChatModel parseGroupMessage(@NonNull IMMessage.GMessage gMessage) {
        GeneratedMessageV3 message = null;
        try {
            message = parseContent(gMessage.getMType(), gMessage.getBody(), gMessage.getMFormat(), gMessage.getSId());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        GroupChatModel groupModel = ChatModelFactory.createGroupChatModel(gMessage.getGId());
        fillGroupModel(gMessage, groupModel);
        groupModel.setMessage(message);
        return groupModel;
    }


    /**
     * Type 256 goes through the same format-based decoding as a one-to-one chat. A type accepted
     * by isGroupNoticeType is decoded as GroupNotice. Any other type returns null without reading
     * the body.
     */
    GeneratedMessageV3 parseContent(int MType, @NonNull ByteString body, int format, long sid) throws InvalidProtocolBufferException {
        if(256 == MType) return parseBody(body, format, sid);

        if(ChatModelFactory.isGroupNoticeType(MType))return IMMsgContent.GroupNotice.parseFrom(body);

        return null;
    }

    /**
     * For chat type 1 the chat-with id is written as the group id; other chat types leave the
     * group id unset.
     */
    IMMessage.GMessage toProto(BaseChatModel model) {
        IMMessage.GMessage.Builder builder = IMMessage.GMessage.newBuilder();
        fillBuilder(builder, model);
        if (model.getChatType() == 1)
            builder.setGId(model.getChatWithId());
        return builder.build();
    }

    /**
     * Writes seven header fields and the body; receive time, send time and the version fields are
     * not written.
     */
    private void fillBuilder(IMMessage.GMessage.Builder builder, BaseChatModel model) {
        builder.setRId(model.getRid());
        builder.setType(model.getType());
        builder.setMType(model.getMType());
        builder.setSId(model.getSid());
        builder.setMFormat(model.getMFormat());
        builder.setMsgid(model.getMsgid());
        builder.setBody(ByteString.copyFrom(model.getBody()));
    }


    private void fillChatModel(@NonNull IMMessage.GMessage gMessage,
                               @NonNull ChatModel chatModel) {
        fillBaseModel(gMessage, chatModel);
        // Reads rid and sid back from the model, so it must run after fillBaseModel; the rule
        // matches ChatModelFactory.peerIdOf.
        chatModel.setChatWithId(UserPrefs.getUserId() == chatModel.getRid() ? chatModel.getSid() : chatModel.getRid());
    }

    private void fillGroupModel(@NonNull IMMessage.GMessage gMessage,
                                @NonNull GroupChatModel chatModel) {
        fillBaseModel(gMessage, chatModel);
        chatModel.setGid(gMessage.getGId());
    }

    private void fillBaseModel(@NonNull IMMessage.GMessage gMessage,
                               @NonNull BaseChatModel model) {
        model.setBody(gMessage.getBody().toByteArray());
        model.setRid(gMessage.getRId());
        model.setSid(gMessage.getSId());
        model.setType(gMessage.getType());
        model.setMType(gMessage.getMType());
        // A receive time of zero or below is replaced by the current time in milliseconds.
        model.setReceiveTime(gMessage.getReceiveTime() <= 0 ? System.currentTimeMillis() : gMessage.getReceiveTime());
        model.setMFormat(gMessage.getMFormat());
        model.setMsgid(gMessage.getMsgid());
        model.setSendTime(gMessage.getSendTime());
        model.setMsgVersion(gMessage.getMsgVersion());
        model.setSubVersion(gMessage.getSubVersion());
    }

    public void toChatListModel(BaseChatModel chatModel, ChatListModel model) {
        model.setBody(chatModel.getBody());
        model.setMType(chatModel.getMType());
        model.setReceiveTime(chatModel.getReceiveTime());
        model.setRid(chatModel.getRid());
        model.setSid(chatModel.getSid());
        model.setType(chatModel.getType());
        model.setMFormat(chatModel.getMFormat());
        model.setChatWithId(chatModel.getChatWithId());

        if (chatModel instanceof GroupChatModel)
            model.setGid(chatModel.getChatWithId());

    }

    /**
     * Decoding is chosen by format alone. Formats with no case, such as 4 to 6, return null, and
     * so do parse failures, which are logged first.
     */
    GeneratedMessageV3 parseBody(@NonNull ByteString byteString, int mFormat, long sId) {
        GeneratedMessageV3 message = null;
        try {
            switch (mFormat) {
                case 0:
                    if (UserPrefs.isSystemUser(sId)){
                        message = IMMsgContent.MsgText.parseFrom(byteString);
                    }else{
                        // Content from senders not accepted by UserPrefs.isSystemUser goes through
                        // SensitiveWordFilter. A new MsgText is then built holding only that
                        // content, so other fields of the parsed text are not carried over.
                        message = IMMsgContent.MsgText.newBuilder().setContent(SensitiveWordFilter.filterSensitiveWords(IMMsgContent.MsgText.parseFrom(byteString).getContent())).build();
                    }
                    break;
                case 2:
                    message = IMMsgContent.MsgPic.parseFrom(byteString);
                    break;
                case 11:
                    message = IMMsgContent.MsgFeedVideo.parseFrom(byteString);
                    break;
                case 12:
                    message = IMMsgContent.MsgFeedTopic.parseFrom(byteString);
                    break;
                case 1:
                    message = IMMsgContent.MsgGotoText.parseFrom(byteString);
                    break;
                case 3:
                    message = IMMsgContent.MsgGotoPic.parseFrom(byteString);
                    break;
                case 7:
                    message = IMMsgContent.MsgBubble.parseFrom(byteString);
                    break;
                case 8:
                    message = IMMsgContent.MsgGift.parseFrom(byteString);
                    break;
                case 9:
                case 10:
                    message = IMMsgContent.MsgGiftReward.parseFrom(byteString);
                    break;
                default:
                    break;
            }

        } catch (InvalidProtocolBufferException e) {
            Logger.logException(e);
            Logger.e(TAG, "parse body error");
        }

        return message;
    }
}
