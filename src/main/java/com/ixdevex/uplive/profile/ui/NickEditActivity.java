/*
 * Hosts the nickname edit fragment, created once and then reused, and holds the screen open on
 * back while that fragment reports an update.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.NickEditFragment;

import unnamed.BaseSimpleActivity;

public class NickEditActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        if (null == fragment) {
            fragment = NickEditFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        if (null == fragment) {
            super.onBackPressed();
        } else {
            // While isUpdate() returns true, the back press is swallowed and the screen stays
            // open.
            boolean isUpdate = ((NickEditFragment) fragment).isUpdate();
            if (!isUpdate) {
                super.onBackPressed();
            }
        }
    }


}
