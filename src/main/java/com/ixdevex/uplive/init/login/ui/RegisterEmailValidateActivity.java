/*
 * Supplies a new RegisterEmailValidateFragment through createFragment, which leaves all screen
 * logic to that fragment and the base activity.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailValidateFragment;

import unnamed.BaseSimpleActivity;

/**
 * Email validation.
 */
public class RegisterEmailValidateActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return RegisterEmailValidateFragment.newInstance();
    }



}
