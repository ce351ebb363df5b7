/*
 * The fragment builds no views itself: onCreateView passes this fragment, the inflater and the
 * container to a new ProfileEditHandler, stores it in the inherited manager field and returns the
 * view of that handler's content view.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ProfileEditHandler;
import android.support.annotation.Nullable;

/**
 * User level screen: its page loads the logged-in user's profile on creation.
 */
public class GradeFragment extends BaseUpFragment {

    /**
     * Takes no arguments, so the fragment carries no argument bundle.
     */
    public static GradeFragment newInstance() {
        return new GradeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileEditHandler(this, inflater, container);
        return manager.getContentView().getView();
    }
}
