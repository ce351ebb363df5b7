/*
 * Holds a user's uid, name, avatar, gender, country code, official-auth value and a selected flag,
 * and can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor must walk the seven fields in the same order. CREATOR is what Android calls to
 * rebuild an instance from the parcel.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The author of a post or a user in a feed list.
 */
public class FeedUserModel implements Parcelable {
    private long uid;
    private String userName;
    private String avatar;
    private int gender;
    private String countryCode;
    private int officialAuth;
    /**
     * A local flag that defaults to false; it is carried through the parcel like the other fields.
     */
    private boolean selected;

    public FeedUserModel() {
    }

    /**
     * Reads in the write order (uid, userName, avatar, gender, countryCode, officialAuth,
     * selected). Inserting or reordering a field on only one side shifts every later value.
     */
    protected FeedUserModel(Parcel in) {
        uid = in.readLong();
        userName = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        countryCode = in.readString();
        officialAuth = in.readInt();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(countryCode);
        dest.writeInt(officialAuth);
        // The boolean travels as a single byte, 1 for true and 0 for false, and the reading
        // constructor turns it back with != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<FeedUserModel> CREATOR = new Creator<FeedUserModel>() {
        @Override
        public FeedUserModel createFromParcel(Parcel in) {
            return new FeedUserModel(in);
        }

        @Override
        public FeedUserModel[] newArray(int size) {
            return new FeedUserModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
