/*
 * Fragment for the about screen that delegates its view to a BindMobileFragmentPresenter. The
 * presenter is built in onCreateView and stored in the inherited manager field.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BindMobileFragmentPresenter;
import android.support.annotation.Nullable;

public class AboutFragment extends BaseUpFragment {

    public static AboutFragment create() {
        // An empty arguments bundle is attached so that getArguments() returns non-null for this
        // fragment.
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // A new presenter is built on every onCreateView call, replacing any earlier one held in
        // manager.
        manager = new BindMobileFragmentPresenter(this, inflater, container);

        return manager.getContentView().getView();
    }
}
