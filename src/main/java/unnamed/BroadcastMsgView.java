/*
 * Turns a broadcast proto message into a one-line system chat entry. onBindMessage stores the
 * UserBroadcast payload. getText builds the line from that payload, the receiver name and the
 * sender's role tag. A tap on the text also reports the sender's uid.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

public class BroadcastMsgView extends MsgViewBase {

    ConnectorUser.UserBroadcast userBroadcast;


    public BroadcastMsgView(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {

        if (message.getProtoMessage() instanceof ConnectorUser.UserBroadcast) {
            userBroadcast = (ConnectorUser.UserBroadcast) message.getProtoMessage();
        }
        // Runs after the payload is stored because the base binding reaches getText, which reads
        // it.
        super.onBindMessage(message);
    }

    @Override
    public String getName() {
        return manager.getString(R.string.system);
    }

    @Override
    public String getText() {
        String text = "";
        if (userBroadcast != null) {
            String rName = null;
            if (userBroadcast != null) {
                // When the receiver id equals the logged-in user's id, the locally stored user
                // name replaces the name carried in the broadcast.
                if (UserPrefs.getUserId() == message.getMessageWrapper().getGMessage().getRId()) {
                    rName = UserPrefs.getUserName();
                } else {
                    rName = userBroadcast.getRName();
                }
            }

            //用户身份标签
            String userTag = getUserTag(message.getUserInfo());
            // Only type 31 with ubConnector 1 uses the fixed VIP-room string. Otherwise the
            // template gets receiver name, role tag and sender name as its three arguments. Type 4
            // picks enter_room_timber and every other type picks send_good_timber.
            if (31 == message.getType() && 1 == userBroadcast.getUbConnector()) {
                text = manager.getString(R.string.ari_enter_vip_room);
            } else {
                text = String.format(manager.getString(4 == message.getType() ? R.string.enter_room_timber : R.string.send_good_timber), rName, userTag, message.getUserInfo() != null ? message.getUserInfo().getUserName() : "");
            }
        }
        return text;
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
        if (message != null && message.getUserInfo() != null) {
            sendUserClick(message.getUserInfo().getUId());
        }
    }
}
