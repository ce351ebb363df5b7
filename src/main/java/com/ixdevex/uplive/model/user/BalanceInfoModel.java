/*
 * Holds four long balance counters for a user and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BalanceInfoModel extends ResponseBaseModel implements Parcelable {

    public BalanceInfoModel() {
    }

    private long inBill;

    private long outDiamond;

    private long bill;

    private long diamond;



    public static final Creator<BalanceInfoModel> CREATOR = new Creator<BalanceInfoModel>() {
        public BalanceInfoModel createFromParcel(Parcel in) {
            return new BalanceInfoModel(in);
        }

        public BalanceInfoModel[] newArray(int size) {
            return new BalanceInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here is inBill, outDiamond, bill, diamond, and the Parcel constructor
        // reads in that order. All four are longs, so swapping two lines would mix the values
        // silently instead of failing.
        parcel.writeLong(inBill);
        parcel.writeLong(outDiamond);
        parcel.writeLong(bill);
        parcel.writeLong(diamond);

    }

    protected BalanceInfoModel(Parcel in) {
        inBill = in.readLong();
        outDiamond = in.readLong();
        bill = in.readLong();
        diamond = in.readLong();

    }
}
