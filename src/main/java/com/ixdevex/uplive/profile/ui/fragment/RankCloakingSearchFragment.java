/*
 * Hosts the cloaking search page: onCreateView creates a CloakingSearchFragment as the manager and
 * returns its content view, and the fragment has no event bus or lifecycle hooks of its own.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CloakingSearchFragment;
import android.support.annotation.Nullable;

public class RankCloakingSearchFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new CloakingSearchFragment(this, inflater, container);
        return manager.getContentView().getView();
    }
}
