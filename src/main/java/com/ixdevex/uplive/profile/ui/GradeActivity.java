/*
 * Supplies a new GradeFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.GradeFragment;

import unnamed.BaseSimpleActivity;

public class GradeActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return GradeFragment.newInstance();
    }


}
