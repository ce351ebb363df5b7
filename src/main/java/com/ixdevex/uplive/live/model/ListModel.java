/*
 * Pairs an item count with a watch-list fragment, and only the count goes through a Parcel.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.live.ui.fragment.LiveWatchListFragment;

public class ListModel implements Parcelable {
    public int count;
    public LiveWatchListFragment listFragment;

    public ListModel(int count, LiveWatchListFragment listFragment) {
        this.count = count;
        this.listFragment = listFragment;
    }

    public LiveWatchListFragment getListFragment() {
        return listFragment;
    }

    public void setListFragment(LiveWatchListFragment listFragment) {
        this.listFragment = listFragment;
    }

    /**
     * Only the count is restored, so listFragment stays null after unparcelling until
     * setListFragment runs.
     */
    protected ListModel(Parcel in) {
        count = in.readInt();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fragment is not written. This must stay in step with the Parcel constructor, which
        // reads exactly one int.
        dest.writeInt(count);
    }

    public static final Creator<ListModel> CREATOR = new Creator<ListModel>() {
        @Override
        public ListModel createFromParcel(Parcel in) {
            return new ListModel(in);
        }

        @Override
        public ListModel[] newArray(int size) {
            return new ListModel[size];
        }
    };
}
