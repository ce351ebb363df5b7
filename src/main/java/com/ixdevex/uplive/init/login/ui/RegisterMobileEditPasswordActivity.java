/*
 * Its only member gives the base activity a new RegisterMobileEditPasswordFragment through
 * createFragment, and that fragment holds the screen's logic.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterMobileEditPasswordFragment;

import unnamed.BaseSimpleActivity;

/**
 * Edit password.
 */
public class RegisterMobileEditPasswordActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return RegisterMobileEditPasswordFragment.newInstance();
    }




}
