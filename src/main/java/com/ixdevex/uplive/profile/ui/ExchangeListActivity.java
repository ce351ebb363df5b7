/*
 * Supplies a new ExchangeListFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.ExchangeListFragment;

import unnamed.BaseSimpleActivity;

public class ExchangeListActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return ExchangeListFragment.newInstance();
    }
}
