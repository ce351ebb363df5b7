/*
 * Holds the user's profile switches as int flags: push, do-not-disturb, high-level text, room
 * notices and several message-push categories. Every flag starts at 1. Each field is public, so
 * callers may use either the accessors or the fields directly.
 */
package com.ixdevex.uplive.model.json;

public class ProfileSettingsModel {
    public int push = 1; // 设置开关信息
    public int notSetDND = 1;
    public int highLevelText = 1;
    public int roomNotice = 1;
    public int dynamicMessagePush = 1;//动态类消息推送
    public int gameMessagePush = 1;//游戏类消息推送
    public int imMessagePush = 1;//IM消息推送
    public int imGroupInvitation = 1;//IM群组邀请

    public int getRoomNotice() {
        return roomNotice;
    }

    /**
     * Writes roomNotice; the parameter name marqueeBroadcast does not change which field is set.
     */
    public void setRoomNotice(int marqueeBroadcast) {
        this.roomNotice = marqueeBroadcast;
    }

    /**
     * This accessor pair uses the name ShowHighLevelText but reads and writes the highLevelText
     * field.
     */
    public int getShowHighLevelText() {
        return highLevelText;
    }

    public void setShowHighLevelText(int showHighLevelText) {
        this.highLevelText = showHighLevelText;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    /**
     * Returns notSetDND as stored; like the other switches it starts at 1 and is only changed
     * through the setter or a direct field write.
     */
    public int getNotSetDND() {
        return notSetDND;
    }

    public void setNotSetDND(int notSetDND) {
        this.notSetDND = notSetDND;
    }

    public int getDynamicMessagePush() {
        return dynamicMessagePush;
    }

    public void setDynamicMessagePush(int dynamicMessagePush) {
        this.dynamicMessagePush = dynamicMessagePush;
    }

    public int getGameMessagePush() {
        return gameMessagePush;
    }

    public void setGameMessagePush(int gameMessagePush) {
        this.gameMessagePush = gameMessagePush;
    }

    public int getImMessagePush() {
        return imMessagePush;
    }

    public void setImMessagePush(int imMessagePush) {
        this.imMessagePush = imMessagePush;
    }

    public int getImGroupInvitation() {
        return imGroupInvitation;
    }

    public void setImGroupInvitation(int imGroupInvitation) {
        this.imGroupInvitation = imGroupInvitation;
    }
}
