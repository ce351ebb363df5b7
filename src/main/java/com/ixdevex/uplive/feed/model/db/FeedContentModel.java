/*
 * Carries the content of one feed post (text, cover and resource URLs, location, topics, media
 * size and the posting user) and moves it between components as a Parcelable. resourceDesp holds a
 * JSON object whose width and height keys getResourceDespSize reads on demand; this is separate
 * from the width and height fields that are set directly. writeToParcel and the Parcel constructor
 * must keep the same field order, since the parcel carries no field names.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Screens;

public class FeedContentModel implements Parcelable {
    public  String text;
    public  String coverUrl;
    public  String location;
    public  String resourceDesp;
    private boolean needClearTop;

    public String[] existedCoverDirs;
    public List<String> resourceUrls;
    public List<String> topicList;
    public int dynamicType;

    private DynamicTopic topic;

    public FeedContentModel() {

    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }


    public int getDynamicType() {
        return dynamicType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }


    public FeedUserModel userModel;

    public void setUserModel(FeedUserModel userModel) {
        this.userModel = userModel;
    }

    public FeedUserModel getUserModel() {
        return userModel;
    }


    public void setResourceUrls(List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public List<String> getResourceUrls() {
        return resourceUrls;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getResourceDesp() {
        return resourceDesp;
    }

    public void setResourceDesp(String resourceDesp) {
        this.resourceDesp = resourceDesp;
    }

    public boolean isNeedClearTop() {
        return needClearTop;
    }

    public void setNeedClearTop(boolean needClearTop) {
        this.needClearTop = needClearTop;
    }

    public String[] getExistedCoverDirs() {
        return existedCoverDirs;
    }

    public void setExistedCoverDirs(String[] existedCoverDirs) {
        this.existedCoverDirs = existedCoverDirs;
    }

    /**
     * Fills whs[0] and whs[1] from the width and height keys of the resourceDesp JSON, so the
     * caller must pass an array with at least two slots. When resourceDesp is null or empty the
     * array keeps whatever values it already held. Example: resourceDesp
     * {"width":720,"height":1280} leaves whs as {720, 1280}. Both keys must be present, as
     * JsonObject.get returns null for an absent key.
     */
    public void getResourceDespSize(int[] whs) {
        if (!TextUtils.isEmpty(resourceDesp)) {
            JsonObject jsonObject = new JsonParser().parse(resourceDesp).getAsJsonObject();
            whs[0] = jsonObject.get("width").getAsInt();
            whs[1] = jsonObject.get("height").getAsInt();
        }
    }

    /**
     * Set directly through setWidth and setHeight and parceled on their own; getResourceDespSize
     * neither reads nor writes them.
     */
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopic topic) {
        this.topic = topic;
    }

    /**
     * The list is created lazily with room for one entry. When AppUtils.isListEmpty reports it
     * empty, a new list replaces the old one before the add, and a repeated name is appended again
     * rather than merged.
     */
    public void addTopic(String topicName) {
        if (AppUtils.isListEmpty(topicList)) {
            topicList = new ArrayList<>(1);
        }
        topicList.add(topicName);
    }

    public List<String> getTopicList() {
        return topicList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverUrl);
        dest.writeStringList(this.resourceUrls);
        dest.writeString(this.text);
        dest.writeString(this.location);
        dest.writeParcelable(this.userModel, flags);
        dest.writeStringList(this.topicList);
        dest.writeInt(this.dynamicType);
        dest.writeString(this.resourceDesp);
        dest.writeStringArray(this.existedCoverDirs);
        dest.writeByte(this.needClearTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeSerializable(this.topic);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch shifts every later
     * read onto the wrong data.
     */
    protected FeedContentModel(Parcel in) {
        this.coverUrl = in.readString();
        this.resourceUrls = in.createStringArrayList();
        this.text = in.readString();
        this.location = in.readString();
        this.userModel = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.topicList = in.createStringArrayList();
        this.dynamicType = in.readInt();
        this.resourceDesp = in.readString();
        this.existedCoverDirs = in.createStringArray();
        this.needClearTop = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.topic = (DynamicTopic) in.readSerializable();
    }

    public static final Parcelable.Creator<FeedContentModel> CREATOR = new Parcelable.Creator<FeedContentModel>() {
        @Override
        public FeedContentModel createFromParcel(Parcel source) {
            return new FeedContentModel(source);
        }

        @Override
        public FeedContentModel[] newArray(int size) {
            return new FeedContentModel[size];
        }
    };
}
