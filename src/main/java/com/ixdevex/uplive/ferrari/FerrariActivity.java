/*
 * Single-fragment activity that shows a FerrariFragment built from the intent's "expired" boolean
 * extra, and routes its own finish through the splash screen when needed.
 */
package com.ixdevex.uplive.ferrari;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.splash.SplashActivity;

import unnamed.BaseSimpleActivity;
import unnamed.KeyboardUtil;

public class FerrariActivity extends BaseSimpleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createFragment() {
        // A missing "expired" extra yields false here.
        return FerrariFragment.newInstance(getIntent().getBooleanExtra("expired", false));
    }

    @Override
    public void finish() {
        // When the main activity is not visible, this starts the splash activity in a new, cleared
        // task before finishing.
        if (!KeyboardUtil.isMainActivityVisible(this)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Both branches end in super.finish(); in this branch the splash launch is requested
            // first, while this activity is still running.
            super.finish();
        } else {
            super.finish();
        }
    }
}
