/*
 * Hosts the video-cropping screen, logging a "Video_cropping_show" analytics event each time
 * createFragment builds a VideoClipFragment.
 */
package com.ixdevex.uplive.record.clip;

import com.ixdevex.base.BaseFragment;

import unnamed.AnalyticsTracker;
import unnamed.BaseSimpleActivity;

public class VideoClipActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        AnalyticsTracker.onEvent("Video_cropping_show");
        return new VideoClipFragment();
    }
}
