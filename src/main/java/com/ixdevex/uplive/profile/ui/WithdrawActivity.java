/*
 * The base activity shows whatever createFragment returns; here the page comes from
 * WithdrawFragment's own factory method, with no arguments passed.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the withdraw page.
 */
public class WithdrawActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return WithdrawFragment.newInstance();
    }
}
