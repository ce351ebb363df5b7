/*
 * Hosts a DiscoverLanguageFragment as the single fragment of a BaseSimpleActivity.
 */
package com.ixdevex.uplive.main.discover;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class DiscoverLanguageActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return DiscoverLanguageFragment.newInstance();
    }

}
