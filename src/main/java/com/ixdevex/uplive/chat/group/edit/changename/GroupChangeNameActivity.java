/*
 * Activity that only supplies a new GroupChangeNameFragment when its base class calls
 * createFragment.
 */
package com.ixdevex.uplive.chat.group.edit.changename;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class GroupChangeNameActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return GroupChangeNameFragment.create();
    }
}
