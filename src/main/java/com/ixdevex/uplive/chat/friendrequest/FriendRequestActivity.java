/*
 * Single-fragment activity whose content is a new FriendRequestFragment built by createFragment.
 */
package com.ixdevex.uplive.chat.friendrequest;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class FriendRequestActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return FriendRequestFragment.newInstance();
    }
}
