/*
 * Activity that supplies a GroupListFragment, built directly with its constructor, when the base
 * class calls createFragment.
 */
package com.ixdevex.uplive.chat.group.list;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class GroupListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return new GroupListFragment();
    }
}
