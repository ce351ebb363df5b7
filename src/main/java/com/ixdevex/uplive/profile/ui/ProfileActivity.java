/*
 * Hosts another user's profile fragment and reports the launch and every new intent to
 * PushClickTracker. On finish it goes back through the splash screen when the main screen is not
 * visible.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileOtherFragment;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseSimpleActivity;
import unnamed.KeyboardUtil;
import unnamed.PushClickTracker;

public class ProfileActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return ProfileOtherFragment.newInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushClickTracker.handleActivity(this);
    }

    @Override
    public void finish() {
        // The activity always finishes. When the main screen is not visible, the splash screen
        // is relaunched first.
        if (KeyboardUtil.isMainActivityVisible(this)) {
            super.finish();
        } else {
            Intent i = new Intent(this, SplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen only when there is no fragment or isFocused() returns false;
        // otherwise the press is swallowed. Because finish() is used, the splash relaunch also
        // applies to back.
        ProfileOtherFragment profileFragment = (ProfileOtherFragment) fragment;
        if (null == profileFragment) {
            finish();
        } else {
            boolean focused = profileFragment.isFocused();
            if (!focused) {
                finish();
            }
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The intent goes to VdsAgent first, then to the base handling, and last to the push
        // tracker.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        PushClickTracker.handlePushIntent(intent);
    }
}
