/*
 * Fragment for the likes list: the factory stores rid and likes as long arguments, and
 * onCreateView hands the fragment to a LikeListController whose content view becomes the
 * fragment's view.
 */
package com.ixdevex.uplive.feed.details.likes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LikeListController;
import android.support.annotation.Nullable;

public class FeedLikesFragment extends BaseUpFragment {
    public static FeedLikesFragment newInstanceWithIds(long rid, long likes) {
        Bundle bundle = new Bundle();
        // The keys match the extras FeedLikesActivity reads, so the values pass through unchanged.
        bundle.putLong("rid", rid);
        bundle.putLong("likes", likes);
        FeedLikesFragment fragment = new FeedLikesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new LikeListController(this, inflater, container);
        return manager.getContentView().getView();
    }
}
