/*
 * Hosts the country-selection screen by returning a SelectCountryFragment from its newInstance
 * factory to the base activity.
 */
package com.ixdevex.uplive.selectcountry;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class SelectCountryActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return SelectCountryFragment.newInstance();
    }
}
