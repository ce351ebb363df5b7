/*
 * Opens the likes list and passes the intent's rid and likes extras to FeedLikesFragment; a
 * missing extra becomes 0.
 */
package com.ixdevex.uplive.feed.details.likes;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class FeedLikesActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return FeedLikesFragment.newInstanceWithIds(
                getIntent().getLongExtra("rid", 0),
                getIntent().getLongExtra("likes", 0)
        );
    }
}
