/*
 * Carries one user's profile: identity and login strings, counters, experience values,
 * authentication flags, ranking and room fields, and lists of permissions, labels and color
 * labels. Most members only store and return values. The rest derive views from them: settings
 * parsed from the JSON text in setting, a chat UserInfo built only when followType is 3, the label
 * strings, and the level of the first label. The object is passed between Android components as a
 * Parcelable. writeToParcel writes fields in a fixed order, the protected Parcel constructor reads
 * them back in that same order, and CREATOR connects the two.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.LabelInfoModel;
import unnamed.Logger;
import unnamed.PermissionInfoModel;

/**
 * The fields uid through admin are public and can be read or written directly; reading username
 * and avatar through their getters is what turns null into an empty string.
 */
public class ProfileModel extends ResponseBaseModel implements Parcelable {
    /**
     * Boxed so it can be null; getUidLong maps null to 0, and the parcel keeps null because it is
     * written with writeValue.
     */
    public Long uid;
    public String username;
    public String upliveCode;
    public String avatar;
    public int gender;
    /**
     * Raw JSON text; getProfileSettingsModel parses it again on every call rather than keeping a
     * parsed result.
     */
    public String setting;
    public String password;
    public String userToken;
    public String signature;
    public int grade;
    public String location;
    public String mobilePhone;
    public int fanTotal;
    public int followTotal;
    public int admin;
    private long chatroomid;
    /**
     * Compared against 1 in hadFollowed, 2 in beenFollowed and 3 in getUserinfo; any other value
     * makes the first two false and getUserinfo return null.
     */
    private int followType;
    private long exp;
    private long currentExp;
    private long nextExp;
    private int officialAuth;
    private String officialAuthContent;
    private int qualityAuth;
    private String countryCode;
    private String countryName;
    private boolean isAR;
    private String rankAvatar;
    private long rankUid;
    /**
     * Not written to the parcel, so getMountId returns 0 on a copy rebuilt from one.
     */
    private MallMountInfo.MountInfo mountInfo;
    private String rankUserName;
    private int upliveCodeStatus;
    /**
     * Written with writeParcelable, so a null value is allowed and comes back as null.
     */
    private BalanceInfoModel model;
    /**
     * Null until set, but after a parcel round trip it is an empty list, because the reading
     * constructor always creates one.
     */
    private List<PermissionInfoModel> permissionInfoModels;
    private List<LabelInfoModel> labelInfoModels;
    private int userRealNameAuth;//用户-是否实名认证
    private String acceptAgreement;//用户-协议接受情况
    private String sources;
    private int dynamicCount;//作品数
    private int dynamicPublishRight;//用户是否有显示作品的权限 1代表有
    private int liveType;//1代表收费直播
    private long enterNeedDiamond;// 进入直播间所需钻石数
    private List<LiveDetailInfoOuterClass.LiveLabel> colorLabels;//彩色标签
    /**
     * Not included in writeToParcel, so it is null after unparceling.
     */
    private String dynamicManageRights;


    public String getAcceptAgreement() {
        return acceptAgreement;
    }

    public void setAcceptAgreement(String acceptAgreement) {
        this.acceptAgreement = acceptAgreement;
    }

    /**
     * Returns null for a null or empty setting string; otherwise a new Gson maps the JSON onto
     * ProfileSettingsModel. Each call yields a fresh object, so changes made to it are not stored
     * back into setting. Malformed JSON makes Gson throw JsonSyntaxException, which is not caught
     * here and reaches the caller.
     */
    public ProfileSettingsModel getProfileSettingsModel() {
        ProfileSettingsModel profileSettingsModel = null;
        if (!TextUtils.isEmpty(setting)) {
            profileSettingsModel = new Gson().fromJson(setting, ProfileSettingsModel.class);
        }
        return profileSettingsModel;
    }

