package unnamed;

/**
 * Body of a live-room share sent to friends: the room to open. It is written as JSON into the
 * share's bizBody, which GotoHandler reads back for goto type 1 ("uid" and "roomId").
 */
public class ShareBody {
    private long uid;
    private long roomId;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
