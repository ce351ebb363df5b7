/*
 * Hosts the network diagnosis screen by returning a new NetDiagFragment from the createFragment
 * hook.
 */
package com.ixdevex.uplive.settings.netdiag;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class NetDiagActivity extends BaseSimpleActivity{

    @Override
    protected BaseFragment createFragment() {
        return NetDiagFragment.create();
    }
}
