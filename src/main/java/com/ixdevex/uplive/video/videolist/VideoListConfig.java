/*
 * Holds the settings for one video list screen (a video type, a string key and an optional topic)
 * and carries them between Android components as a Parcelable. The parcel holds currentType, key
 * and topic in that order, and the Parcel constructor reads them back in the same order.
 */
package com.ixdevex.uplive.video.videolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

public class VideoListConfig implements Parcelable {

    /**
     * Each constant carries its own value from 1 to 7, which differs from its ordinal from 0 to 6;
     * for example NEARBY has value 5 but ordinal 4.
     */
    public enum VideoType {
        // 推荐 新人 国家 语言
        RECOMMEND(1), NEW(2), LANGUAGE(3), COUNTRY(4), NEARBY(5), TOPIC_HOT(6), TOPIC_NEW(7);

        private int value;

        VideoType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private VideoType currentType;

    private VideoType defaultType;

    private String key;

    public VideoType getCurrentType() {
        return currentType;
    }

    public String getKey() {
        return key;
    }

    /**
     * Setting the current type also overwrites the default type, so setDefaultType must be called
     * afterwards if the two are to differ.
     */
    public void setCurrentType(VideoType currentType) {
        this.currentType = currentType;
        this.defaultType = currentType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private DynamicTopicOuterClass.DynamicTopic topic;

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public VideoType getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(VideoType defaultType) {
        this.defaultType = defaultType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel stores the ordinal, not getValue(), and -1 for null, so reordering the
        // constants changes which type an already written parcel maps back to.
        dest.writeInt(this.currentType == null ? -1 : this.currentType.ordinal());
        dest.writeString(this.key);
        dest.writeSerializable(this.topic);
    }

    public VideoListConfig() {
    }

    protected VideoListConfig(Parcel in) {
        int tmpCurrentType = in.readInt();
        // -1 restores null; any other number indexes values(), so NEW written as 1 comes back as
        // NEW.
        this.currentType = tmpCurrentType == -1 ? null : VideoType.values()[tmpCurrentType];
        this.key = in.readString();
        this.topic = (DynamicTopicOuterClass.DynamicTopic) in.readSerializable();
    }

    public static final Parcelable.Creator<VideoListConfig> CREATOR = new Parcelable.Creator<VideoListConfig>() {
        @Override
        public VideoListConfig createFromParcel(Parcel source) {
            return new VideoListConfig(source);
        }

        @Override
        public VideoListConfig[] newArray(int size) {
            return new VideoListConfig[size];
        }
    };
}
