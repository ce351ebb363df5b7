/*
 * Describes one photo through its uri, thumbnail, file name, path, orientation, size, a count and
 * a selected flag. It is carried between Android components as a Parcelable through CREATOR and
 * the matching Parcel constructor.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PhotoModel implements Parcelable {

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };

    protected PhotoModel(Parcel in) {
        uri = in.readString();
        thumbnail = in.readString();
        fileName = in.readString();
        orientation = in.readInt();
        count = in.readInt();
        width = in.readInt();
        height = in.readInt();
        path = in.readString();
        // selected travels as a single byte. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        selected = in.readByte() != 0;
    }

    private String uri;
    private String thumbnail;
    private String fileName;
    private int orientation;
    private int count;
    private int width;
    private int height;
    private String path;
    private boolean selected;

    public PhotoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: three strings, then four ints, then path,
        // then the byte flag.
        dest.writeString(uri);
        dest.writeString(thumbnail);
        dest.writeString(fileName);
        dest.writeInt(orientation);
        dest.writeInt(count);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
