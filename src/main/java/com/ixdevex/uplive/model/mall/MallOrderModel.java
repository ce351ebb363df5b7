/*
 * Holds an order created for a purchase: its id, the payment channel's display name and type, and
 * the string that channel needs in order to pay. PAY_TYPE gives each channel its wire string, and
 * getInstance turns such a string back into a constant.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MallOrderModel extends ResponseBaseModel implements Parcelable {
    private String payTypeName;
    /**
     * 订单id
     */
    private String orderId;

    //支付类型
    private PAY_TYPE payType;

    /**
     * What the chosen channel pays with: the h5 page url, or the channel's payment data (the
     * WeChat JSON, the Alipay order string, the in-app billing JSON).
     */
    private String payUrl;

    /**
     * Reads only payTypeName and orderId, matching writeToParcel. payType and payUrl are not in
     * the Parcel, so a copy rebuilt this way has both as null.
     */
    protected MallOrderModel(Parcel in) {
        this.payTypeName = in.readString();
        this.orderId = in.readString();
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public PAY_TYPE getPayType() {
        return payType;
    }

    public void setPayType(PAY_TYPE payType) {
        this.payType = payType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    /**
     * Returns the same field as getPayUrl.
     */
    public String getPayData() {
        return payUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payTypeName);
        dest.writeString(this.orderId);
    }

    public MallOrderModel() {
    }

    public final static Creator<MallOrderModel> CREATOR = new Creator<MallOrderModel>() {
        @Override
        public MallOrderModel createFromParcel(Parcel source) {
            return new MallOrderModel(source);
        }

        @Override
        public MallOrderModel[] newArray(int size) {
            return new MallOrderModel[size];
        }
    };

    public enum PAY_TYPE {
        WX_PAY("wxpay"),
        ALI_PAY("alipay"),
        GOOGLE_PAY("IAB"),
        MY_CARD("mycard"),
        PAY_PAL("paypal"),
        BAOKIM_CARD("bk_card"),
        BAOKIM_ATM("bk_atm"),
        H5("others"),
        UNKNOW("unknow");

        /**
         * Compares case-sensitively and recognises only "wxpay" and "alipay". Every other string,
         * including "IAB" and "paypal", yields UNKNOW. str must not be null, because equals is
         * called on it.
         */
        public static PAY_TYPE getInstance(String str) {
            if (str.equals(WX_PAY.toString())) {
                return WX_PAY;
            } else if (str.equals(ALI_PAY.toString())) {
                return ALI_PAY;
            } else {
                return UNKNOW;
            }
        }

        /**
         * Returns the wire string instead of the constant name. For example, GOOGLE_PAY gives
         * "IAB", and getInstance compares against these strings.
         */
        @Override
        public String toString() {
            return type;
        }

        PAY_TYPE(String type) {
            this.type = type;
        }

        private String type;
    }
}
