/*
 * Carries a user's public profile, from the numeric uid and display fields to the grade and two
 * auth flags, and moves it between Android components as a Parcelable. CREATOR builds instances
 * through the protected Parcel constructor. That constructor reads the fields in exactly the order
 * writeToParcel writes them. Subclasses append their own fields after these.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseUserModel extends ResponseBaseModel implements Parcelable {

    public BaseUserModel() {
    }

    public static final Creator<BaseUserModel> CREATOR = new Creator<BaseUserModel>() {
        public BaseUserModel createFromParcel(Parcel in) {
            return new BaseUserModel(in);
        }

        public BaseUserModel[] newArray(int size) {
            return new BaseUserModel[size];
        }
    };


    private long uid;

    private String username;

    private String upliveCode;

    private String avatar;

    private int gender;

    private String signature;

    private int grade;

    private int officialAuth;

    //官方认证文案
    private String officialAuthContent;

    private int qualityAuth;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings and ints are interleaved, so the read side must follow this sequence exactly. A
        // mismatch would read string data as ints or the other way round.
        parcel.writeLong(uid);
        parcel.writeString(username);
        parcel.writeString(upliveCode);
        parcel.writeString(avatar);
        parcel.writeInt(gender);
        parcel.writeString(signature);
        parcel.writeInt(grade);
        parcel.writeInt(officialAuth);
        parcel.writeString(officialAuthContent);
        parcel.writeInt(qualityAuth);

    }

    /**
     * Subclasses also call this through super(in), which leaves the parcel positioned just after
     * qualityAuth so they can read their own fields next.
     */
    protected BaseUserModel(Parcel in) {
        uid = in.readLong();
        username = in.readString();
        upliveCode = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        grade = in.readInt();
        officialAuth = in.readInt();
        officialAuthContent = in.readString();
        qualityAuth = in.readInt();
    }

}
