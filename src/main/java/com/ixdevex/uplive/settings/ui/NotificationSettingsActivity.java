/*
 * Hosts the notification settings screen, returning a new NotificationSettingsFragment from the
 * createFragment hook of BaseSimpleActivity.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.NotificationSettingsFragment;

import unnamed.BaseSimpleActivity;

public class NotificationSettingsActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return new NotificationSettingsFragment();
    }
}
