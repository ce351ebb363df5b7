package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.RankCloakingSearchFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts the user search of the ranking cloaking list.
 */
public class RankCloakingSearchActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return new RankCloakingSearchFragment();
    }
}
