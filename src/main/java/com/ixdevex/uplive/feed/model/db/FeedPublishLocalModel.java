/*
 * Holds a feed post kept on the device for publishing: its text, cover, resources, location, type,
 * share channel and topic, plus a publish flag, a progress value, a waiting flag and a server
 * response. resourceList stores a JSON array of resource URLs, and getResourceUrl reads its first
 * entry. update saves the object through the DAO session that DaoManager2 provides. The class also
 * parcels itself for passing between components.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddDynamicResponse;
import unnamed.DaoManager2;

public class FeedPublishLocalModel implements Parcelable {
    /**
     * Boxed so it can be null; it is parceled with writeValue, which keeps a null distinct from
     * any number.
     */
    private Long id;

    private long formUid;

    private String text;
    private String coverUrl;
    /**
     * Holds a JSON array string of resource URLs rather than a single URL; getResourceUrl parses
     * it.
     */
    private String resourceList;
    private String location;
    private String resourceDesp;
    private int dynamicType;
    private int shareChannel;
    private long topicId;
    private String m1;
    private String m2;
    private String m3;

    private String resourceUrl;

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always has a null response.
     */
    private AddDynamicResponse response;

    /**
     * These state fields are parceled along with the post data: isPublish and isWaiting as one
     * byte each and progress as a long.
     */
    private boolean isPublish;
    private long progress;
    private boolean isWaiting;

    /**
     * formUid is the eighth argument, after dynamicType, which differs from field order.
     * resourceUrl, response, isPublish, progress and isWaiting are left at their defaults.
     */
    public FeedPublishLocalModel(Long id, String text, String coverUrl, String resourceList, String location,
            String resourceDesp, int dynamicType, long formUid, int shareChannel, long topicId, String m1,
            String m2, String m3) {
        this.id = id;
        this.text = text;
        this.coverUrl = coverUrl;
        this.resourceList = resourceList;
        this.location = location;
        this.resourceDesp = resourceDesp;
        this.dynamicType = dynamicType;
        this.formUid = formUid;
        this.shareChannel = shareChannel;
        this.topicId= topicId;
        this.m1= m1;
        this.m2= m2;
        this.m3= m3;
    }

    public FeedPublishLocalModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getResourceList() {
        return resourceList;
    }

    public void setResourceList(String resourceList) {
        this.resourceList = resourceList;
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

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * Any dynamicType other than 1 counts as video, including 0 from a default-constructed
     * instance.
     */
    public boolean isVideo() {
        return dynamicType != 1;
    }

    /**
     * Parses resourceList as a JSON array on every call and returns its first element, also
     * storing it in resourceUrl and replacing any value setResourceUrl gave. Example:
     * ["a.mp4","b.jpg"] returns "a.mp4" and [] returns "". A resourceList that is not a JSON array
     * makes getAsJsonArray throw.
     */
    public String getResourceUrl() {
        JsonElement element = new JsonParser().parse(resourceList);
        JsonArray js = element.getAsJsonArray();
        resourceUrl = js != null && js.size() > 0 ? js.get(0).getAsString() : "";
        return resourceUrl;
    }

    public AddDynamicResponse getResponse() {
        return response;
    }

    public void setResponse(AddDynamicResponse response) {
        this.response = response;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    /**
     * Passes this instance to the save method of the FeedPublishLocalModel DAO from DaoManager2's
     * default session.
     */
    public void update() {
        DaoManager2.getDefaultDaoSession().getFeedPublishLocalModelDao().save(this);
    }

    /**
     * Always a one-element list holding getResourceUrl's result, so later entries in resourceList
     * are dropped and an empty array gives a list containing "".
     */
    public List<String> getResourceArrayList() {
        List<String> list = new ArrayList<>();
        list.add(getResourceUrl());
        return list;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getM1() {
        return m1;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.text);
        dest.writeString(this.coverUrl);
        dest.writeString(this.resourceList);
        dest.writeString(this.location);
        dest.writeString(this.resourceDesp);
        dest.writeInt(this.dynamicType);
        dest.writeLong(this.formUid);
        dest.writeInt(this.shareChannel);
        dest.writeLong(this.topicId);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        dest.writeString(this.m3);
        dest.writeString(this.resourceUrl);
        dest.writeByte(this.isPublish ? (byte) 1 : (byte) 0);
        dest.writeLong(this.progress);
        dest.writeByte(this.isWaiting ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field; a change to either order must be made in both.
     */
    protected FeedPublishLocalModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.text = in.readString();
        this.coverUrl = in.readString();
        this.resourceList = in.readString();
        this.location = in.readString();
        this.resourceDesp = in.readString();
        this.dynamicType = in.readInt();
        this.formUid = in.readLong();
        this.shareChannel = in.readInt();
        this.topicId = in.readLong();
        this.m1 = in.readString();
        this.m2 = in.readString();
        this.m3 = in.readString();
        this.resourceUrl = in.readString();
        this.isPublish = in.readByte() != 0;
        this.progress = in.readLong();
        this.isWaiting = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FeedPublishLocalModel> CREATOR = new Parcelable.Creator<FeedPublishLocalModel>() {
        @Override
        public FeedPublishLocalModel createFromParcel(Parcel source) {
            return new FeedPublishLocalModel(source);
        }

        @Override
        public FeedPublishLocalModel[] newArray(int size) {
            return new FeedPublishLocalModel[size];
        }
    };
}
