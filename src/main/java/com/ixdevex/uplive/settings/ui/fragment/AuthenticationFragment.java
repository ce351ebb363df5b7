/*
 * Fragment for the authentication screen. onCreateView builds an AuthResultFragmentPresenter,
 * stores it in manager, and returns that presenter's content view as the fragment's view.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.AuthResultFragmentPresenter;
import android.support.annotation.Nullable;

public class AuthenticationFragment extends BaseUpFragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new AuthResultFragmentPresenter(this,inflater, container);

        return manager.getContentView().getView();
    }

}
