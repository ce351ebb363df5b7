package com.ixdevex.uplive.feed.details;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

/**
 * A post with its comments. Its only content is a FeedDetailsFragment, which reads the caller's
 * extras (the "feedinfo" model or the ids) as its arguments.
 */
public class FeedDetailsActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        Bundle extras = getIntent().getExtras();
        return FeedDetailsFragment.newInstance(extras == null ? new Bundle() : extras);
    }
}
