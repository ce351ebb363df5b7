package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.UNoEditFragment;

import unnamed.BaseSimpleActivity;

public class UNoEditActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        // Kept in the field so onBackPressed can query the same instance.
        if (null == fragment) {
            fragment = UNoEditFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // While the text has unsaved changes, back asks the page to confirm instead of leaving.
        if (null == fragment || !((UNoEditFragment) fragment).isUpdate()) {
            super.onBackPressed();
        }
    }
}
