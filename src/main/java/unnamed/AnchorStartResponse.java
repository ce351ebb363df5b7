/*
 * Server reply to an anchor starting a live: whether the room is private, its fee, the auto-start,
 * voice, started and multi-live application flags, and the RoomAnchorStart request it answers.
 * Each field is a plain property with a getter and setter and no validation.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorStart;

/**
 * Reply to starting a live: room options and whether the live has started.
 */
public class AnchorStartResponse extends ResponseBaseModel {
    /**
     * Until set, the flags read false and the fee reads 0, the Java defaults.
     */
    private boolean privateRoom;
    private long fee;
    private boolean autoStart;
    private boolean voiceFlag;
    private boolean started;
    private boolean applyMultiliveFlag;
    /**
     * The request object is stored and returned by reference, not copied.
     */
    private RoomAnchorStart.Request request;

    public boolean isApplyMultiliveFlag() {
        return applyMultiliveFlag;
    }

    public void setApplyMultiliveFlag(boolean applyMultiliveFlag) {
        this.applyMultiliveFlag = applyMultiliveFlag;
    }

    public RoomAnchorStart.Request getRequest() {
        return request;
    }

    public void setRequest(RoomAnchorStart.Request request) {
        this.request = request;
    }

    public boolean isPrivateRoom() {
        return privateRoom;
    }

    public void setPrivateRoom(boolean privateRoom) {
        this.privateRoom = privateRoom;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
