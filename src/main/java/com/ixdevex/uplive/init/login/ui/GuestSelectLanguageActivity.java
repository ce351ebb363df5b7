/*
 * Provides its screen by returning a new GuestSelectLanguageFragment from the createFragment hook
 * of its base activity.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.GuestSelectLanguageFragment;

import unnamed.BaseSimpleActivity;

public class GuestSelectLanguageActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return GuestSelectLanguageFragment.newInstance();
    }

}
