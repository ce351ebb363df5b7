/*
 * newInstance puts the expired flag into the argument bundle, which the framework keeps when it
 * re-creates the fragment. onCreateView builds an ExpiredListHandler from this fragment, whose
 * arguments hold the flag, stores it in the inherited manager field and returns its content view's
 * view.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ExpiredListHandler;
import android.support.annotation.Nullable;

/**
 * Backpack screen: the valid gifts, or the expired ones when "expired" is set.
 */
public class MyPackFragment extends BaseUpFragment {

    public static MyPackFragment newInstance(boolean expired) {
        MyPackFragment fragment = new MyPackFragment();
        Bundle bundle = new Bundle();
        // Whatever reads the flag back must use this same "expired" key.
        bundle.putBoolean("expired", expired);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ExpiredListHandler(this, inflater, container);
        return manager.getContentView().getView();
    }
}
