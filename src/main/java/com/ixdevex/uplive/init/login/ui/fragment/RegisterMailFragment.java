/*
 * Hosts a screen built by an EmailLoginController in onCreateView, and exposes isValid, which
 * forwards to the content view's onBackToLogin and hands its boolean back to the caller.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.EmailLoginController;
import unnamed.Logger;
import unnamed.RegisterEmailView;
import android.support.annotation.Nullable;

public class RegisterMailFragment extends BaseUpFragment {

    public static RegisterMailFragment newInstance() {
        return new RegisterMailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        manager = new EmailLoginController(this, inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Returns false when no controller exists yet or when the call fails, for example with a
     * ClassCastException if the content view is not a RegisterEmailView; the exception is logged,
     * not rethrown.
     */
    public boolean isValid() {
        boolean isEmpty = false;

        try {
            if (manager != null) {
                RegisterEmailView view = (RegisterEmailView) (manager.getContentView());
                isEmpty = view.onBackToLogin();
            }
        } catch (Exception e) {
            Logger.error(e);
            isEmpty = false;
        }
        return isEmpty;

    }
}
