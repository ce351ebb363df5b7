/*
 * Holds the settings for a media selection or preview screen and carries them between Android
 * components as a Parcelable. It stores a conversation id, media type, single or multi select
 * mode, already selected paths, whether to show the original, an optional title, a list of photo
 * models, an image path and a chat type. The protected Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package com.ixdevex.uplive.photo.preview.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

public class Config implements Parcelable {

    /**
     * Values for mediaType. The field is a plain int, so nothing in this class rejects other
     * values.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Values for selectMode, which is also a plain int.
     */
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTI = 2;
    /**
     * Android uses this to rebuild Config instances from a Parcel. createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {

        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
    /**
     * 会话id
     */
    public long conversationId;
    /**
     * 1 图片  2视频
     */
    public int mediaType;
    /**
     * 1 单选 2 多选
     */
    public int selectMode;


    /**
     * 已经选的图片列表
     */
    public List<String> selectedPaths;

    /**
     * 是否显示原图
     */
    public boolean showOriginal;

    /**
     * 标题（可不填）
     */
    public String title;

    /**
     * Written with writeTypedList and read back through PhotoModel.CREATOR.
     */
    public List<PhotoModel> photos;

    public String imagePath;

    public int chatType;

    public Config() {
        super();
    }

    /**
     * Reads long, int, int, byte, string, string list, typed list, string, int, in that order.
     * This must mirror writeToParcel: moving one field on only one side shifts every later read.
     */
    protected Config(Parcel in) {
        this.conversationId = in.readLong();
        this.mediaType = in.readInt();
        this.selectMode = in.readInt();
        // Any nonzero byte reads as true.
        this.showOriginal = in.readByte() != 0;
        this.title = in.readString();
        this.selectedPaths = in.createStringArrayList();
        this.photos = in.createTypedArrayList(PhotoModel.CREATOR);
        this.imagePath = in.readString();
        this.chatType = in.readInt();
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getChatType() {
        return chatType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.conversationId);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.selectMode);
        // The boolean is written as a single byte, 1 or 0, which matches the != 0 test in the
        // Parcel constructor.
        dest.writeByte(this.showOriginal ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeStringList(this.selectedPaths);
        dest.writeTypedList(this.photos);
        dest.writeString(this.imagePath);
        // chatType comes last, so new fields appended after it must also be read after it.
        dest.writeInt(this.chatType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void setSelectedPaths(List<String> selectedPaths) {
        this.selectedPaths = selectedPaths;
    }

    public void setPhotos(List<PhotoModel> photos) {
        this.photos = photos;
    }

    public List<PhotoModel> getPhotos() {
        return photos;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
