/*
 * Hosts the pack fragment and passes it the "expired" boolean extra from the launching intent. On
 * finish it goes back through the splash screen when the main screen is not visible.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.profile.ui.fragment.MyPackFragment;

import unnamed.BaseSimpleActivity;
import unnamed.KeyboardUtil;

public class MyPackActivity extends BaseSimpleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createFragment() {
        // getBooleanExtra yields false when the intent carries no "expired" extra.
        return MyPackFragment.newInstance(getIntent().getBooleanExtra("expired",false));
    }

    @Override
    public void finish() {
        // When the main screen is not visible, the splash screen is launched before this
        // activity is finished.
        if (!KeyboardUtil.isMainActivityVisible(this)) {
            Intent i = new Intent(this, SplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP drops activities above an existing splash instance, and NEW_TASK lets the
            // splash start outside this task. Both branches still finish this activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            super.finish();
        } else {
            super.finish();
        }
    }
}
