/*
 * Activity shell whose createFragment hook gives BaseSimpleActivity a new
 * HotCountryLiveListFragment to display.
 */
package com.ixdevex.uplive.main.hot;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class HotCountryLiveListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return HotCountryLiveListFragment.newInstance();
    }
}
