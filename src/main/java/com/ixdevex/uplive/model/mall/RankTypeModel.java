/*
 * Describes one ranking list. It holds the server fields name, type, code, sort, url, id, icon and
 * enabled, plus settings set by the app such as rank and date type, area, icon and gift urls, and
 * ten boolean switches. Several getters and setters are aliases of one field, so writing through
 * any alias changes what the others return. It implements Parcelable directly, without extending
 * ResponseBaseModel. Every field goes into the Parcel in a fixed order, and the ten switches
 * travel together as one boolean array.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * The ranking screens' own fields (not sent by the server). rankType is the RankType key
     * ("star", "anchor", ...), also read as typeKey / typeName; dateType is the RankDateType key,
     * also set as subName / subTypeName; subType the RankDateType's number.
     */
    private String rankType;
    /**
     * Only the int overload of setRankType sets this field. The String overload writes rankType
     * instead.
     */
    private int rankTypeRes;
    private String dateType;
    private int subType;
    private int periodType;
    private String areaCode;
    private String iconUrl;
    private String giftUrl;
    private String rankKey;
    private boolean allGifts;
    private boolean embedded;
    private boolean gameEnabled;
    private boolean giftRank;
    private boolean living;
    private boolean topList;
    private boolean anchor;
    private boolean fromRankList;
    /**
     * selectable and selfRank start as true, while the other switches start as false. The Parcel
     * constructor overwrites all ten from the stored array.
     */
    private boolean selectable = true;
    private boolean selfRank = true;

    public RankTypeModel() {
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    /** The title resource of the rank type. */
    public void setRankType(int rankTypeRes) {
        this.rankTypeRes = rankTypeRes;
    }

    public int getRankTypeRes() {
        return rankTypeRes;
    }

    /**
     * Writes the same rankType field as setRankType(String) and setTypeName, so whichever of the
     * three is called last wins.
     */
    public void setRankTypeName(String rankTypeName) {
        this.rankType = rankTypeName;
    }

    /**
     * getTypeKey and getTypeName both return rankType. The type has no separate name field.
     */
    public String getTypeKey() {
        return rankType;
    }

    public String getTypeName() {
        return rankType;
    }

    public void setTypeName(String typeName) {
        this.rankType = typeName;
    }

    public String getDateType() {
        return dateType;
    }

    /**
     * setSubTypeName and setSubName both write dateType, which getDateType returns. subType is a
     * separate int that only setSubType changes.
     */
    public void setSubTypeName(String subTypeName) {
        this.dateType = subTypeName;
    }

    public void setSubName(String subName) {
        this.dateType = subName;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Falls back to the server icon only when iconUrl is null. For example, a null iconUrl with
     * icon "a" gives "a". An empty iconUrl is not null, so it is returned as it is.
     */
    public String getIconUrl() {
        return iconUrl != null ? iconUrl : icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getRankKey() {
        return rankKey;
    }

    public void setRankKey(String rankKey) {
        this.rankKey = rankKey;
    }

    public boolean isAllGifts() {
        return allGifts;
    }

    public void setAllGifts(boolean allGifts) {
        this.allGifts = allGifts;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }

    public boolean isGameEnabled() {
        return gameEnabled;
    }

    public void setGameEnabled(boolean gameEnabled) {
        this.gameEnabled = gameEnabled;
    }

    public boolean isGiftRank() {
        return giftRank;
    }

    public void setGiftRank(boolean giftRank) {
        this.giftRank = giftRank;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public boolean isTopList() {
        return topList;
    }

    public void setTopList(boolean topList) {
        this.topList = topList;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public boolean isFromRankList() {
        return fromRankList;
    }

    public void setFromRankList(boolean fromRankList) {
        this.fromRankList = fromRankList;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelfRank() {
        return selfRank;
    }

    public void setSelfRank(boolean selfRank) {
        this.selfRank = selfRank;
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

    /**
     * The order here must match the Parcel constructor field for field. Note that enabled is
     * written before selected, the reverse of their declaration order.
     */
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
        dest.writeString(this.rankType);
        dest.writeInt(this.rankTypeRes);
        dest.writeString(this.dateType);
        dest.writeInt(this.subType);
        dest.writeInt(this.periodType);
        dest.writeString(this.areaCode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.giftUrl);
        dest.writeString(this.rankKey);
        // The position of each switch in this array is the index the constructor reads, from
        // allGifts at 0 through selfRank at 9.
        dest.writeBooleanArray(new boolean[]{allGifts, embedded, gameEnabled, giftRank, living, topList,
                anchor, fromRankList, selectable, selfRank});
    }

    protected RankTypeModel(Parcel in) {
        this.name = in.readString();
        this.type = in.readInt();
        this.code = in.readString();
        this.sort = in.readInt();
        this.url = in.readString();
        this.id = in.readLong();
        this.icon = in.readString();
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.rankType = in.readString();
        this.rankTypeRes = in.readInt();
        this.dateType = in.readString();
        this.subType = in.readInt();
        this.periodType = in.readInt();
        this.areaCode = in.readString();
        this.iconUrl = in.readString();
        this.giftUrl = in.readString();
        this.rankKey = in.readString();
        // The length must equal the ten written, because readBooleanArray fills an array supplied
        // by the caller and rejects a length mismatch. Adding a switch means growing both this
        // size and the written array.
        boolean[] flags = new boolean[10];
        in.readBooleanArray(flags);
        allGifts = flags[0];
        embedded = flags[1];
        gameEnabled = flags[2];
        giftRank = flags[3];
        living = flags[4];
        topList = flags[5];
        anchor = flags[6];
        fromRankList = flags[7];
        selectable = flags[8];
        selfRank = flags[9];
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
