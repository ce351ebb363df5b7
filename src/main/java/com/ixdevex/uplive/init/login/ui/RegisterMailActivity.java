/*
 * Hosts RegisterMailFragment and lets it block the back key: back goes ahead only when there is no
 * fragment or its isValid() returns false.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMailFragment;

import unnamed.BaseSimpleActivity;
import unnamed.Logger;

public class RegisterMailActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return RegisterMailFragment.newInstance();
    }

    @Override
    public void onBackPressed() {

        // If the check throws, the exception is logged and the back press is dropped.
        try {
            if (fragment == null || !((RegisterMailFragment) fragment).isValid()) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
