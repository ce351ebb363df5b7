/*
 * Thin host for a ThirdPartyLoginController: onCreateView builds the controller from the fragment,
 * inflater and container, stores it in the inherited manager field and returns the Android view of
 * its content view, with no further lifecycle handling.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ThirdPartyLoginController;
import android.support.annotation.Nullable;

public class RegisterMobileEditPasswordFragment extends BaseUpFragment {

    public static RegisterMobileEditPasswordFragment newInstance() {
        return new RegisterMobileEditPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ThirdPartyLoginController(this,inflater, container);
        return manager.getContentView().getView();
    }
}
