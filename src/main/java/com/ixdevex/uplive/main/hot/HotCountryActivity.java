/*
 * Activity shell whose createFragment hook gives BaseSimpleActivity a new HotCountryFragment to
 * display.
 */
package com.ixdevex.uplive.main.hot;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class HotCountryActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return HotCountryFragment.newInstance();
    }
}
