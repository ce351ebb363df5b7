/*
 * Carries the room and stream setup for a broadcast: stream address and port, a protobuf payload,
 * the public and private live messages, device switches, user and room flags, and optional
 * conference settings. Values arrive through setters, and isEnable tells callers whether the
 * stream address and payload are present. writeToParcel and the protected Parcel constructor must
 * walk the fields in the same order with matching types, because Parcel carries no field names.
 * LiveShowActivity reads this object from an Intent extra and picks privateLiveMsg or liveMsg
 * depending on fee and privateRoom.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.ConferenceParams;
import com.ixdevex.ppnio.UserType;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class RoomInfoModel extends ResponseBaseModel implements Parcelable {

    /**
     * 用户的标签
     */
    public List<String> userLabels;
    /**
     * adminUids and viewerUids are public and also have setters, so code may replace the lists
     * directly; after a Parcel round trip both are freshly allocated ArrayLists rather than the
     * caller's instances.
     */
    public List<Long> adminUids;                       //房管用户ID
    public List<Long> viewerUids;                    //观众用户ID
    /**
     * 直播ID
     */
    private long roomId;
    /**
     * 推流ip
     */
    private String ip;
    /**
     * 推流端口
     */
    private int port;
    /**
     * 推流数据，isEnable() 要求非空
     */
    private ByteString m1;
    /**
     * 直播消息
     */
    private String liveMsg;
    /**
     * 私密直播消息
     */
    private String privateLiveMsg;
    /**
     * 麦克风开关
     */
    private boolean microphoneOn;
    /**
     * 摄像头开关
     */
    private boolean cameraOn;
    /**
     * 镜像开关
     */
    private boolean mirrorCamera;
    /**
     * uid
     */
    private long uid;
    /**
     * 用户类型，参见：UserType
     */
    private UserType userType;
    /**
     * 可直播等级
     */
    private int canLiveGrade;
    /**
     * 接受的语言
     */
    private String acceptLanguage;
    /**
     * 是否录制
     */
    private boolean recordingEnabled;
    /**
     * 标签最高等级
     */
    private int labelHighest;
    /**
     * 推流重试次数，默认：3次
     */
    private int maxRetries = 3;
    /**
     * 推流模式
     */
    private int streamMode;

    // 连麦相关参数
    private ConferenceParams conferenceParams;

    // 违规类消息
    private String policyMsg;

    // 直播观众
    private long peoples;

    // 礼物状态
    private boolean giftEnabled;

    // 付费直播
    private long fee;

    // 私密房间
    private boolean privateRoom;

    // 钻石
    private long diamond;
    // 是否付费直播
    private boolean paidEntry;

    // 是否屏幕共享
    private boolean screenShare;

    // 是否自动开始直播
    private boolean autoStart;

    // 唤醒直播类型
    private int awakenLiveType;

    // 唤醒后保留时长
    private long keepTime;

    // 开始时间戳
    private long startTime;

    public RoomInfoModel() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setPaidEntry(boolean paidEntry) {
        this.paidEntry = paidEntry;
    }

    public boolean isPaidEntry() {
        return paidEntry;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Returns the list itself, so changes by the caller show up in this model.
     */
    public List<Long> getAdminUids() {
        return adminUids;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public void setAdminUids(List<Long> adminUids) {
        this.adminUids = adminUids;
    }

    public List<Long> getViewerUids() {
        return viewerUids;
    }

    public void setViewerUids(List<Long> viewerUids) {
        this.viewerUids = viewerUids;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public ConferenceParams getConferenceParams() {
        return conferenceParams;
    }

    public void setConferenceParams(ConferenceParams conferenceParams) {
        this.conferenceParams = conferenceParams;
    }

    public long getPeoples() {
        return peoples;
    }

    public boolean isGiftEnabled() {
        return giftEnabled;
    }

    public void setGiftEnabled(boolean giftEnabled) {
        this.giftEnabled = giftEnabled;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public boolean isPrivateRoom() {
        return privateRoom;
    }

    public void setPrivateRoom(boolean privateRoom) {
        this.privateRoom = privateRoom;
    }

    public String getPolicyMsg() {
        return policyMsg;
    }

    public void setPolicyMsg(String policyMsg) {
        this.policyMsg = policyMsg;
    }

    public int getLabelHighest() {
        return labelHighest;
    }

    public void setLabelHighest(int labelHighest) {
        this.labelHighest = labelHighest;
    }

    /**
     * 返回信息是否为正确参数信息
     */
    public boolean isEnable() {
        // Both checks are needed: ip must be neither null nor "", and m1 must be non-null. port is
        // not checked, so an object with ip and m1 set but port 0 still counts as enabled.
        return !TextUtils.isEmpty(ip) && m1 != null;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public boolean isRecordingEnabled() {
        return recordingEnabled;
    }

    public void setRecordingEnabled(boolean recordingEnabled) {
        this.recordingEnabled = recordingEnabled;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public int getCanLiveGrade() {
        return canLiveGrade;
    }

    public void setCanLiveGrade(int canLiveGrade) {
        this.canLiveGrade = canLiveGrade;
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

    public boolean isMicrophoneOn() {
        return microphoneOn;
    }

    public void setMicrophoneOn(boolean microphoneOn) {
        this.microphoneOn = microphoneOn;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public void setCameraOn(boolean cameraOn) {
        this.cameraOn = cameraOn;
    }

    public boolean isMirrorCamera() {
        return mirrorCamera;
    }

    public void setMirrorCamera(boolean mirrorCamera) {
        this.mirrorCamera = mirrorCamera;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public long getKeepTime() {
        return keepTime;
    }

    public int getAwakenLiveType() {
        return awakenLiveType;
    }

    public void setAwakenLiveType(int awakenLiveType) {
        this.awakenLiveType = awakenLiveType;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    /**
     * LiveShowActivity parses this string as JSON instead of liveMsg whenever fee is above 0 or
     * privateRoom is true.
     */
    public String getPrivateLiveMsg() {
        return privateLiveMsg;
    }

    public void setPrivateLiveMsg(String privateLiveMsg) {
        this.privateLiveMsg = privateLiveMsg;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.userLabels);
        // writeList stores each element with its own type tag, which is why the reader passes
        // Long's class loader to readList.
        dest.writeList(this.adminUids);
        dest.writeList(this.viewerUids);
        dest.writeLong(this.roomId);
        dest.writeString(this.ip);
        dest.writeInt(this.port);
        // m1 is stored with Java serialization because protobuf's ByteString implements
        // Serializable; the reader casts the result back to ByteString.
        dest.writeSerializable(this.m1);
        dest.writeString(this.liveMsg);
        dest.writeString(this.privateLiveMsg);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.microphoneOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cameraOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mirrorCamera ? (byte) 1 : (byte) 0);
        dest.writeLong(this.uid);
        // userType is stored by ordinal with -1 for null, so for example the third constant is
        // written as 2. This ties the format to the declaration order of UserType: reordering its
        // constants changes what an already-written ordinal means.
        dest.writeInt(this.userType == null ? -1 : this.userType.ordinal());
        dest.writeInt(this.canLiveGrade);
        dest.writeString(this.acceptLanguage);
        dest.writeByte(this.recordingEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.labelHighest);
        dest.writeInt(this.maxRetries);
        dest.writeInt(this.streamMode);
        // The flags given to this method are passed on so ConferenceParams writes itself under the
        // same conditions.
        dest.writeParcelable(this.conferenceParams, flags);
        dest.writeString(this.policyMsg);
        dest.writeLong(this.peoples);
        dest.writeByte(this.giftEnabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.fee);
        dest.writeByte(this.privateRoom ? (byte) 1 : (byte) 0);
        dest.writeLong(this.diamond);
        dest.writeByte(this.paidEntry ? (byte) 1 : (byte) 0);
        dest.writeByte(this.screenShare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoStart ? (byte) 1 : (byte) 0);
        dest.writeInt(this.awakenLiveType);
        dest.writeLong(this.keepTime);
        dest.writeLong(this.startTime);
    }

    protected RoomInfoModel(Parcel in) {
        // Field order must match writeToParcel exactly; all reads are positional.
        this.userLabels = in.createStringArrayList();
        // The lists are allocated before readList fills them, so after unparcelling adminUids and
        // viewerUids are never null, even if they were null when written.
        this.adminUids = new ArrayList<Long>();
        in.readList(this.adminUids, Long.class.getClassLoader());
        this.viewerUids = new ArrayList<Long>();
        in.readList(this.viewerUids, Long.class.getClassLoader());
        this.roomId = in.readLong();
        this.ip = in.readString();
        this.port = in.readInt();
        this.m1 = (ByteString) in.readSerializable();
        this.liveMsg = in.readString();
        this.privateLiveMsg = in.readString();
        this.microphoneOn = in.readByte() != 0;
        this.cameraOn = in.readByte() != 0;
        this.mirrorCamera = in.readByte() != 0;
        this.uid = in.readLong();
        int tmpUserType = in.readInt();
        // Reverses the ordinal encoding: -1 gives null, otherwise the value indexes
        // UserType.values(). A value outside the range of constants would throw
        // ArrayIndexOutOfBoundsException.
        this.userType = tmpUserType == -1 ? null : UserType.values()[tmpUserType];
        this.canLiveGrade = in.readInt();
        this.acceptLanguage = in.readString();
        this.recordingEnabled = in.readByte() != 0;
        this.labelHighest = in.readInt();
        // This replaces the field default of 3 with the value that was written.
        this.maxRetries = in.readInt();
        this.streamMode = in.readInt();
        // The ConferenceParams class loader is passed so the stored object can be rebuilt as that
        // type.
        this.conferenceParams = in.readParcelable(ConferenceParams.class.getClassLoader());
        this.policyMsg = in.readString();
        this.peoples = in.readLong();
        this.giftEnabled = in.readByte() != 0;
        this.fee = in.readLong();
        this.privateRoom = in.readByte() != 0;
        this.diamond = in.readLong();
        this.paidEntry = in.readByte() != 0;
        this.screenShare = in.readByte() != 0;
        this.autoStart = in.readByte() != 0;
        this.awakenLiveType = in.readInt();
        this.keepTime = in.readLong();
        this.startTime = in.readLong();
    }

    public static final Creator<RoomInfoModel> CREATOR = new Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel source) {
            return new RoomInfoModel(source);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };
}
