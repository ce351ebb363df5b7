/*
 * Holds a group's fields and makes them Parcelable so an instance can be passed in a Bundle or
 * Intent. The Parcel constructor must read the values in exactly the order and types writeToParcel
 * writes them, starting with a presence byte for the nullable gid; CREATOR is the hook the Android
 * framework uses to rebuild instances from that stream.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GroupInfo implements Parcelable {

    private Long gid;
    private String name;
    private int identity;
    private long guid;
    private int total;
    private int limit;
    private int createTime;
    private int status;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through the parcel
     * as null.
     */
    private List<String> avatars;
    private int msgOnoff;
    private String M1;
    private String M2;
    private String M3;
    private String M4;

    public GroupInfo() {
    }

    public GroupInfo(Long gid, String name, int identity, long guid, int total, int limit, int createTime, int status, List<String> avatars, int msgOnoff, String M1, String M2, String M3, String M4) {
        this.gid = gid;
        this.name = name;
        this.identity = identity;
        this.guid = guid;
        this.total = total;
        this.limit = limit;
        this.createTime = createTime;
        this.status = status;
        this.avatars = avatars;
        this.msgOnoff = msgOnoff;
        this.M1 = M1;
        this.M2 = M2;
        this.M3 = M3;
        this.M4 = M4;
    }

    public Long getGid() {
        return gid;
    }

    public void setGid(Long gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public long getGuid() {
        return guid;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public int getMsgOnoff() {
        return msgOnoff;
    }

    public void setMsgOnoff(int msgOnoff) {
        this.msgOnoff = msgOnoff;
    }

    public String getM1() {
        return M1;
    }

    public void setM1(String M1) {
        this.M1 = M1;
    }

    public String getM2() {
        return M2;
    }

    public void setM2(String M2) {
        this.M2 = M2;
    }

    public String getM3() {
        return M3;
    }

    public void setM3(String M3) {
        this.M3 = M3;
    }

    public String getM4() {
        return M4;
    }

    public void setM4(String M4) {
        this.M4 = M4;
    }

    /**
     * Reads back in the same order writeToParcel writes; adding or moving a field on one side
     * alone shifts every later value.
     */
    protected GroupInfo(Parcel in) {
        // A 0 flag byte means gid was null and no long follows; any other byte means a long
        // follows.
        gid = in.readByte() == 0 ? null : in.readLong();
        name = in.readString();
        identity = in.readInt();
        guid = in.readLong();
        total = in.readInt();
        limit = in.readInt();
        createTime = in.readInt();
        status = in.readInt();
        avatars = in.createStringArrayList();
        msgOnoff = in.readInt();
        M1 = in.readString();
        M2 = in.readString();
        M3 = in.readString();
        M4 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte is needed because writeLong cannot encode null, and unboxing a null gid
        // would throw.
        if (gid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(gid);
        }
        dest.writeString(name);
        dest.writeInt(identity);
        dest.writeLong(guid);
        dest.writeInt(total);
        dest.writeInt(limit);
        dest.writeInt(createTime);
        dest.writeInt(status);
        // Written as a string list so the reader can rebuild it with createStringArrayList.
        dest.writeStringList(avatars);
        dest.writeInt(msgOnoff);
        dest.writeString(M1);
        dest.writeString(M2);
        dest.writeString(M3);
        dest.writeString(M4);
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcelled content.
        return 0;
    }

    /**
     * Required by Parcelable: the framework reads this static field to rebuild GroupInfo objects
     * and arrays from a parcel.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    /** The gid as a primitive, 0 when unset. */
    public long getGidlongValue() {
        // Unboxes with a 0 fallback so callers needing a primitive avoid a NullPointerException: a
        // null gid gives 0, a gid of 17 gives 17.
        return gid == null ? 0 : gid;
    }

}
