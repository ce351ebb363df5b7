/*
 * Bundles a check-in status with the list of reward configurations so both pass through one
 * Parcel. The status is written first and the list second, and the parcel constructor reads them
 * back in that order.
 */
package com.ixdevex.uplive.model.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckinInfoResponse implements Parcelable {
    private List<CheckinConfigModel> configs;
    private CheckinStatusModel status;

    public CheckinInfoResponse() {
    }

    protected CheckinInfoResponse(Parcel in) {
        status = in.readParcelable(CheckinStatusModel.class.getClassLoader());
        // The list is allocated here because readList fills an existing list instead of returning
        // one. After unparceling, configs is therefore always a list object.
        configs = new ArrayList<>();
        // The class loader lets readList resolve the entries, which writeList stored as Parcelable
        // values.
        in.readList(configs, CheckinConfigModel.class.getClassLoader());
    }

    public List<CheckinConfigModel> getConfigs() {
        return configs;
    }

    public void setConfigs(List<CheckinConfigModel> configs) {
        this.configs = configs;
    }

    public CheckinStatusModel getStatus() {
        return status;
    }

    public void setStatus(CheckinStatusModel status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, which readParcelable uses together with the
        // supplied loader to find the CREATOR of CheckinStatusModel.
        dest.writeParcelable(this.status, flags);
        dest.writeList(this.configs);
    }

    public static final Parcelable.Creator<CheckinInfoResponse> CREATOR = new Parcelable.Creator<CheckinInfoResponse>() {
        @Override
        public CheckinInfoResponse createFromParcel(Parcel source) {
            return new CheckinInfoResponse(source);
        }

        @Override
        public CheckinInfoResponse[] newArray(int size) {
            return new CheckinInfoResponse[size];
        }
    };
}
