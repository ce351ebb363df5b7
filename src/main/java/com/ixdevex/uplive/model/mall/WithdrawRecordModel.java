/*
 * Holds one withdrawal record: the amounts bill and money, the creation time and trade status as
 * ints, and the currency code and symbol as strings. writeToParcel and the Parcel constructor
 * handle all six fields in declaration order.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class WithdrawRecordModel extends ResponseBaseModel implements Parcelable {
    private int bill;
    //提现的钻石或者美元
    private int money;
    //发起时间
    private int createTime;
    //提现状态
    private int tradeStatus;

    private String currency;

    private String currencySymbol;

    public WithdrawRecordModel() {
    }

    /**
     * Reads four ints and then two strings, matching writeToParcel. createTime is read with
     * readInt, so the time kept here is limited to int range, and changing it to long needs both
     * sides changed together.
     */
    protected WithdrawRecordModel(Parcel in) {
        this.bill = in.readInt();
        this.money = in.readInt();
        this.createTime = in.readInt();
        this.tradeStatus = in.readInt();
        this.currency = in.readString();
        this.currencySymbol = in.readString();
    }

    public int getBill() {
        return bill;
    }

    public void setBill(int bill) {
        this.bill = bill;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any added field must be written at the same position the Parcel constructor reads it.
     * currency and currencySymbol may be null, and they come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bill);
        dest.writeInt(this.money);
        dest.writeInt(this.createTime);
        dest.writeInt(this.tradeStatus);
        dest.writeString(this.currency);
        dest.writeString(this.currencySymbol);
    }

    public final static Creator<WithdrawRecordModel> CREATOR = new Creator<WithdrawRecordModel>() {
        @Override
        public WithdrawRecordModel createFromParcel(Parcel source) {
            return new WithdrawRecordModel(source);
        }

        @Override
        public WithdrawRecordModel[] newArray(int size) {
            return new WithdrawRecordModel[size];
        }
    };
}
