/*
 * Supplies a NotificationCenterFragment as the activity's content and marks its own intent with a
 * true "showBack" extra.
 */
package com.ixdevex.uplive.chat.nc;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class NotificationCenterActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {

        // The extra is written into the activity's own intent, so any code that reads this intent
        // later sees showBack as true.
        getIntent().putExtra("showBack", true);
        return new NotificationCenterFragment();
    }
}
