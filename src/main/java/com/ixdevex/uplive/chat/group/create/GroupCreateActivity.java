/*
 * Single-fragment activity whose content is a new GroupCreateFragment built by createFragment.
 */
package com.ixdevex.uplive.chat.group.create;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class GroupCreateActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return GroupCreateFragment.newInstance();
    }
}
