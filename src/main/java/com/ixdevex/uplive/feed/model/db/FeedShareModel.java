/*
 * Carries four strings (title, description, a share link and a separate Facebook link) and can be
 * written to and rebuilt from an Android Parcel. writeToParcel writes the strings in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR is the hook
 * Android calls to rebuild an instance.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a post is shared: title, text and the links per channel.
 */
public class FeedShareModel implements Parcelable {
    private String title;
    private String desc;
    private String shareUrl;
    private String facebookShareUrl;

    public FeedShareModel() {
    }

    /**
     * The read order must match writeToParcel exactly: title, desc, shareUrl, facebookShareUrl.
     * Swapping two lines would silently swap their values.
     */
    protected FeedShareModel(Parcel in) {
        title = in.readString();
        desc = in.readString();
        shareUrl = in.readString();
        facebookShareUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(shareUrl);
        dest.writeString(facebookShareUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * newArray returns an array of nulls of the requested size, for example a length-3 array with
     * three null slots.
     */
    public static final Creator<FeedShareModel> CREATOR = new Creator<FeedShareModel>() {
        @Override
        public FeedShareModel createFromParcel(Parcel in) {
            return new FeedShareModel(in);
        }

        @Override
        public FeedShareModel[] newArray(int size) {
            return new FeedShareModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFacebookShareUrl() {
        return facebookShareUrl;
    }

    public void setFacebookShareUrl(String facebookShareUrl) {
        this.facebookShareUrl = facebookShareUrl;
    }
}
