/*
 * Hosts a screen whose view and behaviour come from a LoginResultHandler built in onCreateView and
 * stored in the inherited manager field; the fragment returns that handler's content view and
 * stops the handler when it is destroyed.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.LoginResultHandler;
import android.support.annotation.Nullable;

public class GuestSelectLanguageFragment extends BaseUpFragment {

    public static GuestSelectLanguageFragment newInstance() {
        return new GuestSelectLanguageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        manager = new LoginResultHandler(this, inflater, container);
        return manager.getContentView().getView();
    }

    @Override
    public void onDestroy() {
        // The handler is stopped before super.onDestroy, and the null check covers a fragment
        // destroyed before onCreateView assigned manager.
        if (manager != null) {
        ((LoginResultHandler) manager).onStop();
        }
        super.onDestroy();
    }
}
