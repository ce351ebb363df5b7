/*
 * Data holder for the figures of a finished live broadcast, built empty and filled through setters
 * or rebuilt from a Parcel. writeToParcel and the Parcel constructor move the same eight fields in
 * the same fixed order, so the object can be passed between Android components.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

// 结束页面数据模型
public class RoomFinishModel extends ResponseBaseModel implements Parcelable {

    private long liveTimes;                                                            //        直播时长
    private long moneyTotal;                                                                    //  总收入
    private long peoples;                                                                       //  本场观众
    private long likeNum;                                                                      //   点赞数
    private long fansIncr;                                                              //一场直播增加多少粉丝
    /**
     * Held as an int rather than a long, so it is written with writeInt and read with readInt;
     * changing the type means changing both Parcel methods together.
     */
    private int beatPercentage;     //战胜的百分比
    private long giftTotal; //送出多少钻石
    private long followCount; //共有几个人关注你

    public RoomFinishModel() {
    }

    public long getLiveTimes() {
        return liveTimes;
    }

    public void setLiveTimes(long liveTimes) {
        this.liveTimes = liveTimes;
    }

    public long getMoneyTotal() {
        return moneyTotal;
    }

    public void setMoneyTotal(long moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public long getPeoples() {
        return peoples;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public void setFansIncr(long fansIncr) {
        this.fansIncr = fansIncr;
    }

    public long getFansIncr() {
        return fansIncr;
    }

    public int getBeatPercentage() {
        return beatPercentage;
    }

    public void setBeatPercentage(int beatPercentage) {
        this.beatPercentage = beatPercentage;
    }

    public long getGiftTotal() {
        return giftTotal;
    }

    public void setGiftTotal(long giftTotal) {
        this.giftTotal = giftTotal;
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowCount(long followCount) {
        this.followCount = followCount;
    }

    /**
     * Android uses this factory to rebuild instances; createFromParcel hands the Parcel to the
     * protected constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Creator<RoomFinishModel> CREATOR = new Creator<RoomFinishModel>() {
        @Override
        public RoomFinishModel createFromParcel(Parcel source) {
            return new RoomFinishModel(source);
        }

        @Override
        public RoomFinishModel[] newArray(int size) {
            return new RoomFinishModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.liveTimes);
        dest.writeLong(this.moneyTotal);
        dest.writeLong(this.peoples);
        dest.writeLong(this.likeNum);
        dest.writeLong(this.fansIncr);
        dest.writeInt(this.beatPercentage);
        dest.writeLong(this.giftTotal);
        dest.writeLong(this.followCount);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; a mismatch in order or
     * type silently shifts every later field.
     */
    protected RoomFinishModel(Parcel in) {
        this.liveTimes = in.readLong();
        this.moneyTotal = in.readLong();
        this.peoples = in.readLong();
        this.likeNum = in.readLong();
        this.fansIncr = in.readLong();
        this.beatPercentage = in.readInt();
        this.giftTotal = in.readLong();
        this.followCount = in.readLong();
    }
}
