/*
 * Wires a support LoaderManager to an album query: onCreate must run before loadAlbums, which
 * starts loader LOADER_ID with this object as its callbacks. The nested loader reads the media
 * rows of the picker's types newest first and folds them into one cursor row per bucket, preceded
 * by an "all" row. Results reach the AlbumCallbacks only while the activity is still referenced
 * and onDestroy has not cleared the callbacks; the selected album index survives recreation
 * through the save and restore methods.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.ixdevex.ppmediaselector.internal.entity.Album;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads the albums of the media store (one row per bucket, plus an "all" row first) with a
 * loader of the activity, and remembers which album is selected.
 */
public class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 1;
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    /**
     * Weak so a loader outliving its activity does not keep it; the callbacks check it before use.
     */
    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;
    private AlbumCallbacks callbacks;
    /**
     * Index of the selected album row; 0 until set or restored.
     */
    private int currentSelection;
    /**
     * Cleared when a loader is created and set by the first delivered result, so later results
     * from that same loader are not passed on.
     */
    private boolean loadFinished;

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        contextRef = new WeakReference<Context>(activity);
        loaderManager = activity.getSupportLoaderManager();
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Null on first creation, in which case the selection stays as it is.
        if (savedInstanceState != null) {
            currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void onDestroy() {
        // The null check covers a call before onCreate; clearing callbacks stops any late result
        // from reaching a destroyed screen.
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        callbacks = null;
    }

    public void loadAlbums() {
        // initLoader reuses a loader that already exists under this id instead of creating a new
        // one.
        loaderManager.initLoader(LOADER_ID, null, this);
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        loadFinished = false;
        return new AlbumLoader(context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (contextRef.get() == null || callbacks == null) {
            return;
        }
        if (!loadFinished) {
            loadFinished = true;
            callbacks.onAlbumLoad(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (contextRef.get() == null || callbacks == null) {
            return;
        }
        callbacks.onAlbumReset();
    }

    /**
     * Groups the media of the picker's types by bucket.
     */
    static class AlbumLoader extends CursorLoader {
        /**
         * Output columns: the query's PROJECTION plus the count column.
         */
        private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, "bucket_id", "bucket_display_name", MediaStore.MediaColumns.DATA, Album.COLUMN_COUNT};
        private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, "bucket_id",
                "bucket_display_name", MediaStore.MediaColumns.DATA};

        AlbumLoader(Context context) {
            super(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection(),
                    null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        }

        /**
         * Builds the WHERE clause from the picker's settings: images only, videos only, or (image
         * OR video), always with size > 0 so empty files are left out.
         */
        private static String selection() {
            PickerBuilder spec = PickerBuilder.getInstance();
            String type = MediaStore.Files.FileColumns.MEDIA_TYPE;
            String size = MediaStore.MediaColumns.SIZE + ">0";
            if (spec.onlyShowImages()) {
                return type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND " + size;
            }
            if (spec.onlyShowVideos()) {
                return type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " + size;
            }
            return "(" + type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + type + "="
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ") AND " + size;
        }

        @Override
        public Cursor loadInBackground() {
            Cursor media = super.loadInBackground();
            MatrixCursor albums = new MatrixCursor(COLUMNS);
            // Insertion-ordered, so buckets come out in the order of their newest item, because
            // rows arrive sorted by DATE_ADDED descending.
            Map<String, Object[]> buckets = new LinkedHashMap<>();
            int total = 0;
            String allCover = null;
            if (media != null) {
                try {
                    while (media.moveToNext()) {
                        String bucketId = media.getString(media.getColumnIndex("bucket_id"));
                        String path = media.getString(media.getColumnIndex(MediaStore.MediaColumns.DATA));
                        // The first row is the newest item overall, which becomes the cover of the
                        // "all" album.
                        if (allCover == null) {
                            allCover = path;
                        }
                        total++;
                        Object[] row = buckets.get(bucketId);
                        // The first row seen of a bucket fixes its id, name and cover path (its
                        // newest item); later rows only raise the count at index 4. Example: rows
                        // of buckets A, B, A give A with count 2, B with count 1, and total 3.
                        if (row == null) {
                            row = new Object[]{media.getLong(media.getColumnIndex(MediaStore.Files.FileColumns._ID)), bucketId, media.getString(media.getColumnIndex("bucket_display_name")), path, 0L};
                            buckets.put(bucketId, row);
                        }
                        row[4] = (Long) row[4] + 1;
                    }
                } finally {
                    // Closed in finally even if a column lookup throws.
                    media.close();
                }
            }
            // The "all" row is always added first, even with no media, in which case its cover is
            // null and its count 0.
            albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, (long) total});
            for (Object[] row : buckets.values()) {
                albums.addRow(row);
            }
            return albums;
        }
    }
}
