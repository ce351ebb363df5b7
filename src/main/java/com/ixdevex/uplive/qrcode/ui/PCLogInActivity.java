/*
 * Activity for the PC scan-login screen, supplying a new PCLogInFragment through the
 * createFragment hook of BaseSimpleActivity.
 */
package com.ixdevex.uplive.qrcode.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.qrcode.ui.fragment.PCLogInFragment;

import unnamed.BaseSimpleActivity;

/**
 * PC扫码登录界面
 */

public class PCLogInActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return new PCLogInFragment();
    }
}