    /**
     * Not written to the parcel, so it reads false after unparceling.
     */
    private boolean newUser; // 是否是新用户

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /**
     * Sets only the listed fields. countryName, the rank fields, the lists, mountInfo, the balance
     * model and the dynamic and live fields keep Java defaults (null, 0 or false). Many
     * neighbouring parameters share a type, for example exp, currentExp and nextExp are all long,
     * so swapped arguments compile without error.
     */
    public ProfileModel(Long uid, String username, String upliveCode, String avatar, int gender, String setting, String password, String userToken,
                        String signature, int grade, String location, String mobilePhone, int fanTotal, int followTotal, int admin, long chatroomid,
                        int followType, long exp, long currentExp, long nextExp, int officialAuth, String officialAuthContent, int qualityAuth, String countryCode,
                        int userRealNameAuth, String acceptAgreement) {
        this.uid = uid;
        this.username = username;
        this.upliveCode = upliveCode;
        this.avatar = avatar;
        this.gender = gender;
        this.setting = setting;
        this.password = password;
        this.userToken = userToken;
        this.signature = signature;
        this.grade = grade;
        this.location = location;
        this.mobilePhone = mobilePhone;
        this.fanTotal = fanTotal;
        this.followTotal = followTotal;
        this.admin = admin;
        this.chatroomid = chatroomid;
        this.followType = followType;
        this.exp = exp;
        this.currentExp = currentExp;
        this.nextExp = nextExp;
        this.officialAuth = officialAuth;
        this.officialAuthContent = officialAuthContent;
        this.qualityAuth = qualityAuth;
        this.countryCode = countryCode;
        this.userRealNameAuth = userRealNameAuth;
        this.acceptAgreement = acceptAgreement;
    }

    /**
     * Leaves every field at its Java default, so uid is null and getUidLong returns 0.
     */
    public ProfileModel() {

    }

