/*
 * Hosts a BannerZoneFragment as the single fragment of a BaseSimpleActivity.
 */
package com.ixdevex.uplive.main.banner;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class BannerZoneActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return BannerZoneFragment.newInstance();
    }
}
