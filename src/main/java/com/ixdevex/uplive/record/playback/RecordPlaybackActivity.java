/*
 * Shows the video edit screen as a full-screen, title-less activity that keeps the screen on. It
 * logs a page-show event on creation and a return event on back press, each keyed by the user's
 * country. The base class hosts the RecordPlaybackFragment from createFragment.
 */
package com.ixdevex.uplive.record.playback;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.UserPrefs;
import unnamed.AnalyticsTracker;

public class RecordPlaybackActivity extends BaseSimpleActivity {

    @Override
    public void onBackPressed() {
        // Logged before super.onBackPressed so the return is recorded even when the press closes
        // the activity.
        AnalyticsTracker.onEventWithKey("Video_edit_page_return_click", UserPrefs.getCountry());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls precede
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AnalyticsTracker.onEventWithKey("Video_edit_page_show", UserPrefs.getCountry());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createFragment() {
        return new RecordPlaybackFragment();
    }
}
