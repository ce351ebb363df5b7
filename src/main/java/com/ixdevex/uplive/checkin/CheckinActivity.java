/*
 * Supplies a new CheckinFragment whenever the base activity asks for its fragment.
 */
package com.ixdevex.uplive.checkin;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class CheckinActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return CheckinFragment.newInstance();
    }
}
