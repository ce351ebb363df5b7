/*
 * Builds the VIP list screen by creating a VipUserManager, storing it in the inherited manager
 * field, and returning that manager's content view.
 */
package com.ixdevex.uplive.chat.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipUserManager;
import android.support.annotation.Nullable;

public class VipListFragment extends BaseUpFragment {
    public static VipListFragment newInstance() {
        return new VipListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new manager replaces the old one on every view creation, built from this fragment, the
        // inflater and the container.
        manager = new VipUserManager(this, inflater, container);
        return manager.getContentView().getView();
    }
}
