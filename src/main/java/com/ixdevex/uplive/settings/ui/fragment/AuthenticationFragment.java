package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.AuthResultFragmentPresenter;

public class AuthenticationFragment extends BaseUpFragment{
    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        // The presenter owns the layout; the returned view is its content view, built from
        // inflater and container.
        manager = new AuthResultFragmentPresenter(this,inflater, container);

        return manager.getContent().getView();
    }

}
