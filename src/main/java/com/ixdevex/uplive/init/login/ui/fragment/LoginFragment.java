/*
 * Shows a login screen driven by a ThirdPartyLoginHandler created in onCreateView and kept in the
 * inherited manager field. refresh lets callers dismiss the handler's loading dialog. Lifecycle
 * calls are passed on in a set order: onStop reaches the handler after the base stop, while
 * onDestroy reaches its RegisterPage content view before the base destroy.
 */
package com.ixdevex.uplive.init.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RegisterPage;
import unnamed.ThirdPartyLoginHandler;
import android.support.annotation.Nullable;

public class LoginFragment extends BaseUpFragment {

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        manager = new ThirdPartyLoginHandler(this, inflater, container);
        return manager.getContentView().getView();
    }

    public void refresh() {
        if (manager != null) {
            manager.dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        if (manager != null) {
            ((RegisterPage) manager.getContentView()).onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (manager != null) {
            ((ThirdPartyLoginHandler) manager).onStop();
        }
    }
}
