/*
 * Hosts the about screen by returning AboutFragment.create() from the createFragment hook of
 * BaseSimpleActivity.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.AboutFragment;

import unnamed.BaseSimpleActivity;

public class AboutActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return AboutFragment.create();
    }
}
