/*
 * Supplies a new CashProfitsFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.CashProfitsFragment;

import unnamed.BaseSimpleActivity;

/**
 * mine profits
 */
public class CashProfitsActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return CashProfitsFragment.newInstance();
    }
}
