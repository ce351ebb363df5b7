/*
 * Carries the outcome of a check-in attempt through an Android Parcel. The fields are a result
 * code, a reward amount and texts, two timestamps, a reward type, a day count and an icon URL.
 * writeToParcel and the parcel constructor share one field order, and CREATOR rebuilds instances
 * from it. Apart from its starting result code, the class only stores values and applies no rules
 * to them.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinResultModel implements Parcelable {
    //签到成功
    public static final int SUCCESS = 0;
    //未知问题
    public static final int UNKNOWN = -1;
    /**
     * These are further result codes besides SUCCESS and UNKNOWN. This class only stores and
     * returns them and attaches no behaviour to them.
     */
    public static final int RESULT_CODE_1 = 1;
    public static final int RESULT_CODE_2 = 2;
    public static final int RESULT_CODE_3 = 3;

    /**
     * ResultCode is an empty annotation type that tags getResultCode and setResultCode. It
     * declares no values, retention or target, so it does not restrict which ints are passed or
     * returned.
     */
    public @interface ResultCode {
    }

    /**
     * Starting at UNKNOWN (-1) keeps a freshly built, unfilled result apart from SUCCESS (0),
     * which is the value an int field would otherwise default to.
     */
    private int resultCode = UNKNOWN;

    /**
     * amount is a long, while CheckinConfigModel.rewardAmount is an int. Copying from a config
     * widens without loss, but copying back needs a cast.
     */
    private long amount;
    private String rewardText;
    private String giftName;
    /**
     * Both timestamps are stored as raw longs. No unit or time zone is applied in this class.
     */
    private long currentTime;
    private long checkinTime;
    private int rewardType;
    private int checkinDays;
    private String rewardIconUrl;

    public CheckinResultModel() {
    }

    /**
     * Same order and widths as writeToParcel: int, long, two strings, two longs, two ints, string.
     */
    protected CheckinResultModel(Parcel in) {
        resultCode = in.readInt();
        amount = in.readLong();
        rewardText = in.readString();
        giftName = in.readString();
        currentTime = in.readLong();
        checkinTime = in.readLong();
        rewardType = in.readInt();
        checkinDays = in.readInt();
        rewardIconUrl = in.readString();
    }


    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    @ResultCode
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(@ResultCode int resultCode) {
        this.resultCode = resultCode;
    }

    public int getCheckinDays() {
        return checkinDays;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public String getRewardIconUrl() {
        return rewardIconUrl;
    }

    public void setRewardIconUrl(String rewardIconUrl) {
        this.rewardIconUrl = rewardIconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each long takes eight bytes and each int takes four. Reading amount back with readInt
        // would therefore misalign every field after it.
        dest.writeInt(this.resultCode);
        dest.writeLong(this.amount);
        dest.writeString(this.rewardText);
        dest.writeString(this.giftName);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.checkinTime);
        dest.writeInt(this.rewardType);
        dest.writeInt(this.checkinDays);
        dest.writeString(this.rewardIconUrl);
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<CheckinResultModel> CREATOR = new Creator<CheckinResultModel>() {
        @Override
        public CheckinResultModel createFromParcel(Parcel source) {
            return new CheckinResultModel(source);
        }

        @Override
        public CheckinResultModel[] newArray(int size) {
            return new CheckinResultModel[size];
        }
    };
}
