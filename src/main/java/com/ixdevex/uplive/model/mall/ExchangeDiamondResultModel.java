/*
 * Holds two long amounts, bill and diamond, from a server response, and passes them through a
 * Parcel in that order.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ExchangeDiamondResultModel extends ResponseBaseModel implements Parcelable {
    private long bill;
    private long diamond;

    /**
     * Reads bill before diamond, the same order writeToParcel uses. Both are longs, so reading
     * either with readInt would misread everything after it.
     */
    protected ExchangeDiamondResultModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
    }

    public ExchangeDiamondResultModel() {
    }

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
    }

    public static final Parcelable.Creator<ExchangeDiamondResultModel> CREATOR = new Parcelable.Creator<ExchangeDiamondResultModel>() {
        @Override
        public ExchangeDiamondResultModel createFromParcel(Parcel source) {
            return new ExchangeDiamondResultModel(source);
        }

        @Override
        public ExchangeDiamondResultModel[] newArray(int size) {
            return new ExchangeDiamondResultModel[size];
        }
    };
}
