/*
 * Holds the encoder and session settings for one live stream: video, audio and key-frame rates,
 * resolution, beauty and mirror switches, languages, a CDN address, a uid and a live type. Each
 * setting has a plain getter and setter with no range or null checks. It implements Parcelable so
 * it can travel through an Android Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.ixdevex.pplive.stream;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StreamParamsModel implements Parcelable {

    /**
     * Has no declared default, so it stays 0 unless setLiveType is called or a Parcel supplies it.
     */
    private int liveType;

    private int videoFPS = 15; // 帧率
    /**
     * 665600 is 650 * 1024, the same by-1024 scaling that audioBitRate uses for its 96 * 1024
     * (98304).
     */
    private int videoBitRate = 665600;
    private int audioSampleRate = 44100;// 音频采样率
    private int audioBitRate = 96 * 1024;// 音频码率96k
    private int keyFrameInterval = 30; // 关键帧间
    private boolean hardwareEncode = false;// 是否使用硬件加速
    /**
     * Stored as a plain int code with no range check, so any value set or read from a Parcel is
     * kept as is.
     */
    private int resolution = 3;
    private boolean openBeautity = true; // 是否开启美颜
    private boolean openMirror = true;
    private String localLanguage; // 本地语言
    private String cdnUrl;//cdn 地址
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through the Parcel
     * and back as null.
     */
    private List<String> targetLanguages;
    private boolean isUseDymanicBitrate;//是否使用动态码率

    private boolean voiceFlag = false;

    public int getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public boolean isHardwareEncode() {
        return hardwareEncode;
    }

    public void setHardwareEncode(boolean hardwareEncode) {
        this.hardwareEncode = hardwareEncode;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public boolean isOpenBeautity() {
        return openBeautity;
    }

    public void setOpenBeautity(boolean openBeautity) {
        this.openBeautity = openBeautity;
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    public boolean isOpenMirror() {
        return openMirror;
    }

    public void setOpenMirror(boolean openMirror) {
        this.openMirror = openMirror;
    }

    public boolean isUseDymanicBitrate() {
        return isUseDymanicBitrate;
    }

    public void setUseDymanicBitrate(boolean useDymanicBitrate) {
        isUseDymanicBitrate = useDymanicBitrate;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Declared after its accessors, but it is still written and read last in the Parcel, as a
     * long.
     */
    private long uid;

    /**
     * Leaves every field at its declared default, for example 15 fps, a 44100 sample rate, a
     * key-frame interval of 30, hardware encoding off, and beauty and mirror on.
     */
    public StreamParamsModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * adding, removing or reordering a field on one side only shifts every later read. For
     * example, openMirror is read after targetLanguages here, not in declaration order.
     */
    protected StreamParamsModel(final Parcel in) {
        this.liveType = in.readInt();
        this.videoFPS = in.readInt();
        this.videoBitRate = in.readInt();
        this.audioSampleRate = in.readInt();
        this.audioBitRate = in.readInt();
        this.keyFrameInterval = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        this.hardwareEncode = in.readByte() != 0;
        this.resolution = in.readInt();
        this.openBeautity = in.readByte() != 0;
        this.localLanguage = in.readString();
        this.cdnUrl = in.readString();
        this.targetLanguages = in.createStringArrayList();
        this.openMirror = in.readByte() != 0;
        this.isUseDymanicBitrate = in.readByte() != 0;
        this.voiceFlag = in.readByte() != 0;
        this.uid = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.liveType);
        dest.writeInt(this.videoFPS);
        dest.writeInt(this.videoBitRate);
        dest.writeInt(this.audioSampleRate);
        dest.writeInt(this.audioBitRate);
        dest.writeInt(this.keyFrameInterval);
        dest.writeByte((byte) (this.hardwareEncode ? 1 : 0));
        dest.writeInt(this.resolution);
        dest.writeByte((byte) (this.openBeautity ? 1 : 0));
        dest.writeString(this.localLanguage);
        dest.writeString(this.cdnUrl);
        dest.writeStringList(this.targetLanguages);
        dest.writeByte((byte) (this.openMirror ? 1 : 0));
        dest.writeByte((byte) (this.isUseDymanicBitrate ? 1 : 0));
        dest.writeByte((byte) (this.voiceFlag ? 1 : 0));
        dest.writeLong(this.uid);
    }

    /**
     * Android uses this static CREATOR to rebuild instances; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<StreamParamsModel> CREATOR = new Creator<StreamParamsModel>() {
        @Override
        public StreamParamsModel createFromParcel(final Parcel in) {
            return new StreamParamsModel(in);
        }

        @Override
        public StreamParamsModel[] newArray(final int size) {
            return new StreamParamsModel[size];
        }
    };
}
