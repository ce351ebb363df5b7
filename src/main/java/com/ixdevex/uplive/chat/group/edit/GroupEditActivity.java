/*
 * Activity whose only job is to supply a new GroupEditFragment when its base class calls
 * createFragment.
 */
package com.ixdevex.uplive.chat.group.edit;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class GroupEditActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return GroupEditFragment.create();
    }
}
