/*
 * Hosts the withdraw page: onCreateView creates a WithdrawManager as the shared manager field and
 * returns that manager's content view, with no event or lifecycle handling here.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.WithdrawManager;
import android.support.annotation.Nullable;

public class WithdrawFragment extends BaseUpFragment {

    public static WithdrawFragment newInstance() {
        return new WithdrawFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new WithdrawManager(this, inflater, container);
        return manager.getContentView().getView();
    }

}
