/*
 * Carries one user's profile fields and makes them Parcelable for passing between Android
 * components. uid, userName and avatar are public, so they can be read or changed directly as well
 * as through the accessors; the rest are private. The Parcel constructor mirrors writeToParcel
 * field by field, with a flag byte guarding the nullable uid.
 */
package com.ixdevex.uplive.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat peer as cached in table USER_INFO; m1 to m5 are spare text columns.
 */
public class UserInfo implements Parcelable {

    /**
     * Public and boxed, so it may be null; ChatListModel.setUserInfo reads it to record which peer
     * its cached user belongs to.
     */
    public Long uid;
    public String userName;
    public String avatar;
    private int gender;
    private int grade;
    private int followType;
    private int officialAuth;
    private String m1;
    private String m2;
    private String m3;
    private String m4;
    private String m5;

    public UserInfo() {
    }

    /**
     * Assigns all twelve fields positionally; nothing is validated.
     */
    public UserInfo(Long uid, String userName, String avatar, int gender, int grade, int followType, int officialAuth, String m1, String m2, String m3, String m4, String m5) {
        this.uid = uid;
        this.userName = userName;
        this.avatar = avatar;
        this.gender = gender;
        this.grade = grade;
        this.followType = followType;
        this.officialAuth = officialAuth;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public String getM4() {
        return m4;
    }

    public void setM4(String m4) {
        this.m4 = m4;
    }

    public String getM5() {
        return m5;
    }

    public void setM5(String m5) {
        this.m5 = m5;
    }

    /**
     * Must read the exact sequence writeToParcel writes: flag and uid, two strings, four ints,
     * then m1 to m5; a mismatch shifts every later field.
     */
    protected UserInfo(Parcel in) {
        // Flag 0 restores a null uid without reading a long; otherwise the long that follows is
        // read.
        uid = in.readByte() == 0 ? null : in.readLong();
        userName = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        grade = in.readInt();
        followType = in.readInt();
        officialAuth = in.readInt();
        m1 = in.readString();
        m2 = in.readString();
        m3 = in.readString();
        m4 = in.readString();
        m5 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot carry null, so a presence byte comes first; unboxing a null uid would
        // throw a NullPointerException.
        if (uid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(uid);
        }
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeInt(grade);
        dest.writeInt(followType);
        dest.writeInt(officialAuth);
        dest.writeString(m1);
        dest.writeString(m2);
        dest.writeString(m3);
        dest.writeString(m4);
        dest.writeString(m5);
    }

    @Override
    public int describeContents() {
        // No file descriptors are included in the parcel.
        return 0;
    }

    /**
     * Static CREATOR field that the Parcelable contract requires for rebuilding instances and
     * arrays.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

}
