/*
 * Hosts AuthenticationResultFragment and lets it run its own finish step before the activity
 * closes.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationResultFragment;

import unnamed.BaseSimpleActivity;

public class AuthenticationResultActivity extends BaseSimpleActivity{
    @Override
    protected BaseFragment createFragment() {
        return new AuthenticationResultFragment();
    }
    @Override
    public void finish() {
        // fragment is null if it was never created. The cast holds because createFragment here
        // only returns AuthenticationResultFragment.
        if(null!=fragment){
            ((AuthenticationResultFragment)fragment).finish();
        }
        super.finish();
    }
}
