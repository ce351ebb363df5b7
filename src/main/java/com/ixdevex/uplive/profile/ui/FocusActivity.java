/*
 * Supplies a new FocusFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment;

import unnamed.BaseSimpleActivity;

public class FocusActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return FocusFragment.newInstance();
    }
}
