/*
 * Represents one feed post as a list item: counts, like and follow state, the post's content,
 * author and share data, and topic and source details, all parceled between components. Content,
 * author and share data exist both as objects and as strings (cotentStr, userinfoStr, shareStr).
 * The 16-argument constructor fills only the string forms and scalar columns, leaving the objects
 * null until they are set. Topic id and name can also live as JSON in m2, which setTopicInfo
 * writes and getTopicInfo reads back lazily.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import unnamed.FeedUtils;
import unnamed.ImageUrlUtil;

public class FeedInfoModel implements Parcelable {

    /**
     * Boxed so it can be null; writeToParcel uses writeValue, which records a null that writeLong
     * could not.
     */
    public Long rid;
    public  long dynamicId;
    public  int dynamicType;
    public  int status;
    public int commentNum;
    public int likeNum;
    public int shareNum;
    public long createTime;
    public long updateTime;
    public int viewType;

    public  FeedContentModel content;

    /**
     * Text form of the content, kept apart from the content object; the two are set independently
     * and nothing in this class keeps them in step.
     */
    public String cotentStr;

    public FeedUserModel userInfo;

    public String userinfoStr;

    public FeedShareModel shareModel;//分享信息

    public String shareStr;

    public  String m1;

    public  String m2;

    public  String m3;

    public Long getRid() {
        return rid;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public FeedContentModel getContent() {
        return content;
    }

    public void setContent(FeedContentModel content) {
        this.content = content;
    }

    public boolean liked;
    public void setLiked(boolean liked) {
        this.liked = liked;
    }
    public boolean isLiked() {
        return liked;
    }


    public FeedUserModel getUserInfo() {
        return userInfo;
    }

    /**
     * Returns 0 when no author object is attached, so a missing userInfo reads the same as uid 0.
     */
    public long getUid() {
        return userInfo == null ? 0 : userInfo.getUid();
    }

    public FeedShareModel getShareModel() {
        return shareModel;
    }

    public void setShareModel(FeedShareModel shareModel) {
        this.shareModel = shareModel;
    }

    public void setUserInfo(FeedUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public String getCotentStr() {
        return cotentStr;
    }

    public void setCotentStr(String cotentStr) {
        this.cotentStr = cotentStr;
    }

    public String getUserinfoStr() {
        return userinfoStr;
    }

    public void setUserinfoStr(String userinfoStr) {
        this.userinfoStr = userinfoStr;
    }

    /**
     * Never returns null: a null or empty m1 comes back as "".
     */
    public String getM1() {
        return TextUtils.isEmpty(m1) ? "" : m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public boolean getLiked() {
        return this.liked;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    private int official;

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int playNum;

    /**
     * Floors the count at 1, so a stored 0 or -5 reads as 1 while 42 stays 42. The raw value is
     * still what gets parceled.
     */
    public int getPlayNum() {
        return Math.max(playNum, 1);
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int from;

    /**
     * from is a plain code: 1 marks the video list, and isFromList treats 1 or 2 as coming from a
     * list.
     */
    public boolean isFromVideoList() {
        return from == 1;
    }

    public boolean isFromList() {
        return from == 1 || from == 2;
    }

    /**
     * True for from code 3, and also whenever no content object is attached, whatever from holds.
     */
    public boolean isJumpByDynamicId() {
        return from == 3 || content == null;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int followStatus;

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * Status values 1 and 3 both count as followed; any other value, including the default 0, does
     * not.
     */
    public boolean isFollowed() {
        return followStatus == 1 || followStatus == 3;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    private DynamicAnchorLiveInfo liveInfo;

    public DynamicAnchorLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(DynamicAnchorLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public DynamicTopic getTopic() {
        return null;
    }

    /**
     * -1 marks the topic as not yet resolved; getTopicInfo replaces it with the id from m2, or
     * with 0 when m2 is empty.
     */
    public long topicId = -1;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int example;

    public int getExample() {
        return example;
    }

    public void setExample(int example) {
        this.example = example;
    }

    public int showLocation;

    public int getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    /**
     * Keeps the two fields and the m2 JSON in step. Example: setTopicInfo(12, "music") sets
     * topicId 12, topicName "music" and m2 to {"topicId":12,"topicName":"music"}, overwriting
     * whatever m2 held before.
     */
    public void setTopicInfo(long topicId, String topicName) {
        JsonObject object = new JsonObject();
        object.addProperty("topicId", topicId);
        object.addProperty("topicName", topicName);
        setTopicId(topicId);
        setTopicName(topicName);
        m2 = object.toString();
    }

    /**
     * Resolves the topic fields from m2 only while topicId is still -1, so after one call, or
     * after setTopicId with any other value, m2 is not read again. An empty m2 yields id 0 and
     * name ""; otherwise m2 must be a JSON object holding both keys. Returns this so a getter can
     * be chained.
     */
    public FeedInfoModel getTopicInfo() {
        if (topicId == -1) {
            if (TextUtils.isEmpty(m2)) {
                topicId = 0;
                topicName = "";
            } else {
                JsonElement element = new JsonParser().parse(m2);
                JsonObject object = element.getAsJsonObject();
                topicId = object.get("topicId").getAsLong();
                topicName = object.get("topicName").getAsString();
            }
        }
        return this;
    }

    /**
     * Derived from dynamicType alone, with type 1 checked first, so it maps to 0 even if
     * FeedUtils.isImageType would accept it. Types that isImageType accepts map to 1 and all
     * others to 0; the viewType field set by the constructor or setViewType does not affect the
     * result.
     */
    public int getViewType() {
        if (1 == dynamicType) {
            return 0;
        }
        if (FeedUtils.isImageType(dynamicType)) {
            return 1;
        }
        return 0;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewTypeForVideo() {
        return 4;
    }

    /**
     * Picks the cover URL for image types or the first resource URL for type 1, testing for an
     * image type first. It then asks ImageUrlUtil.insertBeforeExtension to add "_300_300". Any
     * exception, such as a null content or an empty resource list, is caught and "" is returned; a
     * null or empty source URL also yields "".
     */
    public String getShareImageUrl() {
        String shareUrl = "";
        try {
            String srcUrl = null;
            if (FeedUtils.isImageType(dynamicType)) {
                srcUrl = content.getCoverUrl();
            } else if (dynamicType == 1) {
                srcUrl = content.getResourceUrls().get(0);
            }
            if (!TextUtils.isEmpty(srcUrl)) {
                shareUrl = ImageUrlUtil.insertBeforeExtension(srcUrl, "_300_300");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareUrl;
    }

    public List<BannerModel> getBannerInfos() {
        return null;
    }

    public FeedInfoModel() {

    }

    /**
     * Sets only the scalar and string columns; content, userInfo, shareModel and the remaining
     * fields keep their defaults, such as topicId -1.
     */
    public FeedInfoModel(Long rid, long dynamicId, int dynamicType, int status, int commentNum, int likeNum,
            int shareNum, long createTime, long updateTime, int viewType, String cotentStr, String userinfoStr,
            String shareStr, String m1, String m2, String m3) {
        this.rid = rid;
        this.dynamicId = dynamicId;
        this.dynamicType = dynamicType;
        this.status = status;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.shareNum = shareNum;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.viewType = viewType;
        this.cotentStr = cotentStr;
        this.userinfoStr = userinfoStr;
        this.shareStr = shareStr;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
    }

    public List<DynamicTopic> getTopics() {
        return null;
    }

    /**
     * Only the value 1 counts; any other example value reads as false.
     */
    public boolean isExample() {
        return example == 1;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The read order in the Parcel constructor must mirror this sequence exactly. Nested content,
     * userInfo and shareModel go in as Parcelables and liveInfo through Java serialization.
     * viewType and playNum are written as stored, not through their computing getters.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rid);
        dest.writeLong(this.dynamicId);
        dest.writeInt(this.dynamicType);
        dest.writeInt(this.status);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.shareNum);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.viewType);
        dest.writeString(this.cotentStr);
        dest.writeString(this.userinfoStr);
        dest.writeString(this.shareStr);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        dest.writeString(this.m3);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.shareModel, flags);
        dest.writeInt(this.official);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.playNum);
        dest.writeInt(this.from);
        dest.writeInt(this.position);
        dest.writeInt(this.followStatus);
        dest.writeSerializable(this.liveInfo);
        dest.writeString(this.distance);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
        dest.writeInt(this.example);
        dest.writeInt(this.showLocation);
    }

    /**
     * Each read consumes the next value writeToParcel wrote, so reordering or inserting a field
     * here without the same change there shifts every later field.
     */
    protected FeedInfoModel(Parcel in) {
        this.rid = (Long) in.readValue(Long.class.getClassLoader());
        this.dynamicId = in.readLong();
        this.dynamicType = in.readInt();
        this.status = in.readInt();
        this.commentNum = in.readInt();
        this.likeNum = in.readInt();
        this.shareNum = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.viewType = in.readInt();
        this.cotentStr = in.readString();
        this.userinfoStr = in.readString();
        this.shareStr = in.readString();
        this.m1 = in.readString();
        this.m2 = in.readString();
        this.m3 = in.readString();
        this.content = in.readParcelable(FeedContentModel.class.getClassLoader());
        this.userInfo = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.shareModel = in.readParcelable(FeedShareModel.class.getClassLoader());
        this.official = in.readInt();
        this.liked = in.readByte() != 0;
        this.playNum = in.readInt();
        this.from = in.readInt();
        this.position = in.readInt();
        this.followStatus = in.readInt();
        this.liveInfo = (DynamicAnchorLiveInfo) in.readSerializable();
        this.distance = in.readString();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.example = in.readInt();
        this.showLocation = in.readInt();
    }

    public static final Creator<FeedInfoModel> CREATOR = new Creator<FeedInfoModel>() {
        @Override
        public FeedInfoModel createFromParcel(Parcel source) {
            return new FeedInfoModel(source);
        }

        @Override
        public FeedInfoModel[] newArray(int size) {
            return new FeedInfoModel[size];
        }
    };
}
