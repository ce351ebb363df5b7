/*
 * Supplies a new BlackListFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.BlackListFragment;

import unnamed.BaseSimpleActivity;

public class BlackListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return BlackListFragment.newInstance();
    }
}
