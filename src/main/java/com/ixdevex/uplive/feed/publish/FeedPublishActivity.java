package com.ixdevex.uplive.feed.publish;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the feed publish page; the page reads the "feedPublish" extra.
 */
public class FeedPublishActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return FeedPublishFragment.newInstance();
    }
}
