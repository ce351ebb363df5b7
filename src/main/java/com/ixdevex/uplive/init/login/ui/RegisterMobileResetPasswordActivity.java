/*
 * Supplies a new RegisterMobileResetPasswordFragment through the base activity's createFragment
 * hook, and all reset logic sits in that fragment.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileResetPasswordFragment;

import unnamed.BaseSimpleActivity;

/**
 * Password reset.
 */
public class RegisterMobileResetPasswordActivity extends BaseSimpleActivity {


    @Override
    protected BaseFragment createFragment() {
        return RegisterMobileResetPasswordFragment.newInstance();
    }

}
