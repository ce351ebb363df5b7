/*
 * Hosts the VipGradePage screen: onCreateView creates a VipGradePage as the manager and returns
 * its content view, and the fragment adds no event handling or lifecycle logic of its own.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipGradePage;
import android.support.annotation.Nullable;

public class VipGradeFragment extends BaseUpFragment {

    public static VipGradeFragment newInstance() {
        return new VipGradeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new VipGradePage(this, inflater, container);
        return manager.getContentView().getView();
    }
}
