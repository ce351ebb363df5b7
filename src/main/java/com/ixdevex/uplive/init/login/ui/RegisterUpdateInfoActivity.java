/*
 * Hosts RegisterUpdateInfoFragment and blocks the back key while that fragment reports unsaved
 * changes.
 */
package com.ixdevex.uplive.init.login.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterUpdateInfoFragment;

import unnamed.BaseSimpleActivity;

public class RegisterUpdateInfoActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return RegisterUpdateInfoFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        // Back goes ahead when there is no fragment or no unsaved changes. If the check throws,
        // for example on a failed cast, the activity still goes back.
        try {
            if (fragment == null || !((RegisterUpdateInfoFragment) fragment).hasUnsavedChanges()) {

                super.onBackPressed();
            }
        }catch (Exception e){
            super.onBackPressed();
        }
    }

}
