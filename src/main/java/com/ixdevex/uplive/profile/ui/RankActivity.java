/*
 * Hosts the rank fragment and removes this activity from ComponentRegistry on destroy.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.RankFragment;

import unnamed.BaseSimpleActivity;
import unnamed.ComponentRegistry;

public class RankActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return RankFragment.newInstance();
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy() runs, not after it.
        ComponentRegistry.unregister(this);
        super.onDestroy();

    }
}
