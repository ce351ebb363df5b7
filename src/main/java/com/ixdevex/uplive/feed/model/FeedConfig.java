/*
 * Holds the settings for one feed screen: whose posts to show and whether the toolbar and bottom
 * bar appear. It is passed between Android components as a Parcelable. Parceling writes uid, then
 * the toolbar flag, then the bottom-bar flag, and the Parcel constructor reads them back in that
 * same order.
 */
package com.ixdevex.uplive.feed.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UserPrefs;

public class FeedConfig implements Parcelable {

    private long uid;// 为0的时候代表展示自己的动态，否则展示指定用户的动态，此字段为id
    private boolean showToolbar; // 是否显示工具条
    /**
     * Starts false and changes only through setShowBottomBar, because the public constructor does
     * not take it.
     */
    private boolean showBottomBar = false;

    public FeedConfig(long uid, boolean showToolBar) {
        this.uid = uid;
        this.showToolbar = showToolBar;
    }

    protected FeedConfig(Parcel in) {
        uid = in.readLong();
        showToolbar = in.readByte() != 0;
        showBottomBar = in.readByte() != 0;
    }

    public static final Creator<FeedConfig> CREATOR = new Creator<FeedConfig>() {
        @Override
        public FeedConfig createFromParcel(Parcel in) {
            return new FeedConfig(in);
        }

        @Override
        public FeedConfig[] newArray(int size) {
            return new FeedConfig[size];
        }
    };

    public void setShowBottomBar(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
    }

    public boolean isShowBottomBar() {
        return showBottomBar;
    }

    /**
     * A uid of 0 forces the toolbar on whatever showToolbar holds; any other uid defers to the
     * flag.
     */
    public boolean shouldShowToolbar() {
        return uid == 0 || isShowToolbar();
    }

    /**
     * True for uid 0, or when uid equals the id UserPrefs.getUserId returns, so passing the
     * current user's own id explicitly also counts as own feed.
     */
    public boolean isOwnFeed() {
        return uid == 0 || uid == UserPrefs.getUserId();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeByte((byte) (showToolbar ? 1 : 0));
        dest.writeByte((byte) (showBottomBar ? 1 : 0));
    }
}
