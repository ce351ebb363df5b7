/*
 * Hosts the language switch screen by returning LanguageSwitchFragment.create(), a fragment with
 * an empty arguments bundle, from createFragment.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.LanguageSwitchFragment;

import unnamed.BaseSimpleActivity;

public class LanguageSwitchActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return LanguageSwitchFragment.create();
    }
}
