/*
 * Its only code returns a new RegisterEmailBackPasswordFragment from the base activity's
 * createFragment hook, so the screen's behavior lives in that fragment.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterEmailBackPasswordFragment;

import unnamed.BaseSimpleActivity;

/**
 * Password recovery by email.
 */
public class RegisterEmailBackPasswordActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return RegisterEmailBackPasswordFragment.newInstance();
    }

}
