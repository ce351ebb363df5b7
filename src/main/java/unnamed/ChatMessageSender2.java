/*
 * Builds chat protobuf messages and posts each one to the given page as a ChatMessage in a
 * what-1017 message, with visibility set to false. Methods that talk to the server first hand the
 * payload to the ChatRoomClient singleton and then echo it locally, so the page can show the
 * user's own message. sendSystemBroadcast, sendUserRequestWithType, sendUserResponse and
 * sendGiftMessage only post locally. User text is passed through SensitiveWordFilter before it is
 * sent, and pop-up and red-packet broadcasts are followed by a plain user message through
 * sendUserMessage.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import android.support.annotation.NonNull;

public class ChatMessageSender2 {

    /***
     * 发送系统广播消息
     */
    public static void sendSystemBroadcast(String content, BasePage page) {
        // View type 12 with an empty SystemBroadcast payload; the text travels only in the
        // ChatTagData tag, and the sender is the locally stored user.
        ChatMessage message = new ChatMessage(12);
        ConnectorSystem.SystemBroadcast sb = ConnectorSystem.SystemBroadcast.newBuilder().build();
        message.setPayload(sb);
        message.setTag(new ChatTagData(content));
        message.setVisible(false);
        message.setGMessage(Message.GMessage.newBuilder().setUserInfo(UserPrefs.getUserInfo()).build());
        page.sendMessage(page.obtainMessage(1017, message));
    }

    /***
     * 发送用户广播消息
     */
    public static void sendUserBroadcast(BasePage page, @NonNull ConnectorUser.UserBroadcast localUserBroadcast,
                                         Constant.UserInfo userInfo) {
        // Sent to the server first with command 10, then echoed locally as view type 5 with
        // message type 10.
        ChatRoomClient.getInstance().send(10, localUserBroadcast);

        ChatMessage message = new ChatMessage(5);
        message.setPayload(localUserBroadcast);
        message.setVisible(false);
        // The tag is a random int from 0 to 5 inclusive, because nextInt(6) excludes 6.
        Random r = new Random();
        message.setTag(r.nextInt(6));
        message.setGMessage(
                Message.GMessage.newBuilder().setMType(10)
                        .setUserInfo(userInfo)
                        .build());
        page.sendMessage(page.obtainMessage(1017, message));
    }

    /***
     * 发送1v1消息
     */
    public static void send1v1Message(String content, BasePage page, long chatRoomId, String giftCards,
                                      Constant.UserInfo userInfo) {
        // The filtered text is used for both the server send and the local echo.
        content = SensitiveWordFilter.filterSensitiveWords(content);
        ConnectorUser1V1.User1v1 target1v1 = ConnectorUser1V1.User1v1.newBuilder().setContent(content).build();
        ChatRoomClient.getInstance().send1v1(13, 0, chatRoomId, target1v1);

        // The local echo carries the room id in its GMessage and the gift-card string as its tag.
        ChatMessage targetMessage = new ChatMessage(29);
        Message.GMessage targetGMessage = Message.GMessage.newBuilder().setUserInfo(userInfo).setRId(chatRoomId).build();
        targetMessage.setPayload(target1v1);
        targetMessage.setTag(giftCards);
        targetMessage.setVisible(false);
        targetMessage.setGMessage(targetGMessage);
        page.sendMessage(page.obtainMessage(1017, targetMessage));
    }

    public static void sendUserRequest(BasePage page, ConnectorUser.UserRequest localUserRequest,
                                       int viewType, String tag, Constant.UserInfo userInfo) {
        // Only reorders the arguments for sendUserRequestWithType.
        sendUserRequestWithType(page, userInfo, localUserRequest, viewType, tag);
    }

    public static void sendUserRequestWithType(BasePage page, Constant.UserInfo userInfo,
                                               ConnectorUser.UserRequest localUserRequest, int viewType, String tag) {
        ChatMessage message = new ChatMessage(viewType);
        // The request becomes the single entry of a UserResponse and is stored as the proto
        // message, not as the payload that the other methods set.
        message.setProtoMessage(ConnectorUser.UserResponse.newBuilder().addUReq(localUserRequest).build());
        message.setTag(tag);
        message.setVisible(false);
        message.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        page.sendMessage(page.obtainMessage(1017, message));
    }

    /***
     * 发送用户消息
     */
    public static void sendUserMessage(String message, BasePage page, Constant.UserInfo userInfo) {
        sendUserMessageWithCache(message, page, true, userInfo);
    }

    public static void sendUserMessageWithCache(String message, BasePage page, boolean isCache,
                                                Constant.UserInfo userInfo) {
        message = SensitiveWordFilter.filterSensitiveWords(message); //处理消息中的敏感词
        ConnectorUser.UserRequest request = ConnectorUser.UserRequest.newBuilder()
                .setContent(message)
                .setUserInfo(userInfo)
                .build();

        // With isCache false nothing goes to the server; only the local echo with view type 0 and
        // an empty tag is posted.
        if (isCache) {
            ChatRoomClient.getInstance().send(0, request);
        }
        sendUserRequest(page, request, 0, "", userInfo);
    }

    public static void sendUserResponse(String message, BasePage page) {
        // Uses an empty UserInfo and unfiltered text, is never sent to the server, and puts the
        // raw text in the tag under view type 1001.
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder().build();
        ConnectorUser.UserRequest request = ConnectorUser.UserRequest.newBuilder().setContent(message)
                .setUserInfo(userInfo)
                .build();
        ChatMessage messageObj = new ChatMessage(1001);
        messageObj.setProtoMessage(ConnectorUser.UserResponse.newBuilder().addUReq(request).build());
        messageObj.setTag(message);
        messageObj.setVisible(false);
        messageObj.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        page.sendMessage(page.obtainMessage(1017, messageObj));
    }

    public static void sendPopUp(String message, BasePage page, Constant.UserInfo userInfo, long giftId) {
        // Only the pop-up content is filtered here; the original message goes to sendUserMessage
        // below, which filters it itself.
        ConnectorUser.UserPopUp userPopUp = ConnectorUser.UserPopUp.newBuilder().setGiftId(giftId)
                .setContent(SensitiveWordFilter.filterSensitiveWords(message)).build(); //处理消息中的敏感词
        ChatRoomClient.getInstance().send(1, userPopUp);

        ChatMessage pop = new ChatMessage(30);
        pop.setPayload(userPopUp);
        pop.setVisible(false);
        pop.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        page.sendMessage(page.obtainMessage(1017, pop));
        // One call therefore makes two server sends (commands 1 and 0) and two local posts: the
        // pop-up as view type 30, then a normal user message.
        sendUserMessage(message, page, userInfo);
    }

    /***
     * 发送红包广播
     */
    public static void sendRedPacketBroadcast(String message, BasePage page, Constant.UserInfo userInfo
            , long roomId, long actId) {
        // This broadcast is only posted locally; the server gets the text through sendUserMessage
        // at the end. The stored user name is wrapped in name markup ahead of the text, e.g. name
        // X and message hi give <name>X : </name>hi.
        ConnectorSystem.SystemBroadcast sb = ConnectorSystem.SystemBroadcast.newBuilder()
                .setRAId(actId) // 红包Id
                .setRRoomId(roomId) // 直播间ID
                .setSbType(2)
                .setContent("<name>" + UserPrefs.getUserName() + " : </name>" + message)
                .build();

        ChatMessage lm = new ChatMessage(6);
        lm.setPayload(sb);
        lm.setVisible(false);
        lm.setGMessage(Message.GMessage.newBuilder().setMType(17).setUserInfo
                (userInfo).build());
        page.sendMessage(page.obtainMessage(1017, lm));
        sendUserMessage(message, page, userInfo);
    }

    public static void sendMultiLangTranslations(Map<String, String> rawTranslation, BasePage page) {
        // A null map sends and posts nothing; an empty map still sends a UserMultiLang with no
        // content entries.
        if (rawTranslation != null) {
            List<ConnectorUser.UserMultiLangContent> userMultiLangContentList = new ArrayList<>();
            // Each map entry becomes one key/content pair, in the map's key iteration order.
            for (String lang : rawTranslation.keySet()) {
                ConnectorUser.UserMultiLangContent userMultiLangContent = ConnectorUser.UserMultiLangContent.newBuilder()
                        .setContent(rawTranslation.get(lang)).setKey(lang).build();
                userMultiLangContentList.add(userMultiLangContent);
            }
            ConnectorUser.UserMultiLang userMultiLang = ConnectorUser.UserMultiLang
                    .newBuilder().setTranslationType(0).addAllUMultiLangContent(userMultiLangContentList)
                    .build();
            ChatRoomClient.getInstance().send(13, userMultiLang);

            ChatMessage chatMessage = new ChatMessage(35);
            chatMessage.setPayload(userMultiLang);
            chatMessage.setVisible(false);
            chatMessage.setGMessage(Message.GMessage.newBuilder().setUserInfo(UserPrefs.getUserInfo()).build());
            page.sendMessage(page.obtainMessage(1017, chatMessage));
        }
    }

    /***
     * 发送翻译请求
     */
    public static void sendTranslationRequest(BasePage page, Constant.UserInfo userInfo) {
        // Same command 13 and view type 35 as sendMultiLangTranslations, but with translation type
        // 4 and no content.
        ConnectorUser.UserMultiLang request = ConnectorUser.UserMultiLang.newBuilder()
                .setTranslationType(4).build();
        ChatRoomClient.getInstance().send(13, request);
        ChatMessage chatMessage = new ChatMessage(35);
        chatMessage.setPayload(request);
        chatMessage.setVisible(false);
        chatMessage.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        page.sendMessage(page.obtainMessage(1017, chatMessage));
    }

    public static void sendRedPacketNotice(BasePage page, EnvelopeResult result, Constant.UserInfo userInfo) {
        // An exception while building the notice, such as from a null data or red packet object,
        // is logged, and nothing is sent or posted.
        try {
            String senderName;
            // A null sender name becomes an empty string before it reaches the builder.
            if ((senderName = result.getData().getRedPacket().getSenderName()) == null) senderName = "";
            ChatMessage message = new ChatMessage(40);
            // Notice type is 1 when the packet info type is 0 and 2 for any other value; the whole
            // packet info is also attached as Gson JSON.
            ConnectorUser.UserNotice un = ConnectorUser.UserNotice.newBuilder().setGiftId(result.getData().getRedPacket()
                    .getGiftId())
                    .setAmount(String.valueOf(result.getRedpacketAmount()))
                    .setRId(result.getData().getRedPacket().getSendUid())
                    .setRName(senderName)
                    .setType(result.getData().getRedPacket().getPacketInfo().getType() == 0 ? 1 : 2)
                    .setExtJson(new Gson().toJson(result.getData().getRedPacket().getPacketInfo()))
                    .build();
            // Uses sendMessage with 10 and 20 instead of the two-argument send; the local echo is
            // view type 40.
            ChatRoomClient.getInstance().sendMessage(10
                    , 20, un);
            message.setPayload(un);
            message.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
            message.setVisible(false);
            page.sendMessage(page.obtainMessage(1017, message));
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /***
     * 礼物赠送消息
     */
    public static void sendGiftMessage(BasePage page, GiftOrder order, Constant.UserInfo userInfo) {
        // Only posted locally as view type 1; money is the share red packet's total amount, and
        // the special red packets come from the diamond info.
        ConnectorUser.UserGift localUserGift = ConnectorUser.UserGift.newBuilder()
                .setNumContinuous(order.getAmount()) // 礼物数量
                .setGiftId(order.getGiftId()) // 礼物ID
                .setMoney(order.getMallGiftSend().getMallShareRedPacket().getTotalAmount())
                .addAllSpecRedPackets(order.getDiamondInfo().getSpecRedPackets())
                .build();

        ChatMessage lm = new ChatMessage(1);
        lm.setVisible(false);
        lm.setPayload(localUserGift);
        lm.setGMessage(Message.GMessage.newBuilder().setUserInfo(userInfo).build());
        page.sendMessage(page.obtainMessage(1017, lm));
        Logger.d("redpack", "构造红包消息 发送到本地");
    }
}
