/*
 * Hosts the feed detail screen: onCreateView builds a FeedDetailManager whose content view
 * supplies the layout, and onResume and onStop turn the detail presenter's video playback on and
 * off. The manager field is set only in onCreateView, so both lifecycle hooks check it for null
 * before casting it.
 */
package com.ixdevex.uplive.feed.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.FeedDetailManager;
import android.support.annotation.Nullable;

public class FeedDetailsFragment extends BaseUpFragment {

    public static FeedDetailsFragment newInstance(Bundle args) {
        // The caller's entries are copied into a fresh bundle, so later puts or removals on args
        // do not change this fragment's arguments.
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        FeedDetailsFragment fragment = new FeedDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (manager != null) {
            ((FeedDetailManager) manager).getDetailPresenter().setVideoPlaying(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (manager != null) {
            ((FeedDetailManager) manager).getDetailPresenter().setVideoPlaying(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new FeedDetailManager(this, inflater, container);
        return manager.getContentView().getView();
    }
}
