package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the diamond recharge page (revenue type 1: the channel tabs, with the first-recharge
 * banner when a "MallFirstRechargeShowResponse" extra or the saved offer holds one).
 */
public class DiamondListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return DiamondListFragment.newInstanceOfType(1);
    }
}
