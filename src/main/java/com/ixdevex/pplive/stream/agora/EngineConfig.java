/*
 * Carries a channel name, a channel token and an app id as public string fields. It makes them
 * Parcelable, writing and reading the three strings in the same order.
 */
package com.ixdevex.pplive.stream.agora;

import android.os.Parcel;
import android.os.Parcelable;

public class EngineConfig implements Parcelable {

    public String mChannel;

    public String channelToken;

    public String appId;

    public EngineConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.mChannel);
        dest.writeString(this.channelToken);
        dest.writeString(this.appId);
    }

    /**
     * Read order must match writeToParcel: channel, then token, then app id. A null string comes
     * back as null.
     */
    protected EngineConfig(final Parcel in) {
        this.mChannel = in.readString();
        this.channelToken = in.readString();
        this.appId = in.readString();
    }

    public static final Creator<EngineConfig> CREATOR = new Creator<EngineConfig>() {
        @Override
        public EngineConfig createFromParcel(final Parcel in) {
            return new EngineConfig(in);
        }

        @Override
        public EngineConfig[] newArray(final int size) {
            return new EngineConfig[size];
        }
    };
}
