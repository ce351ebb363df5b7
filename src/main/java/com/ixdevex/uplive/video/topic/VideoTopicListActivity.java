/*
 * Opens the video topic list page as the sole fragment of a simple activity.
 */
package com.ixdevex.uplive.video.topic;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class VideoTopicListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return VideoTopicListFragment.newInstance();
    }
}
