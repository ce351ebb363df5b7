/*
 * Gives BaseSimpleActivity a new OneClickFollowFragment through createFragment as its single
 * fragment.
 */
package com.ixdevex.uplive.main.oneclickfollow;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class OneClickFollowActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return OneClickFollowFragment.newInstance();
    }
}
