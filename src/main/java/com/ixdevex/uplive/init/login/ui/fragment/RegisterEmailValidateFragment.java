/*
 * Thin host for an EmailRegisterHandler: onCreateView builds the handler from the fragment,
 * inflater and container, stores it in the inherited manager field and returns the Android view of
 * its content view, with no further lifecycle handling.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EmailRegisterHandler;
import android.support.annotation.Nullable;

public class RegisterEmailValidateFragment extends BaseUpFragment {

    public static RegisterEmailValidateFragment newInstance() {
        return new RegisterEmailValidateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        manager = new EmailRegisterHandler(this, inflater, container);
        return manager.getContentView().getView();
    }
}
