/*
 * Holds a user's withdrawal state: balances, today's count and amount against the daily limits,
 * bounds for a single withdrawal, currency and rate, account binding data and an h5 url. It only
 * stores values. Nothing here computes todayLeftMoney from quotaPerDay and todayAlreadyMoney, or
 * checks a request against maxValue and minValue. All nineteen fields go through a Parcel in one
 * fixed order, and the booleans are carried as ints.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class WithdrawStatusModel extends ResponseBaseModel implements Parcelable {

    //用户的开播流水bill
    private long bill;
    //等值的钻石
    private long diamond;
    //今日累计提现次数
    private int todayAlreadyCount;
    //今日累计提现金额
    private int todayAlreadyMoney;
    //总共可提现的余额
    private long totalLeftMoney;
    //今日可提现余额 （每天的限额）比如单日可提现100美元，如果今日已经提现50美元，那么这条数据就为50美元
    private int todayLeftMoney;
    //每日最大提现次数
    private int timesPerDay;
    //每天提现额度
    private int quotaPerDay;
    /**
     * Stored and parcelled as an int exactly as given. No method here applies it to any other
     * field.
     */
    private int ratio;
    //是否绑定提现账号
    private boolean bound;

    //币种
    private String currency;
    //汇率
    private float rate;

    /**
     * Stored exactly as received. It is not derived from bound, todayAlreadyCount, timesPerDay or
     * todayLeftMoney, so it may disagree with them if they are set separately.
     */
    private boolean canWithdraw;

    //微信提现：微信参数
    private String bindOpenid;

    //提现类型
    private int withdrawType;

    //提现币种符号
    private String currencySymbol;

    //提现URL
    private String h5WithdrawUrl;

    //单次提现最大额度
    private int maxValue;
    //单次提现最小额度
    private int minValue;

    public WithdrawStatusModel() {
    }

    /**
     * The read order and widths must mirror writeToParcel. bill, diamond and totalLeftMoney are
     * longs, rate is a float, and the other numbers are ints. Reading a long as an int would shift
     * every later field, up to minValue.
     */
    protected WithdrawStatusModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
        this.todayAlreadyCount = in.readInt();
        this.todayAlreadyMoney = in.readInt();
        this.totalLeftMoney = in.readLong();
        this.todayLeftMoney = in.readInt();
        this.timesPerDay = in.readInt();
        this.quotaPerDay = in.readInt();
        this.ratio = in.readInt();
        // Gives true only for the int 1 that writeToParcel writes for true. Any other int reads as
        // false.
        this.bound = in.readInt() == 1;
        this.currency = in.readString();
        this.rate = in.readFloat();
        this.canWithdraw = in.readInt() == 1;
        this.bindOpenid = in.readString();
        this.withdrawType = in.readInt();
        this.currencySymbol = in.readString();
        this.h5WithdrawUrl = in.readString();
        this.maxValue = in.readInt();
        this.minValue = in.readInt();
    }

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public int getTodayAlreadyCount() {
        return todayAlreadyCount;
    }

    public void setTodayAlreadyCount(int todayAlreadyCount) {
        this.todayAlreadyCount = todayAlreadyCount;
    }

    public int getTodayAlreadyMoney() {
        return todayAlreadyMoney;
    }

    public void setTodayAlreadyMoney(int todayAlreadyMoney) {
        this.todayAlreadyMoney = todayAlreadyMoney;
    }

    public long getTotalLeftMoney() {
        return totalLeftMoney;
    }

    public void setTotalLeftMoney(long totalLeftMoney) {
        this.totalLeftMoney = totalLeftMoney;
    }

    public int getTodayLeftMoney() {
        return todayLeftMoney;
    }

    public void setTodayLeftMoney(int todayLeftMoney) {
        this.todayLeftMoney = todayLeftMoney;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }

    public void setTimesPerDay(int timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    public int getQuotaPerDay() {
        return quotaPerDay;
    }

    public void setQuotaPerDay(int quotaPerDay) {
        this.quotaPerDay = quotaPerDay;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public String getBindOpenid() {
        return bindOpenid;
    }

    public void setBindOpenid(String bindOpenid) {
        this.bindOpenid = bindOpenid;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getH5WithdrawUrl() {
        return h5WithdrawUrl;
    }

    public void setH5WithdrawUrl(String h5WithdrawUrl) {
        this.h5WithdrawUrl = h5WithdrawUrl;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * bound and canWithdraw are written as int 1 or 0, not as bytes, so the constructor must read
     * them back with readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
        dest.writeInt(this.todayAlreadyCount);
        dest.writeInt(this.todayAlreadyMoney);
        dest.writeLong(this.totalLeftMoney);
        dest.writeInt(this.todayLeftMoney);
        dest.writeInt(this.timesPerDay);
        dest.writeInt(this.quotaPerDay);
        dest.writeInt(this.ratio);
        dest.writeInt(this.bound ? 1 : 0);
        dest.writeString(this.currency);
        dest.writeFloat(this.rate);
        dest.writeInt(this.canWithdraw ? 1 : 0);
        dest.writeString(this.bindOpenid);
        dest.writeInt(this.withdrawType);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.h5WithdrawUrl);
        dest.writeInt(this.maxValue);
        dest.writeInt(this.minValue);
    }

    public static final Creator<WithdrawStatusModel> CREATOR = new Creator<WithdrawStatusModel>() {
        @Override
        public WithdrawStatusModel createFromParcel(Parcel source) {
            return new WithdrawStatusModel(source);
        }

        @Override
        public WithdrawStatusModel[] newArray(int size) {
            return new WithdrawStatusModel[size];
        }
    };
}
