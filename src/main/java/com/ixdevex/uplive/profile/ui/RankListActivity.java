package com.ixdevex.uplive.profile.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;

import unnamed.BaseSimpleActivity;

/**
 * Hosts a ranking list; the page reads the "rankTypeModel" extra, and "isFromRoom" makes a room
 * close event finish it.
 */
public class RankListActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return RankListFragment.newInstance(getIntent().getBooleanExtra("isFromRoom", false));
    }
}
