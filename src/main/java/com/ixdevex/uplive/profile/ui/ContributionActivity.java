/*
 * Shows the contribution rank list fragment in a full-width window 70% of the display height,
 * anchored to the bottom. The window slides out downward on finish, and every resume posts a
 * WatchResumeEvent.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;

import unnamed.BaseSimpleActivity;
import unnamed.EventBusHelper;
import unnamed.R;
import unnamed.WatchResumeEvent;

/**
 * 贡献榜 activity
 */
public class ContributionActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return RankListFragment.newInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attsWl = getWindow().getAttributes();
        // Example: on a display 1920 pixels tall the window becomes (int)(1920 * 0.7) = 1344
        // pixels tall, pinned to the bottom edge.
        attsWl.height = (int) (d.getHeight() * 0.7);
        attsWl.width = d.getWidth();
        attsWl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attsWl);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so the downward slide replaces the default exit animation; 0
        // gives no enter animation to the screen revealed underneath.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        // Posted on every resume, including the first one after onCreate.
        super.onResume();
        //resume 刷新贡献榜
        EventBusHelper.post(new WatchResumeEvent());
    }
}
