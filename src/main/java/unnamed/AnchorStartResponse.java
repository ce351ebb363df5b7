package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * Reply to starting a live: room options and whether the live has started.
 */
public class AnchorStartResponse extends ResponseBaseModel {
    private boolean privateRoom;
    private long fee;
    private boolean autoStart;
    private boolean voiceFlag;
    private boolean started;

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
