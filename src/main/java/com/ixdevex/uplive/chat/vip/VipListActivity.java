/*
 * Supplies a new VipListFragment whenever the base activity asks for its fragment.
 */
package com.ixdevex.uplive.chat.vip;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class VipListActivity extends BaseSimpleActivity {
  @Override
  protected BaseFragment createFragment() {
    return VipListFragment.newInstance();
  }
}
