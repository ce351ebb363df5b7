/*
 * Holds the connection details for one chat room (address, room id, user type, uid and the m1
 * bytes) and derives the auth payload from them. getAuthBytes serializes a PresenceAuth.Ckm
 * holding the room id and uid, passes it with m1's bytes to AesCipher's encrypt, and caches the
 * result.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.PresenceAuth;
import com.ixdevex.ppnio.UserType;
import com.google.protobuf.ByteString;

public class RoomConnectInfo {
    private long roomId;
    private UserType userType;
    private int canLiveGrade;//需要的直播等级
    private String ip;
    private int port;
    private ByteString m1;
    private String liveMsg;
    private long uid;
    private int liveType;
    private byte[] authBytes;

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
    }

    public int getCanLiveGrade() {
        return canLiveGrade;
    }

    // Builds the encrypted auth payload once and caches it
    public byte[] getAuthBytes(long uid) {
        try {
            if (authBytes == null) {
                authBytes = AesCipher.getInstance().encrypt(getM1().toByteArray(), PresenceAuth.Ckm.newBuilder()
                        .setRoomId(getRoomId())
                        .setUId(getUid() != 0 ? getUid() : uid)
                        .build().toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authBytes;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
