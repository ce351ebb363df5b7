/*
 * Holds whether the user has checked in, the streak length and two timestamps, and passes them
 * through a Parcel. The boolean travels as a single byte. The parcel constructor reads the four
 * values in the same order that writeToParcel writes them.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinStatusModel implements Parcelable {
    //是否已签到
    private boolean checkedIn;
    //连续签到天数
    private int continuousDays;
    /**
     * These are raw long values with no unit applied in this class.
     */
    private long currentTime;
    private long checkinTime;

    public CheckinStatusModel() {
    }

    protected CheckinStatusModel(Parcel in) {
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0, so a round trip
        // keeps the original value.
        checkedIn = in.readByte() != 0;
        continuousDays = in.readInt();
        currentTime = in.readLong();
        checkinTime = in.readLong();
    }


    public boolean isCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0 to match the != 0 test in the parcel constructor.
        dest.writeByte(this.checkedIn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.continuousDays);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.checkinTime);
    }

    public static final Creator<CheckinStatusModel> CREATOR = new Creator<CheckinStatusModel>() {
        @Override
        public CheckinStatusModel createFromParcel(Parcel source) {
            return new CheckinStatusModel(source);
        }

        @Override
        public CheckinStatusModel[] newArray(int size) {
            return new CheckinStatusModel[size];
        }
    };
}
