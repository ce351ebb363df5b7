/*
 * The base activity shows whatever createFragment returns; here the page comes from
 * VipGradeFragment's own factory method.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.VipGradeFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the VIP grade page.
 */
public class VipGradeActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return VipGradeFragment.newInstance();
    }
}
