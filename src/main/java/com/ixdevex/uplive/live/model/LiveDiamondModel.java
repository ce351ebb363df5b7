/*
 * Holds a gift price plus a link back to the diamond dialog that uses it, and only the price is
 * parcelled.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;

public class LiveDiamondModel implements Parcelable {

    /**
     * Set by LiveDiamondDialog.setModel. It is not parcelled, so it is null in a copy created from
     * a parcel.
     */
    private LiveDiamondDialog dialog;


    private long giftPrice;

    public LiveDiamondModel() {
    }

    public LiveDiamondModel(long giftPrice) {

        this.giftPrice = giftPrice;


    }

    protected LiveDiamondModel(Parcel in) {
        giftPrice = in.readLong();
    }

    public LiveDiamondDialog getDialog() {
        return dialog;
    }

    public void setDialog(LiveDiamondDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single long, which the Parcel constructor reads back. Both sides must change
        // together if fields are added.
        dest.writeLong(giftPrice);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveDiamondModel> CREATOR = new Creator<LiveDiamondModel>() {
        @Override
        public LiveDiamondModel createFromParcel(Parcel in) {
            return new LiveDiamondModel(in);
        }

        @Override
        public LiveDiamondModel[] newArray(int size) {
            return new LiveDiamondModel[size];
        }
    };


    public long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }
}
