/*
 * Describes a game entry, with an id, a name, two picture URLs and a redirect URL, and makes it
 * Parcelable so it can be passed in Intents or Bundles. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. A marker byte comes before the nullable id.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveGameModel implements Parcelable {

    private Long gameId;
    private String gameName;
    private String bigPicUrl;
    private String smallPicUrl;
    private String redirectUrl;

    public LiveGameModel() {
    }

    public LiveGameModel(Long gameId, String gameName, String bigPicUrl, String smallPicUrl, String redirectUrl) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.bigPicUrl = bigPicUrl;
        this.smallPicUrl = smallPicUrl;
        this.redirectUrl = redirectUrl;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    protected LiveGameModel(Parcel in) {
        // A marker byte of 0 means the id was null; any other value means a long follows.
        gameId = in.readByte() == 0 ? null : in.readLong();
        gameName = in.readString();
        bigPicUrl = in.readString();
        smallPicUrl = in.readString();
        redirectUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Long cannot be written directly when null, so a 0 or 1 flag byte goes first. The
        // reading constructor relies on that flag.
        if (gameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(gameId);
        }
        // The four strings must stay in this order to match the constructor that reads them.
        dest.writeString(gameName);
        dest.writeString(bigPicUrl);
        dest.writeString(smallPicUrl);
        dest.writeString(redirectUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this creator to rebuild instances; newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<LiveGameModel> CREATOR = new Creator<LiveGameModel>() {
        @Override
        public LiveGameModel createFromParcel(Parcel in) {
            return new LiveGameModel(in);
        }

        @Override
        public LiveGameModel[] newArray(int size) {
            return new LiveGameModel[size];
        }
    };

}
