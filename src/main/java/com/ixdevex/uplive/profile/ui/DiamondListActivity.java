package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the diamond recharge list: the first-recharge page (type 1) when opened with a
 * "MallFirstRechargeShowResponse" extra, the plain list otherwise.
 */
public class DiamondListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return DiamondListFragment.newInstanceOfType(getIntent().hasExtra("MallFirstRechargeShowResponse") ? 1 : 0);
    }
}
