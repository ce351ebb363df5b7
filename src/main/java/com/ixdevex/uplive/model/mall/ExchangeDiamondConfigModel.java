/*
 * Carries one exchange option: a config id, a description, two integer amounts named bill and
 * diamond, and an icon string. It can be passed through a Parcel and rebuilt from one, with
 * writeToParcel and the Parcel constructor handling the five fields in the same order.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ExchangeDiamondConfigModel extends ResponseBaseModel implements Parcelable {

    private int configId;

    private String description;

    private int bill;

    private int diamond;

    private String icon;


    public ExchangeDiamondConfigModel() {
    }

    /**
     * The read order configId, description, bill, diamond, icon must stay identical to
     * writeToParcel. Either string may be null and is read back as null.
     */
    protected ExchangeDiamondConfigModel(Parcel in) {
        this.configId = in.readInt();
        this.description = in.readString();
        this.bill = in.readInt();
        this.diamond = in.readInt();
        this.icon = in.readString();
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBill() {
        return bill;
    }

    public void setBill(int bill) {
        this.bill = bill;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any added field needs a matching read at the same position in the Parcel constructor.
     * Otherwise every later int and string is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.configId);
        dest.writeString(this.description);
        dest.writeInt(this.bill);
        dest.writeInt(this.diamond);
        dest.writeString(this.icon);
    }

    public final static Creator<ExchangeDiamondConfigModel> CREATOR = new Creator<ExchangeDiamondConfigModel>() {
        @Override
        public ExchangeDiamondConfigModel createFromParcel(Parcel source) {
            return new ExchangeDiamondConfigModel(source);
        }

        @Override
        public ExchangeDiamondConfigModel[] newArray(int size) {
            return new ExchangeDiamondConfigModel[size];
        }
    };
}
