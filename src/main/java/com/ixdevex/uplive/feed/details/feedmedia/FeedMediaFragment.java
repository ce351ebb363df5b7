/*
 * Fragment with no arguments whose view comes from a MediaManager, kept in the inherited manager
 * field.
 */
package com.ixdevex.uplive.feed.details.feedmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.MediaManager;
import android.support.annotation.Nullable;

public class FeedMediaFragment extends BaseUpFragment {

    public static FeedMediaFragment newInstance() {

        return new FeedMediaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation makes a new manager and replaces any earlier one.
        manager = new MediaManager(this, inflater, container);
        manager = manager;
        return manager.getContentView().getView();
    }
}
