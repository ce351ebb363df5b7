// Stand-in for the app maker's IM library (not published): who logs in to the IM server and
// where. Parcelable, since it crosses to the IM service process.
package com.asiainnovations.ppim.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IMProfile implements Parcelable {
    private long userId;
    private String appKey;
    private String ip;
    private int port;
    /** "host:port" entries to move on to when a connection fails. */
    private ArrayList<String> tags = new ArrayList<>();
    /** The key the IM payloads are encrypted with. */
    private byte[] cachedBytes;
    private boolean paused;

    public IMProfile() {
    }

    public IMProfile(long userId, String appKey, String ip, int port) {
        this.userId = userId;
        this.appKey = appKey;
        this.ip = ip;
        this.port = port;
    }

    protected IMProfile(Parcel in) {
        userId = in.readLong();
        appKey = in.readString();
        ip = in.readString();
        port = in.readInt();
        tags = in.createStringArrayList();
        if (tags == null) {
            tags = new ArrayList<>();
        }
        cachedBytes = in.createByteArray();
        paused = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(appKey);
        dest.writeString(ip);
        dest.writeInt(port);
        dest.writeStringList(tags);
        dest.writeByteArray(cachedBytes);
        dest.writeInt(paused ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IMProfile> CREATOR = new Creator<IMProfile>() {
        @Override
        public IMProfile createFromParcel(Parcel in) {
            return new IMProfile(in);
        }

        @Override
        public IMProfile[] newArray(int size) {
            return new IMProfile[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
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

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags != null ? tags : new ArrayList<String>();
    }

    public byte[] getCachedBytes() {
        return cachedBytes;
    }

    public void setCachedBytes(byte[] cachedBytes) {
        this.cachedBytes = cachedBytes;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
