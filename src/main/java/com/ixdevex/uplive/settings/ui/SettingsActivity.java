/*
 * Hosts the main settings screen by returning SettingsFragment.create() from the createFragment
 * hook of BaseSimpleActivity.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.SettingsFragment;

import unnamed.BaseSimpleActivity;

public class SettingsActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return SettingsFragment.create();
    }
}
