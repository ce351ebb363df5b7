/*
 * Extends the base user profile with a location, a follow type, a timestamp and a distance.
 * Identity depends on uid alone, so lists and hash sets treat two entries for the same user as
 * one. Parceling writes the base fields first and then these four, and the Parcel constructor
 * reads them back in the same sequence.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FollowUserModel extends BaseUserModel implements Parcelable {

    public FollowUserModel() {
    }

    private String location;

    private int followType;

    private long currentTime;

    private double distance;

    public static final Creator<FollowUserModel> CREATOR = new Creator<FollowUserModel>() {
        public FollowUserModel createFromParcel(Parcel in) {
            return new FollowUserModel(in);
        }

        public FollowUserModel[] newArray(int size) {
            return new FollowUserModel[size];
        }
    };

    /**
     * Only uid is compared, so two objects with the same uid but a different location or
     * followType are equal. hashCode uses the same uid; for example, uid 5 boxes to a Long whose
     * hash is 5.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof FollowUserModel && ((FollowUserModel) object).getUid() == this.getUid();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getUid());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(location);
        parcel.writeInt(followType);
        parcel.writeLong(currentTime);
        parcel.writeDouble(distance);
    }

    protected FollowUserModel(Parcel in) {
        super(in);
        location = in.readString();
        followType = in.readInt();
        currentTime = in.readLong();
        distance = in.readDouble();
    }
}
