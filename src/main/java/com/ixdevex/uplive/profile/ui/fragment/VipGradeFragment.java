package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.VipGradePage;
import unnamed.ao;

/**
 * VIP grade screen. It only builds its manager and returns its view, without event bus
 * registration.
 */
public class VipGradeFragment extends BaseUpFragment {

    public static VipGradeFragment newInstance() {
        return new VipGradeFragment();
    }

    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new VipGradePage(this, inflater, container);
        return manager.getContentView().getView();
    }
}
