/*
 * Parcelable value holder describing a web page to open: its title, URL, user and room ids, and
 * whether to hide the title. writeToParcel and the Parcel constructor must keep the same field
 * order (title, url, userId, roomId, hideTitle), or every later field is read from the wrong slot.
 */
package com.ixdevex.uplive.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewModel implements Parcelable {
    private String title;
    private String url;
    private long userId;
    private long roomId;
    /**
     * Stays false unless set, including with the two convenience constructors, which also leave
     * both ids at 0.
     */
    private boolean hideTitle = false;

    public WebViewModel() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    public WebViewModel(String url) {
        this.url = url;
    }

    public WebViewModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeLong(this.userId);
        dest.writeLong(this.roomId);
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any non-zero
        // byte as true.
        dest.writeByte(this.hideTitle ? (byte) 1 : (byte) 0);
    }

    protected WebViewModel(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.userId = in.readLong();
        this.roomId = in.readLong();
        this.hideTitle = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WebViewModel> CREATOR = new Parcelable.Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel source) {
            return new WebViewModel(source);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            return new WebViewModel[size];
        }
    };
}
