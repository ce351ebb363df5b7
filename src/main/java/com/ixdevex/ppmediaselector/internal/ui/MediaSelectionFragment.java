/*
 * Shows one album's photos and videos in a RecyclerView fed by a MediaStore cursor loader.
 * onAttach takes the selection source and any listeners the host implements. onActivityCreated
 * builds the adapter and starts the loader with the album from the arguments, and the loader
 * callbacks swap cursors into the adapter. The query follows the picker's image-only or video-only
 * setting and is limited to one bucket unless the album is the all album.
 */
package com.ixdevex.ppmediaselector.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.ppmediaselector.internal.entity.Album;

import unnamed.AlbumMediaAdapter;
import unnamed.PickerBuilder;
import unnamed.SelectedItemCollection;

/**
 * Shows the media of one album as a grid; the host activity provides the selection and hears
 * the clicks.
 */
public class MediaSelectionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final String EXTRA_ALBUM = "extra_album";
    /**
     * Identifies this fragment's loader; onDestroyView destroys the loader with this same id.
     */
    private static final int LOADER_ID = 2;

    /**
     * Implemented by the host activity.
     */
    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    private RecyclerView recyclerView;
    private AlbumMediaAdapter adapter;
    private SelectionProvider selectionProvider;
    private AlbumMediaAdapter.CheckStateListener checkStateListener;
    private AlbumMediaAdapter.OnMediaClickListener onMediaClickListener;
    private AlbumMediaAdapter.OnPhotoCapture onPhotoCapture;

    /**
     * The album travels in the arguments Bundle as a Parcelable, so it is still available when the
     * fragment is recreated.
     */
    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SelectionProvider or attaching throws. The three listener
        // interfaces are optional, and their fields stay null when the host lacks them.
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        selectionProvider = (SelectionProvider) context;
        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            checkStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnMediaClickListener) {
            onMediaClickListener = (AlbumMediaAdapter.OnMediaClickListener) context;
        }
        if (context instanceof AlbumMediaAdapter.OnPhotoCapture) {
            onPhotoCapture = (AlbumMediaAdapter.OnPhotoCapture) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code as a RecyclerView that fills its parent; the adapter is
        // attached later in onActivityCreated.
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the arguments set by newInstance; getArguments() is null if the fragment was
        // built another way.
        Album album = getArguments().getParcelable(EXTRA_ALBUM);
        // Runs after onCreateView because the adapter needs the RecyclerView, and after onAttach
        // because it needs the selection provider.
        adapter = new AlbumMediaAdapter(getContext(), selectionProvider.provideSelectedItemCollection(), recyclerView);
        adapter.setAlbum(album);
        // Listeners the host did not implement are passed as null.
        adapter.registerCheckStateListener(checkStateListener);
        adapter.registerOnMediaClickListener(onMediaClickListener);
        adapter.registerOnPhotoCapture(onPhotoCapture);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // initLoader reuses an existing loader with this id and redelivers its last cursor;
        // otherwise onCreateLoader runs with these arguments.
        getLoaderManager().initLoader(LOADER_ID, getArguments(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loader is destroyed together with the view, so a recreated view starts a new query
        // instead of feeding a cursor to a discarded adapter.
        getLoaderManager().destroyLoader(LOADER_ID);
    }

    /**
     * Rebinds every cell; does nothing before the adapter exists.
     */
    public void refreshMediaGrid() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshSelection() {
        if (adapter != null) {
            adapter.refreshSelection();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Album album = args.getParcelable(EXTRA_ALBUM);
        PickerBuilder spec = PickerBuilder.getInstance();
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE;
        String selection;
        // The image-only setting is checked first, so when both settings are true only images are
        // shown.
        if (spec.onlyShowImages()) {
            selection = type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        } else if (spec.onlyShowVideos()) {
            selection = type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else {
            selection = "(" + type + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR " + type + "="
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
        // Excludes rows with size 0. With no restriction and the all album, the selection becomes
        // "(media_type=1 OR media_type=3) AND _size>0".
        selection += " AND " + MediaStore.MediaColumns.SIZE + ">0";
        String[] selectionArgs = null;
        // The bucket id is bound as a selection argument rather than written into the SQL. A null
        // album or the all album adds no bucket filter.
        if (album != null && !album.isAll()) {
            selection += " AND bucket_id=?";
            selectionArgs = new String[]{album.getId()};
        }
        // Includes the _id, mime_type, _size and duration columns that Item.valueOf reads.
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"};
        // Queries the external Files collection, newest items first.
        return new CursorLoader(getContext(), MediaStore.Files.getContentUri("external"), projection,
                selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (adapter != null) {
            // Hands the new cursor to the adapter; it is ignored if the adapter has not been built
            // yet.
            adapter.swapCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (adapter != null) {
            // Detaches the cursor that the loader is about to release, so the adapter stops
            // reading from it.
            adapter.swapCursor(null);
        }
    }
}
