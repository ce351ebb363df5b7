/*
 * Gives BaseSimpleActivity a new SearchFragment through createFragment as its single fragment.
 */
package com.ixdevex.uplive.main.search;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class SearchActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return SearchFragment.newInstance();
    }
}
