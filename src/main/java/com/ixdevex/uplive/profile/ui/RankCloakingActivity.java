package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.RankCloakingFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the list of users the VIP user is hidden from in the rankings.
 */
public class RankCloakingActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return new RankCloakingFragment();
    }
}
