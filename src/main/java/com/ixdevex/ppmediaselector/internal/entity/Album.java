/*
 * Holds one media album as read from a MediaStore bucket query, and can be parceled so it passes
 * between components. valueOf builds it from a cursor row. addCaptureCount can raise the count by
 * one for the capture cell. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order.
 */
package com.ixdevex.ppmediaselector.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One album (media bucket) of the picker: id, cover, name and how many items it holds. The
 * album with id ALBUM_ID_ALL holds every item.
 */
public class Album implements Parcelable {
    /**
     * "-1", the id that isAll compares against.
     */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "All";
    /**
     * Name of the count column that the album query must provide for valueOf.
     */
    public static final String COLUMN_COUNT = "count";

    private final String id;
    private final String coverPath;
    private final String displayName;
    /**
     * Not final, because addCaptureCount changes it after construction.
     */
    private long count;

    public Album(String id, String coverPath, String albumName, long count) {
        this.id = id;
        this.coverPath = coverPath;
        this.displayName = albumName;
        this.count = count;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, cover path, name, count.
     */
    Album(Parcel source) {
        id = source.readString();
        coverPath = source.readString();
        displayName = source.readString();
        count = source.readLong();
    }

    /**
     * Reads the album at the cursor's current row (columns bucket_id, _data,
     * bucket_display_name, count).
     */
    public static Album valueOf(Cursor cursor) {
        // The cursor must expose all four columns; the cover path comes from the DATA column.
        return new Album(
                cursor.getString(cursor.getColumnIndex("bucket_id")),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
                cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public String getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public long getCount() {
        return count;
    }

    /**
     * Counts the capture cell shown at the start of the "all" album.
     */
    public void addCaptureCount() {
        count++;
    }

    public String getDisplayName(Context context) {
        // The all album always shows the fixed name "All", whatever name it was built with.
        return isAll() ? ALBUM_NAME_ALL : displayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public boolean isEmpty() {
        // Uses the stored count, so an all album with no media is no longer empty after
        // addCaptureCount.
        return count == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read in the same position in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(coverPath);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
