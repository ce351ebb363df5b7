/*
 * Adds a cloaked flag to FollowUserModel and keeps it across a Parcel. writeToParcel writes the
 * superclass fields first and then one byte, and the Parcel constructor reads them back in the
 * same order.
 */
package com.ixdevex.uplive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.user.FollowUserModel;

public class RankCloakingUserModel extends FollowUserModel {

    private boolean cloaked = false;

    public boolean isCloaked() {
        return cloaked;
    }

    public void setCloaked(boolean cloaked) {
        this.cloaked = cloaked;
    }

    public RankCloakingUserModel() {
        super();
    }


    protected RankCloakingUserModel(Parcel in) {
        super(in);
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 for true and 0 for
        // false.
        cloaked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (cloaked ? 1 : 0));
    }

    /**
     * Parcel unmarshalling uses this creator, which builds the subclass so the cloaked flag is
     * read back.
     */
    public static final Parcelable.Creator<RankCloakingUserModel> CREATOR = new Parcelable.Creator<RankCloakingUserModel>() {
        @Override
        public RankCloakingUserModel createFromParcel(Parcel in) {
            return new RankCloakingUserModel(in);
        }

        @Override
        public RankCloakingUserModel[] newArray(int size) {
            return new RankCloakingUserModel[size];
        }
    };
}
