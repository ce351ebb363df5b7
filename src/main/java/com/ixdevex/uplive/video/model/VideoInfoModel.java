/*
 * Extends the feed model with a view type plus topic and banner data for video lists, and keeps
 * parcel support for the view type. Only viewType is written after the superclass fields. As a
 * result, topic, topics and bannerInfos are not carried across a parcel and read back as null.
 */
package com.ixdevex.uplive.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

public class VideoInfoModel extends FeedInfoModel {

    /**
     * Candidate values for viewType; the field itself is not checked against this range, and its
     * default is 0.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    private int viewType;
    private DynamicTopicOuterClass.DynamicTopic topic;
    private List<DynamicTopicOuterClass.DynamicTopic> topics;
    private List<BannerModel> bannerInfos;

    public VideoInfoModel() {
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the same field as getViewType, so the two getters always agree.
     */
    @Override
    public int getViewTypeForVideo() {
        return viewType;
    }

    @Override
    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    @Override
    public List<DynamicTopicOuterClass.DynamicTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<DynamicTopicOuterClass.DynamicTopic> topics) {
        this.topics = topics;
    }

    @Override
    public List<BannerModel> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(List<BannerModel> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in the same position as the read in the Parcel constructor, right after the
        // superclass data.
        dest.writeInt(this.viewType);
    }

    protected VideoInfoModel(Parcel in) {
        super(in);
        this.viewType = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<VideoInfoModel> CREATOR = new Parcelable.Creator<VideoInfoModel>() {
        @Override
        public VideoInfoModel createFromParcel(Parcel source) {
            return new VideoInfoModel(source);
        }

        @Override
        public VideoInfoModel[] newArray(int size) {
            return new VideoInfoModel[size];
        }
    };


}
