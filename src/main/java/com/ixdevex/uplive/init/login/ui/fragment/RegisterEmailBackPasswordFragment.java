/*
 * Thin host for an EmailFindPasswordHandler: onCreateView builds the handler from the fragment,
 * inflater and container, stores it in the inherited manager field and returns the Android view of
 * its content view, with no further lifecycle handling.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EmailFindPasswordHandler;
import android.support.annotation.Nullable;

public class RegisterEmailBackPasswordFragment extends BaseUpFragment {

    public static RegisterEmailBackPasswordFragment newInstance() {
        return new RegisterEmailBackPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        manager = new EmailFindPasswordHandler(this, inflater, container);
        return manager.getContentView().getView();
    }
}
