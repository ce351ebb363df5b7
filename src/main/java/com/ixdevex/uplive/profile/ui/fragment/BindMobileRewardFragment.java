/*
 * A thin fragment shell: onCreateView builds an OrderFragment page from this fragment, the
 * inflater and the container, stores it in the inherited manager field and returns its content
 * view's root.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.OrderFragment;
import android.support.annotation.Nullable;

/**
 * Bind-phone reward screen: its page requests the reward info on creation.
 */
public class BindMobileRewardFragment extends BaseUpFragment {

    public static BindMobileRewardFragment newInstance() {
        return new BindMobileRewardFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new page object is made on every view creation, so nothing from an earlier view is
        // kept.
        manager = new OrderFragment(this, inflater, container);
        return manager.getContentView().getView();
    }
}
