/*
 * Hands its entire view to a FollowUserController built in onCreateView and adds no lifecycle
 * handling of its own.
 */
package com.ixdevex.uplive.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FollowUserController;
import android.support.annotation.Nullable;

public class SearchFragment extends BaseUpFragment {
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller is kept in the inherited manager field, and its content view becomes the
        // fragment's view.
        manager = new FollowUserController(this, inflater, container);
        return manager.getContentView().getView();
    }
}
