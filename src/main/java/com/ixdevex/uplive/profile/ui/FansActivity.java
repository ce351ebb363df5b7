/*
 * Supplies a new FansFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.FansFragment;

import unnamed.BaseSimpleActivity;

public class FansActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return FansFragment.newInstance();
    }
}
