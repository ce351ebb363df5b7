/*
 * Shows the cover-selection screen as a full-screen, title-less activity that keeps the screen on.
 * It logs a page-show event keyed by the user's country when created and a return event on back
 * press. The base class hosts the RecordCoverSelectFragment returned by createFragment.
 */
package com.ixdevex.uplive.record.coverselect;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.UserPrefs;
import unnamed.AnalyticsTracker;

public class RecordCoverSelectActivity extends BaseSimpleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is set, so all window setup comes
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AnalyticsTracker.onEventWithKey("Change_cover_page_show", UserPrefs.getCountry());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createFragment() {
        return new RecordCoverSelectFragment();
    }

    @Override
    public void onBackPressed() {
        AnalyticsTracker.onEventWithKey("Change_cover_page_return_click", UserPrefs.getCountry());
        // The event is logged before super.onBackPressed, so it is sent even when the press closes
        // the activity.
        super.onBackPressed();
    }
}
