/*
 * Hosts the authentication screen, returning a fresh AuthenticationFragment from createFragment
 * each time the hook is called.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.AuthenticationFragment;

import unnamed.BaseSimpleActivity;

public class AuthenticationActivity extends BaseSimpleActivity{
    @Override
    protected BaseFragment createFragment() {
        return new AuthenticationFragment();
    }

}
