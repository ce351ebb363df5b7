/*
 * onCreateView creates a PhotoSelectHandler from this fragment, the inflater and the container,
 * stores it in the inherited manager field and returns the view of its content view; the fragment
 * takes no arguments.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PhotoSelectHandler;
import android.support.annotation.Nullable;

/**
 * The list of photo albums on the device.
 */
public class PhotoAlbumListFragment extends BaseUpFragment {

    public static PhotoAlbumListFragment newInstance() {
        return new PhotoAlbumListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PhotoSelectHandler(this, inflater, container);
        return manager.getContentView().getView();
    }
}
