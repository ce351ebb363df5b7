/*
 * Hosts a SharePacketFragment as the whole screen content, handed to the base activity through
 * createFragment.
 */
package com.ixdevex.uplive.live.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.ui.fragment.SharePacketFragment;

import unnamed.BaseSimpleActivity;

public class SharePacketActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return SharePacketFragment.newInstance();
    }
}
