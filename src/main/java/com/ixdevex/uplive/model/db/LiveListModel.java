/*
 * Holds one entry of a live-room list, covering host profile, room, country and pay fields, and
 * carries it between Android components through a Parcel. writeToParcel and the protected Parcel
 * constructor walk the same fixed field order, and CREATOR hands each Parcel to that constructor,
 * so the two must always change together. equals matches entries by uid and roomId, or by country
 * code when the argument has uid 0 and roomId 0. Several list-related getters return a fixed null
 * or false here. labelModels is never parceled, so it comes back null after a round trip.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;

import java.util.List;

import unnamed.LanguageSectionModel;

public class LiveListModel extends ResponseBaseModel implements Parcelable {

    private long uid;
    private java.lang.String username;
    private java.lang.String avatar;
    private java.lang.String bigAvatar;
    private int gender;
    private java.lang.String signature;
    private java.lang.String ab;
    private java.lang.String countryCode;
    private java.lang.String countryName;
    private java.lang.String location;
    private String distance;
    private java.lang.String key;
    private java.lang.String roomTitle;
    private java.lang.String liveMsg;
    private java.lang.String officialAuthContent;
    private java.lang.String upliveCode;

    private int officialAuth;
    private int grade;
    private int qualityAuth;
    private boolean isAR;
    private int followType;

    /**
     * Defaults to -1 and is parceled as-is, so an unset position still reads as -1 after
     * unparceling.
     */
    private int position = -1;
    /**
     * Boxed, so it can be null in memory, but writeToParcel stores null as 0 and the Parcel
     * constructor reads back a non-null 0.
     */
    private Long roomId;
    private int onlineTotal;

    /**
     * Starts true, so a freshly built entry counts as available until a setter clears it.
     */
    private boolean isAvalible = true;
    private boolean shouldShowHint = false;

    private int liveType;
    private long enterNeedDiamond;
    private boolean hasAgreePay;//是否已经同意弹框收费站
    private boolean voiceFlag;
    /**
     * Not part of writeToParcel or the Parcel constructor; callers must set it again after an
     * entry crosses a Parcel.
     */
    private List<LiveDetailInfoOuterClass.LiveLabel> labelModels;


    public LiveListModel() {}

    public void setAb(String ab) {
        this.ab = ab;
    }

    /**
     * Null and empty both come back as "", so callers of this getter never see null even though
     * the field and setAb allow it.
     */
    public String getAb() {
        return TextUtils.isEmpty(ab) ? "" : ab;
    }

    public boolean isShouldShowHint() {
        return shouldShowHint;
    }

    public void setShouldShowHint(boolean shouldShowHint) {
        this.shouldShowHint = shouldShowHint;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isAvalible() {
        return isAvalible;
    }

    public void setAvalible(boolean avalible) {
        isAvalible = avalible;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public java.lang.String getUsername() {
        return username;
    }

    public void setUsername(java.lang.String username) {
        this.username = username;
    }

    public java.lang.String getAvatar() {
        return avatar;
    }

    public void setAvatar(java.lang.String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public java.lang.String getSignature() {
        return signature;
    }

    public void setSignature(java.lang.String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public java.lang.String getLocation() {
        return location;
    }

    public void setLocation(java.lang.String location) {
        this.location = location;
    }

    public Long getRoomId() {
        return roomId;
    }

    public int getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(int onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public java.lang.String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(java.lang.String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public java.lang.String getLiveMsg() {
        return liveMsg;
    }

    public void setLiveMsg(java.lang.String liveMsg) {
        this.liveMsg = liveMsg;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public java.lang.String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(java.lang.String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public java.lang.String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(java.lang.String upliveCode) {
        this.upliveCode = upliveCode;
    }

    public java.lang.String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(java.lang.String countryCode) {
        this.countryCode = countryCode;
    }

    public java.lang.String getCountryName() {
        return countryName;
    }

    public void setCountryName(java.lang.String countryName) {
        this.countryName = countryName;
    }

    public boolean isAR() {
        return isAR;
    }

    public void setAR(boolean AR) {
        isAR = AR;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public java.lang.String getDistance() {
        return distance;
    }

    public void setDistance(java.lang.String distance) {
        this.distance = distance;
    }

    /**
     * Fills only the profile, room and auth fields it takes; signature, grade, countryName,
     * bigAvatar, key, distance, ab, liveType and the flag fields keep their defaults, with
     * position still -1 and isAvalible still true.
     */
    public LiveListModel(long uid, String username, java.lang.String avatar, int gender, java.lang.String location, Long roomId, int onlineTotal,
                         String roomTitle, String liveMsg, int officialAuth, java.lang.String officialAuthContent, int qualityAuth, java.lang.String upliveCode, String countryCode) {
        this.uid = uid;
        this.username = username;
        this.avatar = avatar;
        this.gender = gender;
        this.location = location;
        this.roomId = roomId;
        this.onlineTotal = onlineTotal;
        this.roomTitle = roomTitle;
        this.liveMsg = liveMsg;
        this.officialAuth = officialAuth;
        this.officialAuthContent = officialAuthContent;
        this.qualityAuth = qualityAuth;
        this.upliveCode = upliveCode;
        this.countryCode = countryCode;
    }

    /**
     * Reads each value in exactly the order writeToParcel writes it; inserting, removing or
     * reordering a read without the matching write shifts every later field onto the wrong bytes.
     */
    protected LiveListModel(Parcel in) {
        uid = in.readLong();
        username = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        signature = in.readString();
        grade = in.readInt();
        location = in.readString();
        // readLong is autoboxed here, so roomId is never null after unparceling, even if it was
        // null before writing.
        roomId = in.readLong();
        onlineTotal = in.readInt();
        roomTitle = in.readString();
        liveMsg = in.readString();
        officialAuth = in.readInt();
        officialAuthContent = in.readString();
        qualityAuth = in.readInt();
        upliveCode = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        isAR = in.readByte() != 0;
        followType = in.readInt();
        position = in.readInt();
        isAvalible = in.readByte() != 0;
        shouldShowHint = in.readByte() != 0;
        key = in.readString();
        distance = in.readString();
        bigAvatar = in.readString();
        liveType = in.readInt();
        enterNeedDiamond = in.readLong();
        hasAgreePay = in.readByte() != 0;
        voiceFlag = in.readByte() != 0;
        ab = in.readString();
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof LiveListModel) {
            LiveListModel model = (LiveListModel) object;
            if (model.uid == 0 && model.roomId != null && model.roomId == 0) {
                // Both country codes must be non-empty, so two entries with empty or null codes
                // never match through this branch.
                result = !TextUtils.isEmpty(model.getCountryCode()) && (!TextUtils.isEmpty(countryCode) && model.getCountryCode().equals(countryCode));
            } else {
                // roomId is compared with equals and a null check rather than ==, because two
                // distinct Long objects holding the same value are not == for large values.
                result = (model.uid == uid && (model.roomId == null ? roomId == null : model.roomId.equals(roomId)));
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.signature);
        dest.writeInt(this.grade);
        dest.writeString(this.location);
        // Parcel has no null long, so a null roomId is written as 0L, which is why the reader
        // always gets a number back.
        dest.writeLong(this.roomId == null ? 0L : this.roomId);
        dest.writeInt(this.onlineTotal);
        dest.writeString(this.roomTitle);
        dest.writeString(this.liveMsg);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeInt(this.qualityAuth);
        dest.writeString(this.upliveCode);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        // Booleans travel as one byte each, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isAR ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followType);
        dest.writeInt(this.position);
        dest.writeByte(this.isAvalible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shouldShowHint ? (byte) 1 : (byte) 0);
        dest.writeString(this.key);
        dest.writeString(this.distance);
        dest.writeString(this.bigAvatar);
        dest.writeInt(this.liveType);
        dest.writeLong(enterNeedDiamond);
        dest.writeByte(this.hasAgreePay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.voiceFlag ? (byte) 1 : (byte) 0);
        // ab is written last, matching the last read in the Parcel constructor.
        dest.writeString(ab);
    }

    /**
     * Returns 15 for every instance; no field of this class affects it.
     */
    public int getViewType() {
        return 15;
    }

    /**
     * Always false here; no field is consulted.
     */
    public boolean isShowGuide() {
        return false;
    }

    public FollowUserModel getFollowUserModel() {
        return null;
    }

    public List<FollowUserModel> getFollowUserModels() {
        return null;
    }

    /**
     * The argument is discarded, so getFollowUserModels still returns null after this call.
     */
    public void setFollowUserModels(List<FollowUserModel> followUserModels) {

    }

    public LanguageSectionModel getLanguageLabelModel() {
        return null;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size with
     * every slot null.
     */
    public static final Parcelable.Creator<LiveListModel> CREATOR = new Parcelable.Creator<LiveListModel>() {
        @Override
        public LiveListModel createFromParcel(Parcel source) {
            return new LiveListModel(source);
        }

        @Override
        public LiveListModel[] newArray(int size) {
            return new LiveListModel[size];
        }
    };

    public List<BannerModel> getBannerModels() {
        return null;
    }

    public java.lang.String getBigAvatar() {
        return bigAvatar;
    }

    public void setBigAvatar(java.lang.String bigAvatar) {
        this.bigAvatar = bigAvatar;
    }

    /**
     * Accepts null, which stays null in memory but turns into 0 once the entry passes through a
     * Parcel.
     */
    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public List<FeedHotList.Button> getButtonList() {
        return null;
    }

    /**
     * Reads the same field as isAR; setAR and setIsAR both write it, so either pair of accessors
     * sees the same value.
     */
    public boolean getIsAR() {
        return isAR;
    }

    public void setIsAR(boolean isAR) {
        this.isAR = isAR;
    }

    public boolean isHasAgreePay() {
        return hasAgreePay;
    }

    public void setHasAgreePay(boolean hasAgreePay) {
        this.hasAgreePay = hasAgreePay;
    }

    /**
     * Same field as isAvalible; setAvalible and setIsAvalible are interchangeable.
     */
    public boolean getIsAvalible() {
        return isAvalible;
    }

    public void setIsAvalible(boolean isAvalible) {
        this.isAvalible = isAvalible;
    }

    /**
     * Same field as isShouldShowHint.
     */
    public boolean getShouldShowHint() {
        return shouldShowHint;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public long getEnterNeedDiamond() {
        return enterNeedDiamond;
    }

    public void setEnterNeedDiamond(long enterNeedDiamond) {
        this.enterNeedDiamond = enterNeedDiamond;
    }

    public List<LiveDetailInfoOuterClass.LiveLabel> getLabelModels() {
        return labelModels;
    }

    public void setLabelModels(List<LiveDetailInfoOuterClass.LiveLabel> labelModels) {
        this.labelModels = labelModels;
    }

    /**
     * True only when liveType is exactly 1; every other value, including the default 0, gives
     * false.
     */
    public boolean isRechargeLive() {
        return liveType == 1;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }
}
