/*
 * Opens the topic selection screen as the sole fragment of a simple activity.
 */
package com.ixdevex.uplive.video.topic;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class SelectTopicActivity extends BaseSimpleActivity{
    @Override
    protected BaseFragment createFragment() {
        return SelectTopicFragment.newInstance();
    }
}
