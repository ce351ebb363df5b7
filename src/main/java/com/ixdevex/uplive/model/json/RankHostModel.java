/*
 * Carries one host entry for a ranking list: identity, level, money figures, gift images,
 * remaining time, auth flag, live info, labels, guard-list user info and an invisibility flag.
 * Instances are filled through setters and moved between components as a Parcelable. writeToParcel
 * and the Parcel constructor must visit the seventeen fields in the same order. The two
 * proto-typed fields travel through Java serialization rather than field-by-field writes.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.RankingAnchorLiveInfo;
import com.ixdevex.uplive.proto.RankingGuardList;

import java.util.List;

public class RankHostModel implements Parcelable {
    private long uid; // 用户uid
    private String upLiveCode; // UPLive号
    private String username; // 用户姓名
    private String avatar; // 用户头像
    private int gender; // 用户性别
    private int grade; // 用户等级
    /**
     * Held as a long and parceled with writeLong, unlike moneyDistance, which is an int written
     * with writeInt.
     */
    private long moneyAmount;
    private int giftId;
    private String giftLargePicURL; // 礼物图片大图
    private String giftSmallPicURL; // 礼物图片小图
    private long secondsLeft; // 剩余时间
    private int officialAuth;
    private int moneyDistance;
    /**
     * Parceled through writeSerializable, which needs this proto type to be Serializable; a null
     * value round-trips as null.
     */
    private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo;
    private List<String> userLabels;
    private RankingGuardList.TopUserInfo userInfo;
    /**
     * Parceled as a single byte rather than a boolean.
     */
    private boolean isInvisible;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUpLiveCode() {
        return upLiveCode;
    }

    public void setUpLiveCode(String upLiveCode) {
        this.upLiveCode = upLiveCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }


    public long getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(long moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getGiftLargePicURL() {
        return giftLargePicURL;
    }

    public void setGiftLargePicURL(String giftLargePicURL) {
        this.giftLargePicURL = giftLargePicURL;
    }

    public String getGiftSmallPicURL() {
        return giftSmallPicURL;
    }

    public void setGiftSmallPicURL(String giftSmallPicURL) {
        this.giftSmallPicURL = giftSmallPicURL;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public RankingGuardList.TopUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RankingGuardList.TopUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getMoneyDistance() {
        return moneyDistance;
    }

    public void setMoneyDistance(int moneyDistance) {
        this.moneyDistance = moneyDistance;
    }


    public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public void setInvisible(boolean invisible) {
        isInvisible = invisible;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in declaration order. The Parcel constructor reads them back in this exact
        // sequence, so reordering either side shifts every later value.
        dest.writeLong(this.uid);
        dest.writeString(this.upLiveCode);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.grade);
        dest.writeLong(this.moneyAmount);
        dest.writeInt(this.giftId);
        dest.writeString(this.giftLargePicURL);
        dest.writeString(this.giftSmallPicURL);
        dest.writeLong(this.secondsLeft);
        dest.writeInt(this.officialAuth);
        dest.writeInt(this.moneyDistance);
        // Java serialization writes the whole object graph, so this step costs more than the
        // primitive writes around it.
        dest.writeSerializable(this.liveInfo);
        // A null list is written as a marker and comes back as null from createStringArrayList,
        // not as an empty list.
        dest.writeStringList(this.userLabels);
        dest.writeSerializable(this.userInfo);
        // Encodes the flag as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isInvisible ? (byte) 1 : (byte) 0);
    }

    public RankHostModel() {
    }

    /**
     * Mirror of writeToParcel; each read must stay at the same position as its matching write.
     */
    protected RankHostModel(Parcel in) {
        this.uid = in.readLong();
        this.upLiveCode = in.readString();
        this.username = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.grade = in.readInt();
        this.moneyAmount = in.readLong();
        this.giftId = in.readInt();
        this.giftLargePicURL = in.readString();
        this.giftSmallPicURL = in.readString();
        this.secondsLeft = in.readLong();
        this.officialAuth = in.readInt();
        this.moneyDistance = in.readInt();
        // The cast expects the serialized object to be an AnchorLiveInfo; readSerializable returns
        // null when null was written.
        this.liveInfo = (RankingAnchorLiveInfo.AnchorLiveInfo) in.readSerializable();
        // Builds a new ArrayList of the written strings, or null for a list written as null.
        this.userLabels = in.createStringArrayList();
        this.userInfo = (RankingGuardList.TopUserInfo) in.readSerializable();
        this.isInvisible = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild single instances from a Parcel and allocate typed arrays of them.
     */
    public static final Parcelable.Creator<RankHostModel> CREATOR = new Parcelable.Creator<RankHostModel>() {
        @Override
        public RankHostModel createFromParcel(Parcel source) {
            return new RankHostModel(source);
        }

        @Override
        public RankHostModel[] newArray(int size) {
            return new RankHostModel[size];
        }
    };
}
