/*
 * The base activity shows whatever createFragment returns; here the page comes from
 * WithdrawRecordsFragment's own factory method, with no arguments passed.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.WithdrawRecordsFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the withdraw records page.
 */
public class WithdrawRecordsActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return WithdrawRecordsFragment.newInstance();
    }
}
