/*
 * Fragment backed by a CertificationPresenter created in onCreateView. finish lets the hosting
 * activity pass its own finish on to that presenter.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CertificationPresenter;
import android.support.annotation.Nullable;

public class AuthenticationResultFragment extends BaseUpFragment{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CertificationPresenter(this,inflater, container);
        return manager.getContentView().getView();
    }

    /**
     * Casts manager, so it must run only after onCreateView has created the presenter.
     */
    public void finish() {
        ((CertificationPresenter)manager).finish();
    }
}
