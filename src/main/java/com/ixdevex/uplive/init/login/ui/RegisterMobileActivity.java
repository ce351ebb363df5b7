/*
 * Returns a new RegisterMobileFragment from the createFragment hook, so the whole phone sign-up
 * screen is that fragment.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileFragment;

import unnamed.BaseSimpleActivity;

/**
 * Sign up by phone.
 */
public class RegisterMobileActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return RegisterMobileFragment.newInstance();
    }

}
