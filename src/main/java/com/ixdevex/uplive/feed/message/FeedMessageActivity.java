/*
 * Shows the feed message list and handles entry from push notifications. Fragment creation and
 * each new intent are reported to PushClickTracker. When the main activity is not visible, Back
 * first launches the splash screen, so leaving this screen returns into the app.
 */
package com.ixdevex.uplive.feed.message;

import android.content.Intent;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseSimpleActivity;
import unnamed.KeyboardUtil;
import unnamed.PushClickTracker;

public class FeedMessageActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        PushClickTracker.handleActivity(this);
        return new FeedMessageFragment();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        // The analytics agent is notified before the superclass and the tracker see the intent.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        PushClickTracker.handlePushIntent(intent);
    }

    @Override
    public void onBackPressed() {
        if (!KeyboardUtil.isMainActivityVisible(FeedMessageActivity.this)) {
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP together with NEW_TASK clears any activities above an existing splash
            // instance in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
