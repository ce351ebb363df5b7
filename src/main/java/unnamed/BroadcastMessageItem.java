/*
 * Shows a user-broadcast entry in the room. onBindMessage keeps the proto payload when it is a
 * UserBroadcast, runs the base binding, then shows the sender's grade. The name comes from the
 * sender, the text is a fixed string, and a content click forwards the sender's uid.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

public class BroadcastMessageItem extends MsgViewBase {
    public BroadcastMessageItem(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage item) {
        if (item != null) {
            if (item.getProtoMessage() instanceof ConnectorUser.UserBroadcast) {
                this.broadcast = (ConnectorUser.UserBroadcast) item.getProtoMessage();
            }
        }
        // The payload is captured before the base binding runs.
        super.onBindMessage(item);
        if (item != null && item.getUserInfo() != null) {
            gradeView.setGrade(item.getUserInfo().getUserGrade());
        }
    }

    @Override
    public String getName() {
        // Returns an empty name when no message is bound.
        return this.message != null ? getUserNameHtml(this.message.getUserInfo()) : "";
    }

    @Override
    public String getText() {
        return manager.getString(R.string.sshowbroadcast);
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
        // Forwards the click only when a UserBroadcast payload was bound and the message carries
        // user info.
        if (broadcast!=null) {
            if (message.getUserInfo() != null) {
                long uid = message.getUserInfo().getUId();
                sendUserClick(uid);
            }
        }
    }

    ConnectorUser.UserBroadcast broadcast;
}
