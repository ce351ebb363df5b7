/*
 * Hosts GiftSettingsFragment. newFragment returns the same fresh fragment as createFragment, whose
 * return type is narrowed to GiftSettingsFragment.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.GiftSettingsFragment;

import unnamed.BaseSimpleActivity;

public class GiftSettingsActivity extends BaseSimpleActivity {
    protected BaseFragment newFragment() {
        return createFragment();
    }

    protected GiftSettingsFragment createFragment(){
        return new GiftSettingsFragment();
    }
}
