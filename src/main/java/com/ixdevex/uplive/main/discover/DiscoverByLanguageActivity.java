/*
 * Hosts a DiscoverByLanguageFragment as the single fragment of a BaseSimpleActivity.
 */
package com.ixdevex.uplive.main.discover;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class DiscoverByLanguageActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return DiscoverByLanguageFragment.newInstance();
    }

}
