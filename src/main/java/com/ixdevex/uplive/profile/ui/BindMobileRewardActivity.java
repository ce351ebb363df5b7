/*
 * Supplies a new BindMobileRewardFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.BindMobileRewardFragment;

import unnamed.BaseSimpleActivity;

public class BindMobileRewardActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return BindMobileRewardFragment.newInstance();
    }
}
