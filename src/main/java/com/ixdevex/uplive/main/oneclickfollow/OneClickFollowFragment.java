/*
 * Hands its entire view to a RecommendUsersFragmentPresenter built in onCreateView and adds no
 * lifecycle handling of its own.
 */
package com.ixdevex.uplive.main.oneclickfollow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RecommendUsersFragmentPresenter;
import android.support.annotation.Nullable;

public class OneClickFollowFragment extends BaseUpFragment {
    public static OneClickFollowFragment newInstance() {
        return new OneClickFollowFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter goes into the inherited manager field first, and the view returned is that
        // presenter's content view.
        manager = new RecommendUsersFragmentPresenter(this, inflater, container);
        return manager.getContentView().getView();
    }
}
