/*
 * Fragment for the PC login page: onCreateView builds a PCLogInPageManager from the inflater and
 * container, keeps it in the inherited manager field and returns the manager's content view as the
 * fragment's root.
 */
package com.ixdevex.uplive.qrcode.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.PCLogInPageManager;
import android.support.annotation.Nullable;

/**
 * PC登录fragment
 */

public class PCLogInFragment extends BaseUpFragment{

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new PCLogInPageManager(this,inflater,container);
        return manager.getContentView().getView();
    }
}
