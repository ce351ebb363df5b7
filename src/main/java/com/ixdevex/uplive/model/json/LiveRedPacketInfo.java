/*
 * Holds one red-packet event for a live room: sender, gift, amount, type, transaction id and
 * timing. setData copies values from a ConnectorUser.RedPacket, and startTime records when the
 * object was created unless it is overwritten.
 */
package com.ixdevex.uplive.model.json;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

public class LiveRedPacketInfo {
    public long effectiveTime;
    public long money;
    public long giftId;
    public long sendUid;
    public String sendAvatar; //发送者头像地址
    public String sendUserName;
    /**
     * Set from System.currentTimeMillis() at construction, so every instance carries its creation
     * time until setStartTime replaces it.
     */
    public long startTime = System.currentTimeMillis();
    public String translateId;
    public int type;

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getSendUid() {
        return sendUid;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * Takes the effective time, the red-packet type and the transaction id from the packet; the
     * transaction id is stored in translateId.
     */
    public void setData(ConnectorUser.RedPacket packet) {
        this.setEffectiveTime(packet.getEffectiveTime());
        this.setMoney(money);
        this.setGiftId(giftId);
        this.setSendUid(sendUid);
        this.setType(packet.getRedPacketType());
        this.setTranslateId(packet.getRedpacketTransaction());
    }

    @Override
    public String toString() {
        // Debug text with gift id, money, sender name and type; sendUserName prints as null when
        // it is unset.
        return " giftid " + giftId + " money " + money + " sendusername " + sendUserName + "  type  " + type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public void setSendAvatar(String avatar) {
        this.sendAvatar = avatar;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getTranslateId() {
        return translateId;
    }

    public void setTranslateId(String translateId) {
        this.translateId = translateId;
    }
}
