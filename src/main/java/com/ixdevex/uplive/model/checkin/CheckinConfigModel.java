/*
 * Holds one check-in reward configuration entry and carries it across Android Parcel boundaries.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must change together. The public no-argument constructor leaves every field at its default, with
 * null strings and zero ints, for callers that fill it through setters. CREATOR is the hook the
 * platform calls to rebuild single instances and arrays.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinConfigModel implements Parcelable {
    /**
     * These are numeric codes for rewardType. Nothing in this class checks that rewardType holds
     * one of them, so any int is stored and parcelled unchanged.
     */
    public static final int REWARD_TYPE_1 = 1;
    public static final int REWARD_TYPE_2 = 2;
    public static final int REWARD_TYPE_3 = 3;
    public static final int REWARD_TYPE_4 = 4;

    private String url;
    //签到天数
    private int checkinDays;
    //奖励类型
    private int rewardType;
    //奖励值
    private int rewardAmount;
    //礼包id
    private int rewardPackGiftId;

    private String rewardedRandomUrl;

    //礼包名称
    private String rewardPackGiftName;

    public CheckinConfigModel() {
    }

    /**
     * Reads two strings around five ints, mirroring writeToParcel. If one read were out of step,
     * every later field would be misread, for example an int read where a string was written.
     */
    protected CheckinConfigModel(Parcel in) {
        url = in.readString();
        checkinDays = in.readInt();
        rewardType = in.readInt();
        rewardAmount = in.readInt();
        rewardPackGiftId = in.readInt();
        rewardedRandomUrl = in.readString();
        rewardPackGiftName = in.readString();
    }

    public String getRewardedRandomUrl() {
        return rewardedRandomUrl;
    }

    public void setRewardedRandomUrl(String rewardedRandomUrl) {
        this.rewardedRandomUrl = rewardedRandomUrl;
    }

    public String getRewardPackGiftName() {
        return rewardPackGiftName;
    }

    public void setRewardPackGiftName(String rewardPackGiftName) {
        this.rewardPackGiftName = rewardPackGiftName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardPackGiftId() {
        return rewardPackGiftId;
    }

    public void setRewardPackGiftId(int rewardPackGiftId) {
        this.rewardPackGiftId = rewardPackGiftId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format that the protected constructor reads back. A new field
        // has to be inserted at the same position in both places.
        dest.writeString(this.url);
        dest.writeInt(this.checkinDays);
        dest.writeInt(this.rewardType);
        dest.writeInt(this.rewardAmount);
        dest.writeInt(this.rewardPackGiftId);
        dest.writeString(this.rewardedRandomUrl);
        dest.writeString(this.rewardPackGiftName);
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<CheckinConfigModel> CREATOR = new Parcelable.Creator<CheckinConfigModel>() {
        @Override
        public CheckinConfigModel createFromParcel(Parcel source) {
            return new CheckinConfigModel(source);
        }

        @Override
        public CheckinConfigModel[] newArray(int size) {
            return new CheckinConfigModel[size];
        }
    };
}
