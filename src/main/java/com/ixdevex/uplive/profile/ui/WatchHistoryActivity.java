/*
 * The base activity shows whatever createFragment returns; here a WatchHistoryFragment built with
 * its no-argument constructor and no arguments.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.WatchHistoryFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the watch history page.
 */
public class WatchHistoryActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return new WatchHistoryFragment();
    }
}
