package com.ixdevex.uplive.chat.group.edit.changename;

import com.ixdevex.base.BaseFragment;

import unnamed.ComponentBase;

public class GroupChangeNameActivity extends ComponentBase {

    /**
     * Hosts a fresh GroupChangeNameFragment, which is built again on every call.
     */
    @Override
    protected BaseFragment createFragment() {
        return GroupChangeNameFragment.create();
    }
}
