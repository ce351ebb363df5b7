/*
 * Chat-room message model that wraps a MessageWrapper holding the message type, a protobuf message
 * and a GMessage, and adds client-side state such as tag, payloads, visibility and an ownership
 * flag. The type reads through the wrapper, and the receive time, totals and sender mostly read
 * through the wrapper's GMessage, falling back to 0 or null when it is missing. The setters create
 * the wrapper on demand. getDisplayCategory maps the type to a display category, and
 * checkOwnMessage and isOwnMessage compare the sender's id with a gift event user or the stored
 * user id.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;

public class ChatMessage {
    /**
     * Source of the type, proto message and GMessage; getType, getProtoMessage, getMType and
     * getUserInfo dereference it without a null check.
     */
    private MessageWrapper messageWrapper;

    public Object tag;
    public int type;
    public Object payload;
    public long sequence;
    public Object extraPayload;
    public long time;
    public boolean isShow = false;
    public boolean visible = true;
    /**
     * When set, overrides the sender from the GMessage in getUserInfo.
     */
    public Constant.UserInfo userInfo;
    private boolean mine = false;
    private MessageExtra messageExtra;
    private int mType;

    /**
     * Leaves the wrapper null, so setType, setProtoMessage, setGMessage or setMessageWrapper must
     * run before getType or getUserInfo are called.
     */
    public ChatMessage() {
    }

    /**
     * Creates the wrapper and stores the type both there and in the public field, so getType
     * matches the field.
     */
    public ChatMessage(int type) {
        this.type = type;
        messageWrapper = new MessageWrapper();
        messageWrapper.setType(type);
    }

    public Message.GMessage getGMessage() {
        return messageWrapper != null ? messageWrapper.getGMessage() : null;
    }


    public MessageExtra getMessageExtra() {
        return messageExtra;
    }


    public void setMessageExtra(MessageExtra messageExtra) {
        this.messageExtra = messageExtra;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    /**
     * Returns 0 when either the wrapper or its GMessage is absent; getMoneyTotal and
     * getOnlineTotal follow the same fallback.
     */
    public long getReceiveTime() {
        return messageWrapper != null && messageWrapper.getGMessage() != null ? messageWrapper.getGMessage().getReceiveTime() : 0;
    }

    /**
     * Only message types 0, 29 and 40 are checked. Matching sender and gift event user ids set the
     * mine flag, but a mismatch never clears it. A null event or event user returns without
     * change.
     */
    public void checkOwnMessage(GiftGuardModel giftEvent) {
        if (giftEvent == null || giftEvent.getUser() == null) {
            return;
        }
        switch (getType()) {
            case 0:
            case 29:
            case 40:
                if (getUserInfo().getUId() == giftEvent.getUser().getUid()) {
                    setMine(true);
                }
                break;
        }
    }


    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public Object getExtraPayload() {
        return extraPayload;
    }

    public void setExtraPayload(Object extraPayload) {
        this.extraPayload = extraPayload;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Reads the wrapper's type, not the public type field, so assigning that field directly does
     * not change the result.
     */
    public int getType() {
        return messageWrapper.getType();
    }

    /**
     * Keeps the wrapper type and the public field in step, creating the wrapper first when absent.
     */
    public void setType(int type) {
        if (messageWrapper == null) {
            messageWrapper = new MessageWrapper();
        }
        messageWrapper.setType(type);
        this.type = type;
    }

    // Maps the message type to the category used for display; 0 when unmapped.
    public int getDisplayCategory() {

        int displayCategory = 0;
        // For example, type 44 yields 2 and type 2 has no case, so it stays 0.
        switch (getType()) {
            case 0:
                displayCategory = 5;
                break;
            case 1:
            case 44:
                displayCategory = 2;
                break;
            case 3:
                displayCategory = 3;
                break;
            case 4:
            case 31:
                displayCategory = 1;
                break;
            case 5:
                displayCategory = 4;
                break;
            case 6:
                displayCategory = 6;
                break;
            case 12:
                displayCategory = 7;
                break;
            case 27:
                displayCategory = 9;
                break;
            case 28:
                displayCategory = 8;
                break;
            case 29:
                displayCategory = 10;
                break;
            case 33:
                displayCategory = 11;
                break;
            case 34:
            case 37:
            case 38:
            case 41:
                displayCategory = 12;
                break;
            case 36:
                displayCategory = 13;
                break;
            case 40:
                displayCategory = 14;
                break;
            case 1000:
                displayCategory = 15;
                break;
        }
        return displayCategory;
    }

    public com.google.protobuf.Message getProtoMessage() {
        return messageWrapper.getProtoMessage();
    }

    /**
     * The live type must lie in 100 to 103 inclusive: 103 gives true, 104 gives false, and a
     * missing GMessage gives false.
     */
    public boolean isLiveMessage() {
        Message.GMessage gMessage = getGMessage();
        return gMessage != null && gMessage.getLiveType() >= 100 && gMessage.getLiveType() <= 103;
    }

    public void setProtoMessage(com.google.protobuf.Message message) {
        if (messageWrapper == null) {
            messageWrapper = new MessageWrapper();
        }
        messageWrapper.setProtoMessage(message);
    }

    public void setGMessage(Message.GMessage message) {
        if (messageWrapper == null) {
            messageWrapper = new MessageWrapper();
        }
        messageWrapper.setGMessage(message);
    }

    public long getMoneyTotal() {
        return messageWrapper != null && messageWrapper.getGMessage() != null ? messageWrapper.getGMessage().getMoneyTotal() : 0;
    }

    public long getOnlineTotal() {
        return messageWrapper != null && messageWrapper.getGMessage() != null ? messageWrapper.getGMessage().getOnlineTotal() : 0;
    }

    /**
     * The copy gets only the type and this message's GMessage. Tag, payloads, sequence, time and
     * flags start fresh. A null user leaves the copy's override unset, so its sender falls back to
     * the GMessage user.
     */
    public ChatMessage copyWithUser(Constant.UserInfo userInfo) {
        ChatMessage message = new ChatMessage(getType());
        message.setGMessage(getMessageWrapper().getGMessage());
        if (userInfo != null) {
            message.setUserInfo(userInfo);
        }
        return message;
    }


    public MessageWrapper getMessageWrapper() {
        return messageWrapper;
    }

    public void setMessageWrapper(MessageWrapper messageWrapper) {
        this.messageWrapper = messageWrapper;
    }

    /**
     * A hidden message never counts as own, even when its sender id equals the stored user id.
     */
    public boolean isOwnMessage() {
        return isVisible() && getUserInfo() != null && UserPrefs.getUserId() == getUserInfo().getUId();
    }

    /**
     * The explicit user wins, then the GMessage's user, then null.
     */
    public Constant.UserInfo getUserInfo() {
        return userInfo != null ? userInfo : messageWrapper.getGMessage() != null ? messageWrapper.getGMessage().getUserInfo() : null;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Reads the type from the GMessage, not from the wrapper or the unused mType field, so it
     * needs a GMessage to be set.
     */
    public int getMType() {
        return messageWrapper.getGMessage().getMType();
    }
}