    /**
     * Builds a UserInfo only when followType equals 3 and returns null for any other value, so
     * callers must check for null. Name and avatar come through their getters, so they are empty
     * strings rather than null, and a null uid becomes 0 through getUidLong.
     */
    public UserInfo getUserinfo() {
        UserInfo userinfo = null;
        if (followType == 3) {
            userinfo = new UserInfo();
            userinfo.setUserName(getUsername());
            userinfo.setUid(getUidLong());
            userinfo.setOfficialAuth(getOfficialAuth());
            userinfo.setGrade(getGrade());
            userinfo.setGender(getGender());
            userinfo.setAvatar(getAvatar());
        }
        return userinfo;
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public int getUserRealNameAuth() {
        return userRealNameAuth;
    }

    public void setUserRealNameAuth(int userRealNameAuth) {
        this.userRealNameAuth = userRealNameAuth;
    }

    public List<LabelInfoModel> getLabelInfoModels() {
        return labelInfoModels;
    }

    public void setLabelInfoModels(List<LabelInfoModel> labelInfoModels) {
        this.labelInfoModels = labelInfoModels;
    }

    /**
     * Copies the label string of each LabelInfoModel, in list order, into a new list. When
     * labelInfoModels is null or empty the result is an empty list, never null. A null element
     * would throw NullPointerException at getLabel.
     */
    public List<String> getLabelList() {
        List<String> labels = new ArrayList<>();
        if (AppUtils.isListNotEmpty(getLabelInfoModels())) {
            for (LabelInfoModel labelInfoModel : labelInfoModels) {
                labels.add(labelInfoModel.getLabel());
            }
        }
        return labels;
    }

    /**
     * Reads only the first label's level string and parses it as a decimal int; labels after the
     * first are ignored. Returns 0 when the list is null or empty, when the first element is null,
     * when its level is empty, or when the text is not a number; in the last case the
     * NumberFormatException is logged. Example: levels "7" then "9" give 7, and "x" gives 0.
     */
    public int getHighstLevel() {
        try {
            if (AppUtils.isListNotEmpty(labelInfoModels) && labelInfoModels.get(0) != null && !TextUtils.isEmpty(labelInfoModels.get(0).getLevel())) {
                return Integer.parseInt(labelInfoModels.get(0).getLevel());
            }
        } catch (NumberFormatException e) {
            Logger.printException(e);
        }
        return 0;
    }

    public List<PermissionInfoModel> getPermissionInfoModels() {
        return permissionInfoModels;
    }

    public void setPermissionInfoModels(List<PermissionInfoModel> permissionInfoModels) {
        this.permissionInfoModels = permissionInfoModels;
    }

    public String getRankAvatar() {
        return rankAvatar;
    }

    public void setRankAvatar(String rankAvatar) {
        this.rankAvatar = rankAvatar;
    }

    public long getRankUid() {
        return rankUid;
    }

    public void setRankUid(long rankUid) {
        this.rankUid = rankUid;
    }

    public String getRankUserName() {
        return rankUserName;
    }

    public void setRankUserName(String rankUserName) {
        this.rankUserName = rankUserName;
    }

    public int getAdmin() {
        return admin;
    }

    public void setAdmin(int admin) {
        this.admin = admin;
    }

    public Long getUid() {
        return this.uid;
    }

    /**
     * Unboxes uid with 0 for null, which avoids the NullPointerException that plain unboxing of a
     * null Long would throw.
     */
    public long getUidLong() {
        return this.uid != null ? this.uid : 0L;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Returns an empty string for a null or empty username, so callers never receive null.
     */
    public String getUsername() {
        return TextUtils.isEmpty(this.username) ? "" : this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUpliveCode() {
        return upliveCode;
    }

    public void setUpliveCode(String upliveCode) {
        this.upliveCode = upliveCode;
    }

    /**
     * Same null-to-empty rule as getUsername.
     */
    public String getAvatar() {
        return TextUtils.isEmpty(this.avatar) ? "" : this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSetting() {
        return this.setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return this.userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGrade() {
        return this.grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getFanTotal() {
        return this.fanTotal;
    }

    public void setFanTotal(int fanTotal) {
        this.fanTotal = fanTotal;
    }

    public int getFollowTotal() {
        return this.followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public long getChatroomid() {
        return this.chatroomid;
    }

    public void setChatroomid(long chatroomid) {
        this.chatroomid = chatroomid;
    }

    public int getFollowType() {
        return this.followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public BalanceInfoModel getModel() {
        return this.model;
    }

    public void setModel(BalanceInfoModel model) {
        this.model = model;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public String getOfficialAuthContent() {
        return officialAuthContent;
    }

    public void setOfficialAuthContent(String officialAuthContent) {
        this.officialAuthContent = officialAuthContent;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public long getCurrentExp() {
        return currentExp;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isAR() {
        return isAR;
    }

    public void setAR(boolean AR) {
        isAR = AR;
    }

    public int getUpliveCodeStatus() {
        return this.upliveCodeStatus;
    }

    public void setUpliveCodeStatus(int upliveCodeStatus) {
        this.upliveCodeStatus = upliveCodeStatus;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getDynamicPublishRight() {
        return dynamicPublishRight;
    }

    public void setDynamicPublishRight(int dynamicPublishRight) {
        this.dynamicPublishRight = dynamicPublishRight;
    }

    /**
     * Only exactly 1 counts; 0 and any other value give false.
     */
    public boolean hadPublishRight() {
        return dynamicPublishRight == 1;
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

    public List<LiveDetailInfoOuterClass.LiveLabel> getColorLabels() {
        return colorLabels;
    }

    public void setColorLabels(List<LiveDetailInfoOuterClass.LiveLabel> colorLabels) {
        this.colorLabels = colorLabels;
    }

    /**
     * True only for followType 2; hadFollowed checks 1, so at most one of the two is true at a
     * time.
     */
    public boolean beenFollowed() {
        return followType == 2;
    }

    public boolean hadFollowed() {
        return followType == 1;
    }

    /**
     * Any value other than 1, including the default 0, gives false.
     */
    public boolean isRechargeLive() {
        return liveType == 1;
    }

    public String getDynamicManageRights() {
        return dynamicManageRights;
    }

    public void setDynamicManageRights(String dynamicManageRights) {
        this.dynamicManageRights = dynamicManageRights;
    }

    /**
     * Returns 0, meaning the parcel contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor must mirror exactly, type for
     * type. Adding, removing or reordering a write without the same change in the reader shifts
     * every later read. uid goes through writeValue so that a null Long survives, and isAR is
     * written as one byte. mountInfo, newUser and dynamicManageRights are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.upliveCode);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.setting);
        dest.writeString(this.password);
        dest.writeString(this.userToken);
        dest.writeString(this.signature);
        dest.writeInt(this.grade);
        dest.writeString(this.location);
        dest.writeString(this.mobilePhone);
        dest.writeInt(this.fanTotal);
        dest.writeInt(this.followTotal);
        dest.writeInt(this.admin);
        dest.writeLong(this.chatroomid);
        dest.writeInt(this.followType);
        dest.writeLong(this.exp);
        dest.writeLong(this.currentExp);
        dest.writeLong(this.nextExp);
        dest.writeInt(this.officialAuth);
        dest.writeString(this.officialAuthContent);
        dest.writeInt(this.qualityAuth);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeByte(this.isAR ? (byte) 1 : (byte) 0);
        dest.writeString(this.rankAvatar);
        dest.writeLong(this.rankUid);
        dest.writeString(this.rankUserName);
        dest.writeInt(this.upliveCodeStatus);
        dest.writeParcelable(this.model, flags);
        // Each list is written with its elements; a null list is written as a length of -1.
        dest.writeList(this.permissionInfoModels);
        dest.writeList(this.labelInfoModels);
        dest.writeInt(this.userRealNameAuth);
        dest.writeString(this.acceptAgreement);
        dest.writeString(this.sources);
        dest.writeInt(this.dynamicCount);
        dest.writeInt(this.dynamicPublishRight);
        dest.writeInt(this.liveType);
        dest.writeLong(this.enterNeedDiamond);
        dest.writeList(this.colorLabels);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; it is protected and is
     * reached through CREATOR.
     */
    protected ProfileModel(Parcel in) {
        // readValue restores the boxed Long, including null, as writeValue wrote it.
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.username = in.readString();
        this.upliveCode = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.setting = in.readString();
        this.password = in.readString();
        this.userToken = in.readString();
        this.signature = in.readString();
        this.grade = in.readInt();
        this.location = in.readString();
        this.mobilePhone = in.readString();
        this.fanTotal = in.readInt();
        this.followTotal = in.readInt();
        this.admin = in.readInt();
        this.chatroomid = in.readLong();
        this.followType = in.readInt();
        this.exp = in.readLong();
        this.currentExp = in.readLong();
        this.nextExp = in.readLong();
        this.officialAuth = in.readInt();
        this.officialAuthContent = in.readString();
        this.qualityAuth = in.readInt();
        this.countryCode = in.readString();
        this.countryName = in.readString();
        // Any nonzero byte is taken as true, matching the 1 or 0 written for isAR.
        this.isAR = in.readByte() != 0;
        this.rankAvatar = in.readString();
        this.rankUid = in.readLong();
        this.rankUserName = in.readString();
        this.upliveCodeStatus = in.readInt();
        // The class loader lets the parcel instantiate BalanceInfoModel; each custom type read
        // below is given its own loader for the same reason.
        this.model = in.readParcelable(BalanceInfoModel.class.getClassLoader());
        // readList appends into the list it is given, so each list is created first; a list that
        // was null when written comes back empty rather than null.
        this.permissionInfoModels = new ArrayList<>();
        in.readList(this.permissionInfoModels, PermissionInfoModel.class.getClassLoader());
        this.labelInfoModels = new ArrayList<>();
        in.readList(this.labelInfoModels, LabelInfoModel.class.getClassLoader());
        this.userRealNameAuth = in.readInt();
        this.acceptAgreement = in.readString();
        this.sources = in.readString();
        this.dynamicCount = in.readInt();
        this.dynamicPublishRight = in.readInt();
        this.liveType = in.readInt();
        this.enterNeedDiamond = in.readLong();
        this.colorLabels = new ArrayList<>();
        in.readList(this.colorLabels, LiveDetailInfoOuterClass.LiveLabel.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * parcel. createFromParcel delegates to the protected constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Parcelable.Creator<ProfileModel> CREATOR = new Parcelable.Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel source) {
            return new ProfileModel(source);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

    /**
     * Returns 0 when no mount is set, otherwise the id from the MountInfo message.
     */
    public int getMountId() {
        return mountInfo != null ? mountInfo.getMountId() : 0;
    }

    /**
     * Returns the same field as isNewUser.
     */
    public boolean getNewUser() {
        return  newUser;
    }
}
