/*
 * onCreateView creates a PhotoPreviewHandler for this fragment, stores it in the inherited manager
 * field and returns its content view's view. getGridManager returns that same handler, typed as
 * PhotoPreviewHandler.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PhotoPreviewHandler;
import android.support.annotation.Nullable;

/**
 * The photos of one album as a grid to pick from.
 */
public class PhotoAlbumGridFragment extends BaseUpFragment {

    public static PhotoAlbumGridFragment newInstance() {
        return new PhotoAlbumGridFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoPreviewHandler(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Returns null before onCreateView has run. The cast holds as long as manager was last set by
     * onCreateView.
     */
    public PhotoPreviewHandler getGridManager() {
        return (PhotoPreviewHandler) manager;
    }
}
