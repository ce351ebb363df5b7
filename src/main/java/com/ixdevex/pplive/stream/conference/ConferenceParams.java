/*
 * Holds what joining a conference room takes: a room name and token, an int uid, an extra token, a
 * user role and a voice flag, each behind a plain getter and setter. It is Parcelable. The Parcel
 * constructor reads the six fields in the order writeToParcel writes them: three strings, uid, the
 * voice-flag byte, then userRole.
 */
package com.ixdevex.pplive.stream.conference;

import android.os.Parcel;
import android.os.Parcelable;

public class ConferenceParams implements Parcelable {

    private String roomName;

    private String roomToken;

    /**
     * An int here, whereas StreamParamsModel keeps its uid as a long.
     */
    private int uid;

    private String extraToken;

    private int userRole;

    private boolean voiceFlag = false;

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(final String roomToken) {
        this.roomToken = roomToken;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(final int uid) {
        this.uid = uid;
    }

    public String getExtraToken() {
        return extraToken;
    }

    public void setExtraToken(final String extraToken) {
        this.extraToken = extraToken;
    }

    public ConferenceParams() {
    }

    /**
     * Must stay in step with writeToParcel. For example, swapping userRole and voiceFlag on one
     * side only would read an int where a byte was written and misread both.
     */
    protected ConferenceParams(final Parcel in) {
        this.roomName = in.readString();
        this.roomToken = in.readString();
        this.extraToken = in.readString();
        this.uid = in.readInt();

        this.voiceFlag = in.readByte() != 0;
        this.userRole = in.readInt();
    }

    public static final Creator<ConferenceParams> CREATOR = new Creator<ConferenceParams>() {
        @Override
        public ConferenceParams createFromParcel(final Parcel in) {
            return new ConferenceParams(in);
        }

        @Override
        public ConferenceParams[] newArray(final int size) {
            return new ConferenceParams[size];
        }
    };

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(final int userRole) {
        this.userRole = userRole;
    }

    @Override
    public String toString() {
        // Lists only uid, room name and room token, leaving out extraToken, userRole and
        // voiceFlag; a null name or token prints as "null".
        return "uid = " + uid + " ; roomname = " + roomName + " ; roomtoken = " + roomToken;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(final boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.roomName);
        dest.writeString(this.roomToken);
        dest.writeString(this.extraToken);
        dest.writeInt(this.uid);

        dest.writeByte((byte) (this.voiceFlag ? 1 : 0));
        dest.writeInt(this.userRole);
    }
}
