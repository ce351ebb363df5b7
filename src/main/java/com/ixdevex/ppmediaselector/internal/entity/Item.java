/*
 * Represents one MediaStore photo or video, or the capture placeholder, together with a content
 * uri built from its id and MIME type. valueOf reads a cursor row and capture builds the
 * placeholder. The Parcelable pair carries the fields in one fixed order. Equality and hashing use
 * the id and the uri.
 */
package com.ixdevex.ppmediaselector.internal.entity;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.ixdevex.ppmediaselector.MimeType;

/**
 * One photo or video of the media store (or the capture cell, id ITEM_ID_CAPTURE).
 */
public class Item implements Parcelable {
    /**
     * Marker id for the capture cell; isCapture compares against it.
     */
    public static final long ITEM_ID_CAPTURE = -1;
    public static final String ITEM_DISPLAY_NAME_CAPTURE = "Capture";

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /**
     * Length of a video in ms; 0 for photos.
     */
    public final long duration;

    /**
     * Private, so items come only from valueOf, capture or a Parcel. The uri depends on the MIME
     * type, so mimeType is assigned before isImage and isVideo are called.
     */
    private Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        // Appends the id to the collection uri. For example, id 42 with type image/png gives the
        // Images uri ending in /42, and the capture cell gets a Files uri ending in /-1.
        this.uri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
    }

    /**
     * The uri is read back from the parcel rather than rebuilt from the id and type.
     */
    private Item(Parcel source) {
        id = source.readLong();
        mimeType = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        size = source.readLong();
        duration = source.readLong();
    }

    /**
     * Reads the item at the cursor's current row (columns _id, mime_type, _size, duration).
     */
    public static Item valueOf(Cursor cursor) {
        // The duration column is optional. When it is absent the index is -1 and duration becomes
        // 0.
        int durationIndex = cursor.getColumnIndex("duration");
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                durationIndex >= 0 ? cursor.getLong(durationIndex) : 0);
    }

    public static Item capture() {
        // With a null MIME type, isImage, isVideo and isGif all return false for the capture cell.
        return new Item(ITEM_ID_CAPTURE, null, 0, 0);
    }

    public Uri getContentUri() {
        return uri;
    }

    /**
     * The uri to play the video from.
     */
    public Uri getVideoUri(Context context) {
        // Returns the same uri as getContentUri; the context is not used.
        return uri;
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        // Written as a Parcelable, which is why the Parcel constructor reads it with Uri's class
        // loader.
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // Compares uris in a null-safe way, so two items that share an id but come from different
        // collections are not equal.
        return id == other.id && (uri != null ? uri.equals(other.uri) : other.uri == null);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal items hash alike.
        return Long.valueOf(id).hashCode() * 31 + (uri != null ? uri.hashCode() : 0);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
