/*
 * Activity that supplies a new GroupMemberListFragment through createFragment and also defines the
 * IS_DELETE key string.
 */
package com.ixdevex.uplive.chat.group.edit.memberlist;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class GroupMemberListActivity extends BaseSimpleActivity {
    public static final String IS_DELETE = "is_delete";

    @Override
    protected BaseFragment createFragment() {
        return GroupMemberListFragment.create();
    }
}
