/*
 * Red packet model that wraps a LiveRedPacketInfo, the sender's UserInfo and an optional
 * ChatMessage. Most getters delegate to the packet info, so it must be set before they are called.
 * buildDisplayInfo combines the gift image found in the message tag with the avatar and name from
 * the stored user. isExpired compares the packet's start time and effective time with the current
 * clock.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.json.LiveRedPacketInfo;

public class RedPacketItem {

    /**
     * getType returns the packet info's type as is and does not check it against these values.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_RANDOM = 1;

    private LiveRedPacketInfo packetInfo;
    public Constant.UserInfo userInfo;
    private ChatMessage message;

    public void setPacketInfo(LiveRedPacketInfo packetInfo) {
        this.packetInfo = packetInfo;
    }

    public LiveRedPacketInfo getPacketInfo() {
        return packetInfo;
    }

    public long getMoney() {
        return packetInfo.getMoney();
    }

    public int getType() {
        return packetInfo.getType();
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The message tag must be a GiftInfo3 or null, because it is cast without a check. Avatar and
     * name come from the stored userInfo, which must be non-null, and not from the message.
     */
    public RedPacketDisplayInfo buildDisplayInfo() {
        RedPacketDisplayInfo displayInfo = new RedPacketDisplayInfo();
        if (message != null) {
            GiftInfo3 giftInfo3 = (GiftInfo3) message.getTag();
            if (giftInfo3 != null) {
                displayInfo.setBigPicUrl(giftInfo3.getBigPicUrl());
            }
        }
        displayInfo.setAvatarUrl(getUserInfo().getUserIcon());
        displayInfo.setSenderName(getUserInfo().getUserName());
        return displayInfo;
    }

    public long getStartTime() {
        return packetInfo.getStartTime();
    }

    public long getSendUid() {
        return packetInfo.getSendUid();
    }

    /**
     * Unlike buildDisplayInfo, reads the name from the message's sender and returns null when
     * there is no message or user.
     */
    public String getSenderName() {
        return message != null && message.getUserInfo() != null ? message.getUserInfo().getUserName() : null;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return userInfo.getUserName() + packetInfo.toString();
    }

    /**
     * Strictly greater than: with start 1000 and effective time 5000, a clock of 6000 is not
     * expired and 6001 is. Both values are compared in the unit of System.currentTimeMillis.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - packetInfo.getStartTime() > packetInfo.getEffectiveTime();
    }

    public String getTranslateId() {
        return packetInfo.getTranslateId();
    }

    public long getEffectiveTime() {
        return packetInfo.getEffectiveTime();
    }

    public long getGiftId() {
        return packetInfo.getGiftId();
    }

}
