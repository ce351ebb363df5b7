/*
 * Holds settings and live state for one room: a boxed id and a lastTime, a phoneAuth value, a
 * loudspeaker config, a list of IntervalCounter share tasks, the room id, a fight record with its
 * chat message, and the room's game configuration and current game. Every method only stores or
 * returns a field. Nothing is derived, validated or copied, so lists and messages passed in are
 * kept by reference and shared with the caller.
 */
package com.ixdevex.uplive.model.db;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.proto.RoomGameEntity;

import java.util.List;

import unnamed.ChatMessage;
import unnamed.IntervalCounter;

public class RoomConfigInfoModel extends ResponseBaseModel {
    /**
     * Boxed Long, so it can be null; getId returns it as is, and callers that unbox it must check
     * for null first.
     */
    private Long id;
    private long lastTime;
    private int phoneAuth;

    private LiveLoudSpeak loudSpeak;

    private List<IntervalCounter> shareTimeTasks;

    private long roomId;

    private ConnectorUser.UserFight userFight;

    private ChatMessage userFightMsg;

    private RoomGameEntity.RoomGameConfig gameConfig;
    private RoomGameEntity.RoomGame currentGame;

    /**
     * Sets only id and lastTime; every other field stays null or 0, including roomId and
     * phoneAuth.
     */
    public RoomConfigInfoModel(Long id, long lastTime) {
        this.id = id;
        this.lastTime = lastTime;
    }

    public RoomConfigInfoModel() {

    }

    public void setShareTimeTasks(List<IntervalCounter> shareTimeTasks) {
        this.shareTimeTasks = shareTimeTasks;
    }

    public List<IntervalCounter> getShareTimeTasks() {
        return shareTimeTasks;
    }

    public LiveLoudSpeak getLoudSpeak() {
        return loudSpeak;
    }

    public void setLoudSpeak(LiveLoudSpeak loudSpeak) {
        this.loudSpeak = loudSpeak;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserFight(ConnectorUser.UserFight userFight) {
        this.userFight = userFight;
    }

    public ChatMessage getUserFightMsg() {
        return userFightMsg;
    }

    public RoomGameEntity.RoomGameConfig getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(RoomGameEntity.RoomGameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public RoomGameEntity.RoomGame getCurrentGame() {
        return currentGame;
    }

    public void setCurrentGame(RoomGameEntity.RoomGame currentGame) {
        this.currentGame = currentGame;
    }

    public void setUserFightMsg(ChatMessage userFightMsg) {
        this.userFightMsg = userFightMsg;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(int phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
