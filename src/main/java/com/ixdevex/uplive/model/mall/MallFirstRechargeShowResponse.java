/*
 * Keeps the first-recharge popup state and decides, in isShow, whether it applies. The first time
 * it is asked, isShow turns the countdown in seconds into an absolute expiry, then checks the
 * countdown, config id and expiry. saveExpireTime, resetStatus, setLastShowTime and markDismissed
 * each store the whole object as JSON through UserPrefs, and loadFromPrefs copies a stored copy
 * back into this instance. The plain setters change only the in-memory fields.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.google.gson.Gson;

import unnamed.Logger;
import unnamed.UserPrefs;

public class MallFirstRechargeShowResponse extends ResponseBaseModel implements Parcelable{
    private int status;//新手首充状态//0:需要弹窗   1:已完成   2:已关闭
    private int configId;//对应的首充配置id
    private long time;//首充倒计时(单位为秒)
    private float reward;//图标右上显示的最高奖励
    private long extraValue;//增加显示的充值钻石

    private long expireTime = -2L;//过期时间戳，-2表示尚未计算，-1表示不过期

    private long lastShowDate;//上次弹窗的日期(yyyyMMdd)，0表示未弹过

    public MallFirstRechargeShowResponse() {
    }

    protected MallFirstRechargeShowResponse(Parcel in) {
        this.status = in.readInt();
        this.configId = in.readInt();
        this.time = in.readLong();
        this.reward = in.readFloat();
        this.extraValue = in.readLong();
        this.expireTime = in.readLong();
        this.lastShowDate = in.readLong();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * A time of -1 means no expiry. Otherwise the seconds become milliseconds: for example,
     * currentTime 1,000,000 with time 60 gives an expireTime of 1,060,000. The result is saved at
     * once.
     */
    public void saveExpireTime(long currentTime) {
        if (time == -1L) {
            this.expireTime = -1L;
        }else {
            this.expireTime = currentTime + time*1000;
        }
        UserPrefs.setFirstRecharge(new Gson().toJson(this));
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Only status changes here. The saved expiry stays as it was, so calling this alone does not
     * restart the countdown.
     */
    public void resetStatus() {
        this.status = 0;
        UserPrefs.setFirstRecharge(new Gson().toJson(this));
    }

    public long getLastShowDate() {
        return lastShowDate;
    }

    /** Records the day the popup was shown, so the start-up request runs at most once a day. */
    public void setLastShowTime(long timeMillis) {
        // The day is formatted by SimpleDateFormat in the default time zone, with Locale.US so the
        // digits are ASCII. It is then parsed into an eight-digit number, and a later day always
        // gives a larger number.
        this.lastShowDate = Long.parseLong(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date(timeMillis)));
        UserPrefs.setFirstRecharge(new Gson().toJson(this));
    }

    /** The user closed the popup: status 2 (已关闭). */
    public void markDismissed() {
        // Setting status to 2 makes isShow return false from now on, even while the expiry still
        // lies ahead. The JSON copy is saved so that loadFromPrefs restores this state.
        this.status = 2;
        UserPrefs.setFirstRecharge(new Gson().toJson(this));
    }

    /**
     * This method has side effects. If status is 2, it returns false before touching anything. On
     * the first call, while expireTime is still -2, it resets status to 0 and computes and saves
     * the expiry, which writes to UserPrefs twice.
     */
    public boolean isShow() {
        if (status != 2) {//2:已关闭
            if (expireTime == -2L) {
                resetStatus();//首次时将status置0
                saveExpireTime(System.currentTimeMillis());
            }
            // For example, a time of 0 or a configId of 0 gives false even with a future expiry. A
            // negative countdown other than -1 yields an expiry in the past, so it also gives
            // false.
            return time != 0 && configId > 0 && (expireTime > System.currentTimeMillis() || expireTime == -1L);
        }
        return false;
    }

    /**
     * Uses the same time and configId test as isShow. It returns the JSON form only when that test
     * passes, and an empty string otherwise.
     */
    public String getString() {
        return (time != 0 && configId > 0) ? new Gson().toJson(this) : "";
    }

    public void loadFromPrefs() {
        String jsonFirstRecharge = UserPrefs.getFirstRecharge();
        // If the stored string is null or empty, the current fields are left as they are.
        if (!TextUtils.isEmpty(jsonFirstRecharge)) {
            // The parsed object cannot replace this instance, so its fields are copied one by one.
            // Any failure, such as a parse error or a null result whose first getter throws, is
            // logged before anything is assigned, so every field stays untouched.
            try {
                MallFirstRechargeShowResponse model = new Gson().fromJson(jsonFirstRecharge, MallFirstRechargeShowResponse.class);
                status = model.getStatus();
                configId = model.getConfigId();
                time = model.getTime();
                reward = model.getReward();
                extraValue = model.getExtraValue();
                expireTime = model.getExpireTime();
                lastShowDate = model.getLastShowDate();
            }catch (Exception e){
                Logger.logException(e);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor. This includes expireTime and
     * lastShowDate, so a model passed this way keeps its computed expiry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.configId);
        dest.writeLong(this.time);
        dest.writeFloat(this.reward);
        dest.writeLong(this.extraValue);
        dest.writeLong(this.expireTime);
        dest.writeLong(this.lastShowDate);
    }

    public static final Creator<MallFirstRechargeShowResponse> CREATOR = new Creator<MallFirstRechargeShowResponse>() {
        @Override
        public MallFirstRechargeShowResponse createFromParcel(Parcel source) {
            return new MallFirstRechargeShowResponse(source);
        }

        @Override
        public MallFirstRechargeShowResponse[] newArray(int size) {
            return new MallFirstRechargeShowResponse[size];
        }
    };
}
