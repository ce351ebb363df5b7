package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one ranking list, with fields as listed below. Unlike the other mall models, it does
 * not extend ResponseBaseModel.
 */
public class RankTypeModel implements Parcelable {
    /**
     * name: String -> 名称
     * url: string -> 榜单接口
     * code: String -> 榜单的code
     * type: int -> 榜单类型
     * icon: String -> 图标url
     * enabled: bool -> 是否开放
     */
    private String name;
    private int type;
    private String code;
    private int sort;
    private String url;
    private long id;
    private String icon;
    private boolean selected;
    private boolean enabled;

    public RankTypeModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.code);
        dest.writeInt(this.sort);
        dest.writeString(this.url);
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected RankTypeModel(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.code = in.readString();
        this.sort = in.readInt();
        this.url = in.readString();
        // id is a long. Reading it with readInt would shift every field after it.
        this.id = in.readLong();
        this.icon = in.readString();
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public static final Creator<RankTypeModel> CREATOR = new Creator<RankTypeModel>() {
        @Override
        public RankTypeModel createFromParcel(Parcel source) {
            return new RankTypeModel(source);
        }

        @Override
        public RankTypeModel[] newArray(int size) {
            return new RankTypeModel[size];
        }
    };
}
