package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ao;
import unnamed.CertificationPresenter;

public class AuthenticationResultFragment extends BaseUpFragment{
    @ao
    @Override
    public View onCreateView(LayoutInflater inflater, @ao ViewGroup container, @ao Bundle savedInstanceState) {
        manager = new CertificationPresenter(this,inflater, container);
        return manager.getContent().getView();
    }

    /**
     * Called from AuthenticationResultActivity.finish(). It needs onCreateView to have set manager
     * to a CertificationPresenter.
     */
    public void finish() {
        ((CertificationPresenter)manager).finish();
    }
}
