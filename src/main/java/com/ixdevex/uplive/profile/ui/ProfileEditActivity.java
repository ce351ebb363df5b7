/*
 * Supplies a new ProfileEditFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.ProfileEditFragment;

import unnamed.BaseSimpleActivity;

public class ProfileEditActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return ProfileEditFragment.newInstance();
    }
}
