package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.SignEditFragment;

import unnamed.BaseSimpleActivity;

public class SignEditActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        // Kept in the field so onBackPressed can query the same instance.
        if (null == fragment) {
            fragment = SignEditFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // While the text has unsaved changes, back asks the page to confirm instead of leaving.
        if (null == fragment || !((SignEditFragment) fragment).isUpdate()) {
            super.onBackPressed();
        }
    }
}
