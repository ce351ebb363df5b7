/*
 * Supplies a new BindWeChatFragment as the single fragment of this simple activity screen.
 */
package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.BindWeChatFragment;

import unnamed.BaseSimpleActivity;

public class BindWeChatActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return BindWeChatFragment.newInstance();
    }
}
