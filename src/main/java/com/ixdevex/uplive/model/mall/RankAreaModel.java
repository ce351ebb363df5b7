/*
 * Describes one ranking area by name and code, with a flag marking the default area, and passes
 * these three values through a Parcel.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RankAreaModel extends ResponseBaseModel implements Parcelable {
    //地区名
    private String areaName;
    //地区代码
    private String areaCode;
    //是否是默认地区
    private boolean isDefault;

    /**
     * Reads areaCode before areaName, the reverse of their declaration order, because
     * writeToParcel writes them that way. The flag comes back from a byte, where any nonzero value
     * means true.
     */
    protected RankAreaModel(Parcel in) {
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    public RankAreaModel() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    public static final Creator<RankAreaModel> CREATOR = new Creator<RankAreaModel>() {
        @Override
        public RankAreaModel createFromParcel(Parcel source) {
            return new RankAreaModel(source);
        }

        @Override
        public RankAreaModel[] newArray(int size) {
            return new RankAreaModel[size];
        }
    };
}
